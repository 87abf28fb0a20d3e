/*
 * Screen where the user picks a star rating and sends it through RankingPresenter, which then
 * tells the activity to open either the menu or the questionnaire. The presenter is attached in
 * onCreate after injection and view binding, and detached in onDestroy. The back key and the menu
 * route both clear the task and finish this screen.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberix.dialer.R;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class RankingActivity extends BaseActivity implements RankingView {

    @Inject
    RankingPresenter presenter;

    @Inject
    FontHelper fontHelper;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        // Injection and binding must come before initUI, which uses the presenter and fontHelper,
        // and before setStarsColor, which needs ratingBar bound.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        initUI();

        presenter.setStarsColor(ratingBar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the menu in a cleared task instead of returning to the previous screen.
        // Other keys keep the default behaviour.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            showNextActivity(MenuActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.btnNext)
    public void onClickNext() {
        presenter.sendRating(ratingBar.getRating());
    }

    private void initUI() {
        presenter.attachView(this);
        fontHelper.applyFont(findViewById(R.id.globalConstraint));
    }

    private void showNextActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        // Only the menu starts a fresh task; the questionnaire opens on top. This activity
        // finishes either way.
        if (activityClass == MenuActivity.class) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showMenuActivity() {
        showNextActivity(MenuActivity.class);
    }

    @Override
    public void showQuestionnaireActivity() {
        showNextActivity(QuestionnaireActivity.class);
    }

    /**
     * Called by the presenter's re-login path to resend the current rating.
     */
    @Override
    public void onClickNextBtn() {
        presenter.sendRating(ratingBar.getRating());
    }
}
