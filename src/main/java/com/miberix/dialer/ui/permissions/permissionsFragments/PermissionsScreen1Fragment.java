/*
 * Shows the first permissions screen: newInstance stores a Permissions1 model on a new fragment,
 * and onCreateView inflates the layout, takes the presenter and font helper from the activity
 * component, binds views, attaches the fragment to the presenter, hands the presenter the stored
 * model and then applies the font to the root layout.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.Permissions1;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class PermissionsScreen1Fragment extends BaseFragment implements PermissionsScreen1View {

    @Inject
    PermissionsScreen1Presenter permissionsScreen1Presenter;
    @Inject
    FontHelper fontHelper;

    private Permissions1 permissions1;

    public static PermissionsScreen1Fragment newInstance(final Permissions1 permissions1) {
        PermissionsScreen1Fragment fragment = new PermissionsScreen1Fragment();
        fragment.permissions1 = permissions1;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_permissions_1, container, false);
        // Injection has to happen before initUI, because initUI uses both injected fields.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        initUI(view);
        return view;
    }

    private void initUI(View view) {
        // Attaching first means the view is already set on the presenter when prepareContent runs.
        permissionsScreen1Presenter.attachView(this);
        permissionsScreen1Presenter.prepareContent(permissions1);

        // The layout must contain a view with id globalConstraint that is a ViewGroup, or the call
        // fails.
        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }
}
