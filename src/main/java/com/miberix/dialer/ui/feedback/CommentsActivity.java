/*
 * Screen that collects an email address and a free-text comment and hands them, trimmed, to an
 * injected presenter. The presenter validates and submits them, then reports back through the
 * CommentsView callbacks. onCreate must set the layout, inject, then bind views before initUI,
 * because attaching the presenter and applying fonts need both the injected fields and the bound
 * views. The presenter is detached in onDestroy. Leaving the screen goes through showNextActivity,
 * which starts the menu in a fresh task and finishes this activity.
 */
package com.miberix.dialer.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberix.dialer.R;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.utilities.AppUtilsDemo;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class CommentsActivity extends BaseActivity implements CommentsView {

    @Inject
    CommentsPresenter presenter;
    @Inject
    FontHelper fontHelper;

    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtComment)
    EditText edtComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching disposes the presenter's subscriptions, so a request that finishes after this
        // activity is gone no longer calls back into it.
        presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sends the user to the menu instead of the previous screen;
        // returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showNextActivity(MenuActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMenuActivity() {
        showNextActivity(MenuActivity.class);
    }

    @Override
    public void onClickSendBtn() {
        AppUtilsDemo.hideKeyBoard(this);
        presenter.sendComments(
                edtEmail.getText().toString().trim(),
                edtComment.getText().toString().trim());
    }

    @OnClick(R.id.btnSend)
    public void onClickSend() {
        AppUtilsDemo.hideKeyBoard(this);
        presenter.sendComments(
                edtEmail.getText().toString().trim(),
                edtComment.getText().toString().trim());
    }

    @OnClick(R.id.btnSkip1)
    public void onClickSkip() {
        AppUtilsDemo.hideKeyBoard(this);
        presenter.skip();
    }

    private void initUI() {
        // Attach must come before any presenter call, since the presenter reaches this screen only
        // through getView().
        presenter.attachView(this);
        fontHelper.applyFont(findViewById(R.id.globalConstraint));
    }

    private void showNextActivity(Class<?>activityClass) {
        Intent intent = new Intent(this, activityClass);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the menu becomes the
        // only screen and back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
