package com.miberix.dialer.ui.base;

import android.content.DialogInterface;

import com.miberix.dialer.di.component.ActivityComponent;

/**
 * Operations a screen offers for showing dialogs, a no-internet notice and a custom progress
 * indicator, and for handing out its ActivityComponent.
 */
public interface BaseView {
    void showDialog(String title, String message, String text, DialogInterface.OnClickListener onClickListener);
    void showDialog(String title, String message);
    void showDialogNoInternet();
    void showCustomProgress(String message);
    void hideCustomProgress();
    ActivityComponent getActivityComponent();
}
