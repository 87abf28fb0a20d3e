/*
 * Shows the settings screen, with a read-only phone number and a feedback checkbox. The presenter
 * fills both from stored preferences, and checkbox changes go back to the presenter to be stored.
 * onCreate runs in a fixed order: layout, injection, view binding, attaching the presenter and
 * applying fonts, and only then asking the presenter for content. onDestroy detaches the presenter
 * again.
 */
package com.miberix.dialer.ui.menu.more.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.miberix.dialer.R;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity implements SettingsView {

    @Inject SettingsPresenter presenter;
    @Inject FontHelper fontHelper;

    @BindView(R.id.chkProvideFeedback) CheckBox chkProvideFeedback;
    @BindView(R.id.txtNumber) TextView txtNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Injection has to come before initUI and prepareContent, because both use the injected
        // presenter and font helper.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initUI();
        // prepareContent calls back into phoneNumber and checkedDefaultFeedback, so the views must
        // already be bound and the view attached by initUI.
        presenter.prepareContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void phoneNumber(String phoneNumber) {
        txtNumber.setText(phoneNumber);
    }

    @Override
    public void checkedDefaultFeedback(boolean isChecked) {
        chkProvideFeedback.setChecked(isChecked);
    }

    @OnCheckedChanged(R.id.chkProvideFeedback)
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked){
        presenter.checkedChanged(checkBox.getId(), isChecked);
    }

    private void initUI() {
        presenter.attachView(this);
        fontHelper.applyFont(findViewById(R.id.globalConstraint));

    }

}
