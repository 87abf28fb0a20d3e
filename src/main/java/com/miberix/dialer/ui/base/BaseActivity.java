/*
 * Implements BaseView for activities: dialogs with one positive button, a Loading indicator
 * created on first use and then reused, and the activity's dependency component, built once from
 * the application component. Fragments reach all of these through their host.
 */
package com.miberix.dialer.ui.base;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.miberix.dialer.DialerApplication;
import com.miberix.dialer.R;
import com.miberix.dialer.di.component.ActivityComponent;
import com.miberix.dialer.di.module.ActivityModule;
import com.miberix.dialer.utilities.Loading;

/**
 * Dialogs, the progress indicator and the activity's component, shared by every screen.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private ActivityComponent activityComponent;
    private Loading loading;

    @Override
    public void showDialog(String title, String message, String text, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(text, onClickListener)
                .show();
    }

    @Override
    public void showDialog(String title, String message) {
        // A null listener still lets the OK button close the dialog.
        showDialog(title, message, getString(android.R.string.ok), null);
    }

    @Override
    public void showDialogNoInternet() {
        // Titled with the app name, so the no-internet dialog looks the same on every screen.
        showDialog(getString(R.string.app_name), getString(R.string.allNoInternet));
    }

    @Override
    public void showCustomProgress(String message) {
        if (loading == null) {
            loading = new Loading(this);
        }
        loading.show(message);
    }

    @Override
    public void hideCustomProgress() {
        // Hiding before any show does nothing.
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            // The application must be a DialerApplication; each activity gets its own component,
            // bound to itself through ActivityModule.
            activityComponent = ((DialerApplication) getApplication()).getApplicationComponent()
                    .addActivityComponent(new ActivityModule(this));
        }
        return activityComponent;
    }
}
