/*
 * Shows the second permissions screen: newInstance keeps a Permissions2 model on a new fragment,
 * and onCreateView inflates the layout, gets its presenter and font helper from the activity
 * component, binds views, attaches to the presenter, passes it the model and then applies the font
 * to the root layout.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.Permissions2;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class PermissionsScreen2Fragment extends BaseFragment implements PermissionsScreen2View {

    @Inject
    PermissionsScreen2Presenter permissionsScreen2Presenter;
    @Inject
    FontHelper fontHelper;

    private Permissions2 permissions2;

    public static PermissionsScreen2Fragment newInstance(final Permissions2 permissions2) {
        PermissionsScreen2Fragment fragment = new PermissionsScreen2Fragment();
        fragment.permissions2 = permissions2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_permissions_2, container, false);
        // This must run before initUI, which dereferences the presenter and the font helper.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        initUI(view);
        return view;
    }

    private void initUI(View view) {
        // The view is set on the presenter before prepareContent is called.
        permissionsScreen2Presenter.attachView(this);
        permissionsScreen2Presenter.prepareContent(permissions2);

        // The layout must contain a view with id globalConstraint that is a ViewGroup, or the call
        // fails.
        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }
}
