/*
 * Navigation callbacks: go to registration, go to the main menu, or start a ready-made Intent.
 */
package com.miberix.dialer.ui.splash;

import android.content.Intent;

import com.miberix.dialer.ui.base.BaseView;

public interface SplashView extends BaseView {
    void showRegister();
    void showMenu();
    void showFeedback(final Intent intent);
}
