/*
 * Screen that shows one FAQ answer. After layout, injection and binding, initUI reads the
 * "isOffline" and "question" extras from the launching intent and passes them to
 * ResponsePresenter.getAnswers. The presenter replies through showAnswer or a dialog.
 */
package com.miberix.dialer.ui.menu.more.faq;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class ResponseActivity extends BaseActivity implements ResponseView {
    @Inject
    ResponsePresenter presenter;

    @BindView(R.id.tv_answer)
    TextView tvAnswer;

    @Inject
    FontHelper fontHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_response);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        fontHelper.applyFont(findViewById(R.id.globalConstraint));
        // Attaching before getAnswers is required, because the presenter calls back through
        // getView.
        presenter.attachView(this);
        // A missing extra defaults to false, which sends the presenter down its network-check
        // branch.
        boolean isOffline = this.getIntent().getBooleanExtra("isOffline", false);
        String question = this.getIntent().getStringExtra("question");
        presenter.getAnswers(isOffline, question);
    }

    @Override
    public void showAnswer(String answer) {
        tvAnswer.setText(answer);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }


}
