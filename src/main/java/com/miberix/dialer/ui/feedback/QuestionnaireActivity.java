/*
 * Questionnaire screen with two radio groups, rdgRate and rdgDropped, and a state spinner, driven
 * by QuestionnairePresenter. initUI attaches the view and asks the presenter for the state list,
 * which comes back through loadStates to fill the spinner. Each spinner selection is passed to the
 * presenter by position. Next reads the stored "value" preference and hands it, together with both
 * radio groups, to the presenter, which can move on to the comments screen. Going to the menu
 * clears the task, while going to comments only replaces this screen.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.miberix.dialer.R;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.utilities.FontHelper;

import java.util.List;

import javax.inject.Inject;

public class QuestionnaireActivity extends BaseActivity implements QuestionnaireView {

    @Inject
    QuestionnairePresenter presenter;
    @Inject
    FontHelper fontHelper;

    @BindView(R.id.rdgRate)
    RadioGroup rdgRate;
    @BindView(R.id.rdgDropped)
    RadioGroup rdgDropped;
    @BindView(R.id.spnState)
    Spinner spnState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showNextActivity(MenuActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showCommentsActivity() {
        showNextActivity(CommentsActivity.class);
    }

    @Override
    public void loadStates(List<String> states) {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, R.layout.item_spinner, states);

        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spnState.setAdapter(adapter);
    }

    @OnItemSelected(R.id.spnState)
    public void onItemSelected(int position) {
        spnState.getItemAtPosition(position);
        // Only the list index is saved, so its meaning depends on the order of the list given to
        // loadStates; position 0 is the first string. Android also reports the initial selection
        // once an adapter is set.
        presenter.saveStateCode(position);
    }

    @Override
    public void onClickNextBtn() {
        // With nothing saved under "value", null is passed on to the presenter.
        String value = presenter.preferenceManager.loadString("value", null);

        presenter.sendQuestionnaire(rdgRate, rdgDropped, value);
    }

    @OnClick(R.id.btnNext)
    public void onClickNext() {
        String value = presenter.preferenceManager.loadString("value", null);

        presenter.sendQuestionnaire(rdgRate, rdgDropped, value);
    }

    private void initUI() {
        // Attach must come before prepareStateList, because the states are delivered back through
        // this view.
        presenter.attachView(this);
        presenter.prepareStateList();

        fontHelper.applyFont(findViewById(R.id.globalConstraint));
    }

    private void showNextActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);

        // Only the menu clears the task. The comments screen is simply started on top, and
        // finish() keeps this screen out of the back stack.
        if (activityClass == MenuActivity.class) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        finish();
    }
}
