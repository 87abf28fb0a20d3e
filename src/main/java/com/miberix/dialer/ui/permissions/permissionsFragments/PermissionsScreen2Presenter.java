/*
 * Presenter for the second permissions page: it holds an injected activity context, and
 * prepareContent takes a Permissions2 model without touching the view.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import android.content.Context;

import com.miberix.dialer.data.models.Permissions2;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of permissions page 2. The page binds no views; its texts come from its layout.
 */
public class PermissionsScreen2Presenter extends BasePresenter<PermissionsScreen2View> {

    @ActivityContext
    @Inject
    Context context;

    /**
     * Context is injected after this constructor returns, so it is null here.
     */
    @Inject
    public PermissionsScreen2Presenter() {
        //Empty constructor
    }

    /**
     * PermissionsScreen2View adds nothing to BaseView, so there is nothing to push.
     */
    public void prepareContent(Permissions2 permissions2) {
    }
}
