/*
 * Presenter for the main menu screen; it adds only two injected fields to BasePresenter's view
 * handling and has no behavior of its own.
 */
package com.miberix.dialer.ui.menu;

import android.content.Context;

import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.PreferenceManager;

import javax.inject.Inject;

/**
 * Presenter of the main screen. The screen's tabs are fragments with their own presenters.
 */
public class MenuPresenter extends BasePresenter<MenuView> {

    @ActivityContext
    @Inject
    Context context;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * Fields are set after construction, so they are still null inside this constructor.
     */
    @Inject
    public MenuPresenter() {
        //Empty constructor
    }
}
