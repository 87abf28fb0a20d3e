/*
 * Presenter for the first permissions page: it holds an injected activity context and accepts a
 * Permissions1 model in prepareContent, which leaves the view unchanged.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import android.content.Context;

import com.miberix.dialer.data.models.Permissions1;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of permissions page 1. The page binds no views; its texts come from its layout.
 */
public class PermissionsScreen1Presenter extends BasePresenter<PermissionsScreen1View> {

    @ActivityContext
    @Inject
    Context context;

    /**
     * Context is injected after this constructor returns, so it is null here.
     */
    @Inject
    public PermissionsScreen1Presenter() {
        //Empty constructor
    }

    /**
     * PermissionsScreen1View adds nothing to BaseView, so there is nothing to push.
     */
    public void prepareContent(Permissions1 permissions1) {
    }
}
