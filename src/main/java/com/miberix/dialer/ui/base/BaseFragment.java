/*
 * Forwards each call one-to-one, so a fragment shows the same dialogs and progress indicator as
 * its activity and is injected from the same component.
 */
package com.miberix.dialer.ui.base;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.miberix.dialer.di.component.ActivityComponent;

/**
 * Hands every BaseView call to the host BaseActivity, whose component it shares.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    private BaseActivity host() {
        // getActivity is null while the fragment is detached, and the activity must be a
        // BaseActivity, so these calls work only while the fragment is attached to one.
        return (BaseActivity) getActivity();
    }

    @Override
    public void showDialog(String title, String message, String text, DialogInterface.OnClickListener onClickListener) {
        host().showDialog(title, message, text, onClickListener);
    }

    @Override
    public void showDialog(String title, String message) {
        host().showDialog(title, message);
    }

    @Override
    public void showDialogNoInternet() {
        host().showDialogNoInternet();
    }

    @Override
    public void showCustomProgress(String message) {
        host().showCustomProgress(message);
    }

    @Override
    public void hideCustomProgress() {
        host().hideCustomProgress();
    }

    @Override
    public ActivityComponent getActivityComponent() {
        return host().getActivityComponent();
    }
}
