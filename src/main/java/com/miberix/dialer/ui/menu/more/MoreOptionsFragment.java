/*
 * Runs the More options tab of the main menu. onCreateView injects and binds the fragment,
 * attaches it to MoreOptionsPresenter and asks it for the menu content and the account info, which
 * the presenter delivers through the MoreOptionsView methods below. Menu taps travel from the
 * adapter to onItemSelected and on to handleOption; the view methods the presenter may call
 * include nextActivity, showChat and showShared, and showShared hands work back to the presenter's
 * sharedApp.
 */
package com.miberix.dialer.ui.menu.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.MenuItem;
import com.miberix.dialer.ui.adapter.GeneralAdapterView;
import com.miberix.dialer.ui.adapter.MenuAdapter;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.PreferenceManager;

import javax.inject.Inject;

/**
 * The "more options" tab: account balance on top, the menu list, and links to the account page and
 * the privacy policy. Menu taps go to the presenter, which calls back into this view.
 */
public class MoreOptionsFragment extends BaseFragment implements MoreOptionsView, GeneralAdapterView<MenuItem> {

    /**
     * Injected fields stay non-private and are null until inject runs in onCreateView.
     */
    @Inject
    MoreOptionsPresenter moreOptionsPresenter;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    FontHelper fontHelper;

    @BindView(R.id.globalConstraint)
    RelativeLayout globalConstraint;

    /**
     * Bound views are set by ButterKnife.bind and are null before onCreateView reaches it.
     */
    @BindView(R.id.txtPlanName)
    TextView txtPlanName;

    @BindView(R.id.txtAvailableCredit)
    TextView txtAvailableCredit;

    @BindView(R.id.txtAvailableCreditValue)
    TextView txtAvailableCreditValue;

    @BindView(R.id.txtGlobalCard)
    TextView txtGlobalCard;

    @BindView(R.id.txtOutOfPlanBalance)
    TextView txtOutOfPlanBalance;

    @BindView(R.id.recyclerViewMenu)
    RecyclerView recyclerViewMenu;

    public static MoreOptionsFragment newInstance() {
        return new MoreOptionsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_options, container, false);

        // Injection and binding must come before the presenter calls back into the views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        // Attaching first lets loadContent and getInfoAccount reach this view through getView.
        moreOptionsPresenter.attachView(this);
        moreOptionsPresenter.loadContent();
        moreOptionsPresenter.getInfoAccount();

        fontHelper.applyFont(globalConstraint);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        moreOptionsPresenter.detachView();
    }

    @Override
    public void loadAdapter(MenuAdapter adapter) {
        // Registering this fragment as the adapter's view is what routes item taps to
        // onItemSelected.
        adapter.setAdapterView(this);

        // Uses the host activity as context; the vertical orientation lists items top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMenu.setLayoutManager(layoutManager);
        recyclerViewMenu.setAdapter(adapter);
    }

    /**
     * Called with the plan name, the out-of-plan balance and the available credit, in that order.
     */
    @Override
    public void loadInfoAccount(String planName, String outOfPlanBalance, String availableCredit) {
        // Values are shown as given; no formatting happens here.
        txtPlanName.setText(planName);
        txtOutOfPlanBalance.setText(outOfPlanBalance);
        txtAvailableCreditValue.setText(availableCredit);

        // hideFieldAccount flips the same views back, so visibility follows the latest account
        // result.
        setAccountVisibility(View.VISIBLE);
    }

    @Override
    public void hideFieldAccount() {
        setAccountVisibility(View.GONE);
    }

    @Override
    public void nextActivity(Class activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    @Override
    public void showChat() {
        openWebPage(R.string.urlChat);
    }

    @Override
    public void showShared() {
        // Delegates back to the presenter, so the share itself is done in sharedApp.
        moreOptionsPresenter.sharedApp();
    }

    @Override
    public void onItemSelected(MenuItem item) {
        moreOptionsPresenter.handleOption(item);
    }

    @OnClick(R.id.txtPrivacyPolicy)
    public void onClickPrivacyPolicy() {
        openWebPage(R.string.urlPrivacyPolicy);
    }

    @OnClick(R.id.tv_my_accounts)
    public void onClickMyAccounts() {
        openWebPage(R.string.urlMyAccount);
    }

    private void setAccountVisibility(int visibility) {
        // Toggles the caption views along with the value views, so no caption is left showing
        // without its value.
        txtPlanName.setVisibility(visibility);
        txtAvailableCredit.setVisibility(visibility);
        txtAvailableCreditValue.setVisibility(visibility);
        txtGlobalCard.setVisibility(visibility);
        txtOutOfPlanBalance.setVisibility(visibility);
    }

    private void openWebPage(int urlResId) {
        // The URL comes from a string resource and is opened with ACTION_VIEW by whatever app
        // handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlResId))));
    }
}
