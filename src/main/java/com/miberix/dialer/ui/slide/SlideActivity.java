/*
 * Runs the onboarding slides. After injection and view binding, it hands itself to the presenter,
 * which may open the permissions screen and then builds the pager adapter that loadContent
 * installs. Page changes and the Next button go back to the presenter, which answers through the
 * change…Visibility callbacks: Skip and Next on every page but the last, Finish alone on the last.
 * Skip and Finish open registration, and showNextActivity replaces the whole task with the menu.
 * Alongside this it asks the Play update service for an immediate update, resumes one in progress
 * on each resume, and enables or disables Skip and Finish from the flow's result.
 */
package com.miberix.dialer.ui.slide;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.miberix.dialer.R;
import com.miberix.dialer.ui.adapter.SlideAdapter;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.ui.permissions.PermissionsActivity;
import com.miberix.dialer.ui.register.RegisterActivity;
import com.miberix.dialer.utilities.FontHelper;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class SlideActivity extends BaseActivity implements SlideView {

    // region Local Attributes
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.containerDots)
    CircleIndicator containerDots;
    @BindView(R.id.txtSkip)
    TextView txtSkip;
    @BindView(R.id.txtFinish)
    TextView txtFinish;
    @BindView(R.id.imbNext)
    ImageButton imbNext;

    /**
     * Matched in onActivityResult to pick out the result of the update flow started by
     * checkForAppUpdate and onResume.
     */
    private static final int MY_REQUEST_CODE = 530;
    private FirebaseAnalytics mFirebaseAnalytics;
    // region Inyección
    @Inject
    SlidePresenter slidePresenter;
    @Inject
    FontHelper fontHelper;

    /**
     * Created in checkForAppUpdate during onCreate, so it is already set when onResume reads it.
     */
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
    // endregion
    // endregion

    // region Activity LifeCycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar while the slides are shown.
        this.getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Asignación de la vista
        setContentView(R.layout.activity_slide);
        // Inyección de dependencias
        getActivityComponent().inject(this);
        // Binding comes after setContentView, which creates the views it looks up, and after
        // injection, and before initUI, whose presenter calls reach viewPager and the buttons
        // through loadContent.
        ButterKnife.bind(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initUI();

        // Runs after initUI, so the slides load without waiting for the asynchronous update check.
        checkForAppUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's detachView clears and disposes its CompositeDisposable, so pending
        // subscriptions stop with this activity.
        this.slidePresenter.detachView();
    }

    @Override
    public void loadContent(SlideAdapter slideAdapter) {
        this.viewPager.setAdapter(slideAdapter);
        // The indicator is attached after the adapter is set, so it reflects the pages of the new
        // adapter.
        this.containerDots.setViewPager(this.viewPager);
    }

    @Override
    public void changeSkipVisibility(boolean isSkipVisible) {
        // Visibility is set only when it differs, so the repeated calls made on every page change
        // leave the view alone; hiding uses GONE, which also frees the layout space.
        if (isSkipVisible) {
            if (this.txtSkip.getVisibility() != View.VISIBLE) {
                this.txtSkip.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.txtSkip.getVisibility() == View.VISIBLE) {
                this.txtSkip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void changeNextVisibility(boolean isNextVisible) {
        // Same rule as changeSkipVisibility, applied to the Next button.
        if (isNextVisible) {
            if (this.imbNext.getVisibility() != View.VISIBLE) {
                this.imbNext.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.imbNext.getVisibility() == View.VISIBLE) {
                this.imbNext.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void changeFinishVisibility(boolean isFinishVisible) {
        if (isFinishVisible) {
            if (this.txtFinish.getVisibility() != View.VISIBLE) {
                this.txtFinish.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.txtFinish.getVisibility() == View.VISIBLE) {
                this.txtFinish.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showPermissions() {
        // Opens the permissions screen on top without finishing this activity, so the slides
        // remain beneath it.
        startActivity(new Intent(getApplication(), PermissionsActivity.class));
    }
    // endregion

    // region Slide View
    @Override
    public void showNextActivity(boolean isRegister) {
        // The clear flags leave the menu as the only activity in a new task, so Back cannot return
        // to the slides; isRegister reaches the menu under the showSnackBar key.
        startActivity(new Intent(this, MenuActivity.class)
                .putExtra("showSnackBar", isRegister)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        );

        finish();
    }

    @Override
    public void showRegister() {
        // Registration replaces this screen; finish removes the slides from the back stack.
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
    }
    // endregion

    // region On Page Change
    @OnPageChange(R.id.viewPager)
    public void pageChange() {
        // Reached through the pager's page-selected listener, for swipes and for programmatic
        // moves alike.
        this.slidePresenter.onPageChanged(this.viewPager);
    }
    // endregion

    // region Click Events
    @Override
    public FragmentManager getCurrentFragmentManager() {
        // Lets the presenter build the SlideAdapter on this activity's support fragment manager.
        return getSupportFragmentManager();
    }

    @OnClick(R.id.txtSkip)
    public void onClickSkip() {
        // Skip and Finish lead to the same registration screen; they differ only in which pages
        // show them.
        showRegister();
    }

    @OnClick(R.id.imbNext)
    public void onClickNext() {
        // ViewPager clamps an index past the last page, and then no page-selected event fires; the
        // explicit onPageChanged below still refreshes the buttons, and when the page does move
        // the listener repeats the same settings.
        this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1, true);
        this.slidePresenter.onPageChanged(this.viewPager);
    }

    @OnClick(R.id.txtFinish)
    public void onClickFinish() {
        showRegister();
    }
    // endregion

    // region Auxiliary Methods
    private void initUI() {
        // Attach View
        this.slidePresenter.attachView(this);
        // Establecer la fuente
        this.fontHelper.applyFont(findViewById(R.id.globalConstraint));
        // attachView above must run first because both calls reach the view through getView();
        // with five pages, getFeatures yields indexes 0 to 4, and index 4 is the one that shows
        // Finish.
        this.slidePresenter.validatePermission();
        this.slidePresenter.getFeatures();
    }
    // endregion

    public void checkForAppUpdate() {
        // The info request is asynchronous, so onCreate goes on at once; only a success listener
        // is attached, so a failed request does nothing.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                appUpdateInfo -> {
                    // Starts the flow only when an update is available and the immediate, blocking
                    // type is allowed; its outcome returns to onActivityResult under
                    // MY_REQUEST_CODE.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    AppUpdateType.IMMEDIATE,
                                    this,
                                    MY_REQUEST_CODE
                            );
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                            Log.e("sdfdf", "sdfdsf");
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resume an update that was already started
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                appUpdateInfo -> {
                    // This state means an immediate update started earlier is still running, for
                    // example after the user left the app during it, so the same flow is shown
                    // again.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    AppUpdateType.IMMEDIATE,
                                    this,
                                    MY_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. Any result but RESULT_OK, such as a cancelled update,
        // disables Skip and Finish so they cannot lead on to registration; RESULT_OK enables them
        // again.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                txtSkip.setEnabled(false);
                txtFinish.setEnabled(false);
                txtSkip.setClickable(false);
                txtFinish.setClickable(false);
                Log.e("Update flow failed: ", String.valueOf(resultCode));
            } else {
                txtSkip.setEnabled(true);
                txtFinish.setEnabled(true);
                txtSkip.setClickable(true);
                txtFinish.setClickable(true);
            }
        }
    }

}
