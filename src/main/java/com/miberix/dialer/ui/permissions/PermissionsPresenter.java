/*
 * Runs a two-page permissions onboarding screen, a chain of runtime permission requests, and
 * registration of the device's phone number with the server. getFeatures builds the slide
 * fragments into a SlideAdapter handed to the view, and onPageChanged swaps the buttons between
 * the inner and the last page. requestPhoneStatePermission starts the chain, and the host feeds
 * each permission result into validateResponsePermissions, which asks for the next permission or
 * shows a retry dialog. setDestiny reads the line number and posts a register request through
 * RxJava; its subscription lives in the CompositeDisposable that attachView creates and detachView
 * disposes, so it must run between those calls.
 */
package com.miberix.dialer.ui.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.miberix.dialer.R;
import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.models.Permissions1;
import com.miberix.dialer.data.models.Permissions2;
import com.miberix.dialer.data.models.register.ErrorRegisterResponse;
import com.miberix.dialer.data.models.register.RegisterRequest;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.adapter.SlideAdapter;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen1Fragment;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen2Fragment;
import com.miberix.dialer.ui.register.RegisterActivity;
import com.miberix.dialer.utilities.LogManager;
import com.miberix.dialer.utilities.NetworkUtils;
import com.miberix.dialer.utilities.PreferenceManager;
import com.miberix.dialer.utilities.StringUtils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PermissionsPresenter extends BasePresenter<PermissionsView> {

    private static final String TAG = "PermissionsPresenter";
    /**
     * Request codes for the three permission steps; onClickButtonAlert also treats 0 as "skip to
     * register", so these must stay distinct from 0.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;
    private static final int REQUEST_CALL_PHONE = 2;
    private static final int REQUEST_READ_CONTACTS = 3;
    /**
     * Used for string resources, the telephony service and the network check.
     */
    @Inject
    @ActivityContext
    Context context;
    /**
     * The activity that permission requests go through; requestPhoneStatePermission replaces the
     * injected one with its argument.
     */
    @Inject
    Activity activity;
    @Inject
    PreferenceManager preferenceManager;
    private CompositeDisposable disposable;
    private RepositoryDataManager repositoryDataManager;
    /**
     * Kept in a field so the asynchronous onNext can save the same number that was sent.
     */
    private String phone;

    @Inject
    public PermissionsPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    @Override
    public void attachView(PermissionsView mvpView) {
        super.attachView(mvpView);
        // The disposable is created when missing or when detachView has disposed it.
        if (disposable == null || disposable.isDisposed())
            this.disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        // The check lets detachView run more than once without touching an already disposed
        // container.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getFeatures(){
        // Fresh model objects are passed on each call, so every call builds a new adapter.
        prepareContent(new Permissions1(), new Permissions2());
    }

    public void onPageChanged(ViewPager viewPager){
        int position = viewPager.getCurrentItem();
        // With the two-page adapter, position 0 is not last and shows Next and Skip; position 1 is
        // last and shows Skip2 and Accept. The pager must already have an adapter, or getAdapter()
        // is null here.
        boolean isLastPage = position == viewPager.getAdapter().getCount() - 1;
        if (!isLastPage){
            getView().changeNextVisibility(true);
            getView().changeSkipVisibility(true);
            getView().changeSkip2Visibility(false);
            getView().changeAcceptVisibility(false);
        } else {
            getView().changeNextVisibility(false);
            getView().changeSkipVisibility(false);
            getView().changeSkip2Visibility(true);
            getView().changeAcceptVisibility(true);
        }
    }

    private void prepareContent(Permissions1 permissions1, Permissions2 permissions2) {
        // List order is page order: screen 1 at position 0, screen 2 at position 1.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PermissionsScreen1Fragment.newInstance(permissions1));
        fragments.add(PermissionsScreen2Fragment.newInstance(permissions2));
        loadContent(fragments);

    }

    private void loadContent(List<Fragment> fragments) {
        // A null list becomes an empty one, so the adapter gets an empty pager instead of null.
        if (fragments == null)
            fragments = new ArrayList<>(0);

        SlideAdapter adapter = new SlideAdapter(getView().getCurrentFragmentManager(), fragments);
        getView().loadContent(adapter);
    }

    /**
     * Each grant moves one step along the chain: phone state (1) to call phone (2) to contacts (3)
     * to register. A denial shows a dialog. When shouldShowRationale is false, the "never" message is
     * used and its button code moves past the denied step. Otherwise the same request is repeated.
     */
    public void validateResponsePermissions(boolean shouldShowRationale, int requestCode,
            int[] grantResult) {
        // Codes other than 1, 2 and 3 do nothing. An empty grantResult counts as a denial.
        // Example: phone state is denied with "don't ask again", so shouldShowRationale is false;
        // the dialog names argumentCall and carries code 2, so Accept moves on to asking for
        // CALL_PHONE.
        switch (requestCode) {
            case REQUEST_READ_CONTACTS:
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    getView().showRegister();
                } else {
                    // The last step passes code 0, so Accept on a permanent contacts denial goes
                    // straight to the register screen.
                    if (!shouldShowRationale) {
                        requestAgainPermissions(this.context.getString(
                                R.string.message_never_permissions,
                                this.context.getString(R.string.argumentContacts)), 0);
                    } else {
                        requestAgainPermissions(this.context.getString(
                                R.string.message_again_permissions), REQUEST_READ_CONTACTS);
                    }
                }
                break;
            case REQUEST_CALL_PHONE:
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    requestReadContactsPermission();
                } else {
                    if (!shouldShowRationale) {
                        requestAgainPermissions(this.context.getString(
                                R.string.message_never_permissions,
                                this.context.getString(R.string.argumentCallPhone)), REQUEST_READ_CONTACTS);
                    } else {
                        requestAgainPermissions(this.context.getString(
                                R.string.message_again_permissions), REQUEST_CALL_PHONE);
                    }
                }
                break;
            case REQUEST_READ_PHONE_STATE:
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    requestCallPhone();
                } else {
                    if (!shouldShowRationale) {
                        requestAgainPermissions(this.context.getString(
                                R.string.message_never_permissions,
                                this.context.getString(R.string.argumentCall)), REQUEST_CALL_PHONE);
                    } else {
                        requestAgainPermissions(this.context.getString(
                                R.string.message_again_permissions), REQUEST_READ_PHONE_STATE);
                    }
                }
                break;
        }
    }

    public void requestPhoneStatePermission(Activity activity) {
        // Stored so the later steps and the dialog retries ask through this same activity.
        this.activity = activity;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE},
                REQUEST_READ_PHONE_STATE);
    }

    private void requestCallPhone() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                REQUEST_CALL_PHONE);
    }

    private void requestReadContactsPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS},
                REQUEST_READ_CONTACTS);
    }

    private void requestAgainPermissions(String message, int requestCode) {
        // The Accept button runs the listener built for requestCode, which decides whether the
        // dialog retries, advances or leaves.
        getView().showDialog(context.getString(R.string.app_name), message,
                context.getString(R.string.buttonAccept), onClickButtonAlert(requestCode));
    }

    private DialogInterface.OnClickListener onClickButtonAlert(int requestCode) {
        // The lambda captures requestCode from when the dialog was built; a value other than 0 to
        // 3 makes the button do nothing.
        return (dialog, which) -> {
            switch (requestCode) {
                case REQUEST_READ_PHONE_STATE:
                    requestPhoneStatePermission(activity);
                    break;
                case REQUEST_CALL_PHONE:
                    requestCallPhone();
                    break;
                case REQUEST_READ_CONTACTS:
                    requestReadContactsPermission();
                    break;
                case 0:
                    // Permission permanently denied: continue to the register screen
                    getView().showRegister();
                    break;
            }
        };

    }

    public void setDestiny() {
        // An empty or blank number skips the network and opens the register screen; with a number
        // but no connection, only the no-internet dialog is shown.
        phone = getPhoneNumber();
        if (!StringUtils.isEmpty(phone.trim())) {
            if (NetworkUtils.isNetworkConnected(context)) {
                getView().showCustomProgress(context.getString(R.string.dialogWait));
                Observer<Response<String>> observer = new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets detachView cancel a pending request;
                        // attachView must have run first, or disposable is null here.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<String> registerResponseResult) {
                        getView().hideCustomProgress();
                        Log.e(TAG, "Code: " + registerResponseResult.body());
                        try {
                            // A 204 with no body counts as success: the number is saved under
                            // "aniNumber" and the next activity opens with true. A 401 only shows
                            // a dialog and stays on this screen.
                            if (registerResponseResult.code() == 204) {
                                preferenceManager.saveString("aniNumber", phone);
                                getView().showNextActivity(true);
                            } else if (registerResponseResult.code() == 401){
                                getView().showDialog(context.getString(R.string.app_name),
                                        context.getString(R.string.registerServer));
                            }else{
                                // Every code other than 204 and 401 falls back to the register
                                // screen before its error body (maybe missing or not JSON) is read.
                                getView().showRegister();
                                ErrorRegisterResponse errorRegisterResponse = new Gson().fromJson(registerResponseResult.errorBody().charStream(),
                                        ErrorRegisterResponse.class);
                            }
                        } catch (Exception e) {
                            // Exceptions from saving or from parsing the error body are logged and
                            // swallowed, so the screen the branch already chose stays as it is.
                            Log.e(TAG, "Exception: " + e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request (no response at all) also ends on the register screen
                        // after the progress is hidden.
                        getView().hideCustomProgress();
                        getView().showRegister();
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete: ");
                    }
                };
                RegisterRequest request = new RegisterRequest();
                request.setAni(phone);
                request.setBrand("Acme");
                request.setVersion("acme-and-v7.0.4");

                // The request runs on the io scheduler and delivers to the main thread, so the
                // observer can touch the view directly.
                repositoryDataManager.doRegister(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(observer);
            } else {
                getView().showDialogNoInternet();
            }
        } else {
            getView().showRegister();
        }
    }

    public String getPhoneNumber() {
        // Returns "" when READ_PHONE_STATE is not granted, when reading the line number throws, or
        // when StringUtils reports it empty. Otherwise non-digits are stripped and at most the
        // last 10 digits are kept: "+1 (555) 123-4567" becomes "15551234567" (11 digits), then
        // "5551234567"; "12345" stays "12345".
        if (androidx.legacy.app.ActivityCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            String myNumber;
            try {
                TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                myNumber = tMgr.getLine1Number();
            } catch (Exception e) {
                Log.e(TAG, "getPhoneNumber: " + e.toString());
                return "";
            }
            String digits = "";
            try {
                // Con límite
                if (!StringUtils.isEmpty(myNumber)) {
                    digits = myNumber.replaceAll("[^\\d]", "");
                    if (digits.length() >= 10) {
                        return digits.substring(digits.length() - 10);
                    }
                    return digits;
                }
                return "";
            } catch (Exception e) {
                // If the log call itself throws, the digits gathered so far are returned instead
                // of "".
                try {
                    new LogManager(RegisterActivity.class).printError("Exception:", e);
                    return "";
                } catch (Exception e2) {
                    Log.e(TAG, "getPhoneNumber: " + e2.toString());
                    return digits;
                }
            }
        }
        return "";
    }

}
