/*
 * Screen that lists FAQ questions in a vertical RecyclerView and opens ResponseActivity when one
 * is tapped. onCreate sets the layout, injects dependencies and binds views before initUI runs,
 * because initUI uses the presenter, fontHelper and bound views. initUI attaches the presenter,
 * sets up the list and calls getQuestions. FAQPresenter then calls back loadAdapter and isOffline.
 * The offline flag in the isOffline field is forwarded to ResponseActivity with each tap.
 */
package com.miberix.dialer.ui.menu.more.faq;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.Parameter;
import com.miberix.dialer.helpers.RecyclerDividerItemDecoration;
import com.miberix.dialer.ui.adapter.FAQAdapter;
import com.miberix.dialer.ui.adapter.GeneralAdapterView;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class FAQActivity extends BaseActivity implements FAQView, GeneralAdapterView<Parameter> {

    @Inject
    FAQPresenter presenter;

    @Inject
    FontHelper fontHelper;

    @BindView(R.id.recycler_view_questions)
    RecyclerView recyclerViewQuestions;

    @BindView(R.id.txtURL)
    TextView txtURL;

    /**
     * Reset to false in initUI before the questions load. FAQPresenter's isOffline callback then
     * sets it to true.
     */
    private boolean isOffline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        initUI();
    }

    @Override
    public void loadAdapter(FAQAdapter adapter) {
        // Hands this activity to the adapter as its GeneralAdapterView, whose onItemSelected
        // receives the tapped Parameter.
        adapter.setAdapterView(this);
        recyclerViewQuestions.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(Parameter parameter) {
        Intent intent = new Intent(this, ResponseActivity.class);
        // FAQPresenter fills description from the answers array and value from the questions
        // array, so this extra carries the description string.
        intent.putExtra("question", parameter.getDescription());
        intent.putExtra("isOffline", isOffline);
        startActivity(intent);
    }

    @Override
    public void isOffline(boolean offline) {
        isOffline = offline;
    }

    private void initUI() {
        presenter.attachView(this);

        fontHelper.applyFont(findViewById(R.id.globalConstraint));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerViewQuestions.setLayoutManager(layoutManager);
        recyclerViewQuestions.setHasFixedSize(true);
        recyclerViewQuestions.setItemAnimator(new DefaultItemAnimator());
        recyclerViewQuestions.addItemDecoration(new RecyclerDividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // Must come before getQuestions so that the presenter's isOffline callback is the last
        // write.
        isOffline = false;
        presenter.getQuestions();

        // LinkMovementMethod lets links in this TextView's text respond to taps.
        txtURL.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
