/*
 * Loads the recent calls from the repository on an I/O thread, splits them into today, yesterday
 * and older groups each led by a header row, and hands the view an adapter built from them.
 * Choosing a call first secures READ_PHONE_STATE and then CALL_PHONE, keeping the contact in
 * contactToCall so a granted permission result resumes the same flow. Destinations starting with
 * "+", "00", "011" or "1" are stripped and sent to the call API for an access number; other
 * numbers, and stripped numbers CallUtils.isToUSA accepts that don't start with "011", get a
 * dialog instead. No network, an error, or a reply without an access number falls back to an
 * offline dial string, and a 401 triggers a login that retries with the saved number. Rx
 * subscriptions go into the CompositeDisposable that attachView creates and detachView disposes,
 * so attachView must come first.
 */
package com.miberix.dialer.ui.recent_calls;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.miberix.dialer.R;
import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.models.RecentCall;
import com.miberix.dialer.data.models.call.CallRequest;
import com.miberix.dialer.data.models.call.CallResponse;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.helpers.PermissionHelper;
import com.miberix.dialer.ui.adapter.RecentCallListAdapter;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.APIUtils;
import com.miberix.dialer.utilities.CallUtils;
import com.miberix.dialer.utilities.DateUtils;
import com.miberix.dialer.utilities.LiveData;
import com.miberix.dialer.utilities.Loading;
import com.miberix.dialer.utilities.LogManager;
import com.miberix.dialer.utilities.NetworkUtils;
import com.miberix.dialer.utilities.PreferenceManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class RecentCallsPresenter extends BasePresenter<RecentCallsView> {

    /**
     * Request codes for the two permission prompts; onRequestPermissionsResult accepts a grant
     * under either one and resumes handleItemSelected with the stored contact.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;
    private static final int REQUEST_CALL_PHONE = 2;

    private RepositoryDataManager repositoryDataManager;
    /**
     * Contact waiting on a permission prompt; it is set before each request and reset to null once
     * the call flow starts.
     */
    private RecentCall contactToCall;
    private CompositeDisposable disposable;
    /**
     * Passed to APIUtils doLogin when the call API answers 401.
     */
    Loading loading;

    /**
     * Last destination, raw and stripped, saved in getNewAccessNumber so the retry after a
     * re-login repeats makeOnlineCall with the same values; both stay empty until a number passes
     * the prefix check.
     */
    private String contactNumber = "";
    private String strippedNumber = "";


    @ActivityContext
    @Inject
    Context context;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    Activity activity;
    private static final String TAG = RecentCallsPresenter.class.getSimpleName();

    @Inject
    RecentCallsPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    @Override
    public void attachView(RecentCallsView view) {
        // The container is created when missing or disposed by detachView, so a later attach
        // gets a live one; getRecentCalls and makeOnlineCall add to it and need it set.
        super.attachView(view);
        /** executes base Class implementation
            of attachView method */

        if (disposable == null || disposable.isDisposed())
            disposable = new CompositeDisposable();
    }

    /**
     * Disposing cancels pending list loads and call requests so their callbacks stop reaching the
     * detached view; the disposed container is replaced by the next attachView.
     */
    @Override
    public void detachView() {
        super.detachView();
        /** executes base Class implementation
            of detachView method */

        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void prepareContent() {
        getRecentCalls();
    }

    /**
     * Only the first result is read because each prompt asks for one permission. A grant re-enters
     * handleItemSelected, which then checks the next permission, so a user missing both sees two
     * prompts before dialing; a denial leaves contactToCall set and does nothing.
     */
    void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (requestCode == REQUEST_READ_PHONE_STATE || requestCode == REQUEST_CALL_PHONE)) {
            handleItemSelected(contactToCall);
        }
    }

    /**
     * Permissions are checked one at a time, READ_PHONE_STATE before CALL_PHONE; the call flow
     * starts only when both are granted and contact is not null.
     */
    void handleItemSelected(RecentCall contact) {
        /** Check for permissions */
        if (!PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.READ_PHONE_STATE)) {
            /** Permission READ_PHONE_STATE has not been granted. Request the permission. */
            contactToCall = contact;
            requestReadPhoneStatePermission();
        } else {
            if (!PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.CALL_PHONE) || contact == null) {
                /** Permission CALL_PHONE has not been granted or there is no contact to call. Request the permission. */
                contactToCall = contact;
                requestCallPhonePermission();
            } else {
                /** Do the call */
                getNewAccessNumber(contact);
                contactToCall = null;
            }
        }
    }

    void deleteRecentCall(RecentCall recentCall) {
        repositoryDataManager.deleteRecentCall(recentCall);
    }

    /**
     * The read runs on Schedulers.io and results are handled on the main thread; the wait dialog
     * opens on subscribe and is hidden on both success and failure.
     */
    private void getRecentCalls() {
        disposable.add(Observable.fromCallable(() -> repositoryDataManager.getRecentCalls(activity))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> getView().showCustomProgress(activity.getString(R.string.dialogWait)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recentCalls -> {
                    // Groups are appended in the order today, yesterday, older, and each begins
                    // with its header even when empty. Example: one call today and two from last
                    // week give header, call, header, header, call, call, for six rows.
                    List<RecentCall> items = new ArrayList<>();
                    items.addAll(getCallsFromToday(recentCalls));
                    items.addAll(getCallsFromYesterday(recentCalls));
                    items.addAll(getOldCalls(recentCalls));

                    RecentCallListAdapter adapter = new RecentCallListAdapter(items);
                    getView().loadRecentCalls(adapter);
                    getView().hideCustomProgress();
                }, throwable -> {
                    // On failure the error is only logged and the current list stays as it was.
                    new LogManager(RecentCallsPresenter.class).printError(throwable);
                    getView().hideCustomProgress();
                }));

    }

    /**
     * Before Android M permissions are granted at install, so no prompt is shown there.
     */
    private void requestReadPhoneStatePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    REQUEST_READ_PHONE_STATE);
        }

    }

    private void requestCallPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CALL_PHONE);
        }
    }

    /**
     * Saves the contact to the LiveData singleton, then routes by prefix. Example: "0044..."
     * passes the prefix test and is stripped, while "0207..." fails it and only shows the dialog.
     */
    private void getNewAccessNumber(RecentCall call) {
        LiveData.getInstance().setContact(call);
        if (call.getDestinationNumber().startsWith("+") ||
                call.getDestinationNumber().startsWith("00") ||
                call.getDestinationNumber().startsWith("011") ||
                call.getDestinationNumber().startsWith("1")) {

            String strippedPhoneNumber = CallUtils.getStrippedPhoneNumber(call.getDestinationNumber());
            /**kept to retry the call after a re-login*/
            contactNumber = call.getDestinationNumber();
            strippedNumber = strippedPhoneNumber;
            // The "011" test runs before isToUSA, so a stripped number with that prefix goes
            // online without the USA check.
            if (strippedPhoneNumber.startsWith("011")) {
                makeOnlineCall(call.getDestinationNumber(), strippedPhoneNumber);
            } else if (CallUtils.isToUSA(strippedPhoneNumber)) {
                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allIsToInternationalCalls));
            } else {
                makeOnlineCall(call.getDestinationNumber(), strippedPhoneNumber);
            }
        } else {
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allIsToInternationalCalls));
        }
    }

    /**
     * Offline dialing is used at once when there is no network. Otherwise the stripped number is
     * saved under "phoneNumber", and the request carries the fixed access number, the saved
     * aniNumber as account number and the stripped destination, sent with the stored
     * temporary_token as a Bearer token.
     */
    private void makeOnlineCall(String phoneNumber, String strippedPhoneNumber) {

        if (NetworkUtils.isNetworkConnected(activity)) {
            getView().showCustomProgress(activity.getString(R.string.dialogWait));

            preferenceManager.saveString("phoneNumber", strippedPhoneNumber);
            String aniNumber = preferenceManager.loadString("aniNumber", "");

            CallRequest callRequest = new CallRequest();
            // The same fixed access number opens the offline dial string in makeOfflineCall.
            callRequest.setAccess_number("5555550100");
            callRequest.setAccount_number(aniNumber);
            callRequest.setDestination(strippedPhoneNumber);
            callRequest.setDevice_id("");
            callRequest.setPlatform("Android");
            callRequest.setProduct_id("");
            String token = preferenceManager.loadString("temporary_token", "");
            // subscribeOn affects the source wherever it sits in the chain, so the request runs on
            // Schedulers.io and the Observer callbacks run on the main thread.
            repositoryDataManager.callCALLAPI("Bearer " + token, callRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<CallResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Added to the shared container so detachView cancels a request still
                            // in flight.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<CallResponse> callResponseResponse) {
                            // The wait dialog is closed on any response, before the status code is
                            // examined.
                            getView().hideCustomProgress();
                            Log.e(TAG,"onNext: "+callResponseResponse.body());

                            try {
                                String newAccessNumber;
                                // A 200 reply takes the access number from the body. A 401 starts
                                // a login whose callback retries makeOnlineCall with contactNumber
                                // and strippedNumber, then returns here if contactNumber is set,
                                // so no offline call is placed meanwhile. Any other code leaves
                                // the number empty. Example: a 500 reply gives "" and falls
                                // through to makeOfflineCall.
                                if (callResponseResponse.code() == 200) {
                                    newAccessNumber = callResponseResponse.body().getAccess_number();
                                } else if (callResponseResponse.code() == 401) {
                                    newAccessNumber = "";
                                    /** after login call API again */
                                    APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, false,
                                            () -> makeOnlineCall(contactNumber, strippedNumber));
                                    if (!TextUtils.isEmpty(contactNumber)) {
                                        return;
                                    }
                                } else {
                                    newAccessNumber = "";
                                }

                                if (!newAccessNumber.isEmpty()) {
                                    getView().hideCustomProgress();
                                    // A reply equal to this fixed value shows the dialog instead
                                    // of dialing.
                                    if (newAccessNumber.equals("12009999999")) {
                                        getView().showDialog(activity.getString(R.string.app_name), activity.getString(R.string.allIsToInternationalCalls));
                                        return;
                                    }

                                    new LogManager(RecentCallsPresenter.class).printDebug("Call with Internet -> newAccessNumber:", newAccessNumber);
                                    // The view dials using the original, unstripped phoneNumber
                                    // together with the returned access number.
                                    getView().makeCall(phoneNumber, newAccessNumber);
                                } else {
                                    new LogManager(RecentCallsPresenter.class).printDebug("Empty new Access Number");
                                    makeOfflineCall(phoneNumber, strippedPhoneNumber);
                                }

                            } catch (Exception e) {
                                // Any exception while handling the reply is only logged; no call
                                // and no fallback follow.
                                Log.e(TAG, "Exception: " + e.toString());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            new LogManager(RecentCallsPresenter.class).printError(e);
                            makeOfflineCall(phoneNumber, strippedPhoneNumber);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            makeOfflineCall(phoneNumber, strippedPhoneNumber);
        }

    }

    /**
     * Builds the dial string from the fixed access number, two commas, the stripped number and
     * "#". Example: stripped "01144" gives "5555550100,,01144#".
     */
    private void makeOfflineCall(String phoneNumber, String strippedPhoneNumber) {
        getView().hideCustomProgress();

        String accessNumber = "5555550100,," + strippedPhoneNumber + "#";

        new LogManager(RecentCallsPresenter.class).printDebug("Call without Internet -> newAccessNumber:", accessNumber);
        getView().makeCall(phoneNumber, accessNumber);
    }

    /**
     * The header row comes first: a RecentCall flagged true, stamped with the current time and
     * titled with the today string. It is followed by the calls DateUtils.isToday accepts, in
     * repository order.
     */
    private List<RecentCall> getCallsFromToday(List<RecentCall> recentCalls) {
        List<RecentCall> items = new ArrayList<>();
        /** Add group header */
        items.add(0, new RecentCall(true, Calendar.getInstance().getTimeInMillis(), 0L, activity.getString(R.string.allToday), "", null));
        for (RecentCall recentCall : recentCalls) {
            if (DateUtils.isToday(recentCall.getDateInMillis())) {
                items.add(recentCall);
            }
        }
        return items;
    }

    /**
     * Same shape as the today group, filtered by DateUtils.isYesterday.
     */
    private List<RecentCall> getCallsFromYesterday(List<RecentCall> recentCalls) {
        List<RecentCall> items = new ArrayList<>();
        /** Add group header */
        items.add(0, new RecentCall(true, Calendar.getInstance().getTimeInMillis(), 0L, activity.getString(R.string.allYesterday), "", null));
        for (RecentCall recentCall : recentCalls) {
            if (DateUtils.isYesterday(recentCall.getDateInMillis())) {
                items.add(recentCall);
            }
        }
        return items;
    }

    /**
     * Keeps calls that are neither today, yesterday nor in the future, so a call lands here only
     * when the other two filters reject it, and future-dated calls appear in no group.
     */
    private List<RecentCall> getOldCalls(List<RecentCall> recentCalls) {
        List<RecentCall> items = new ArrayList<>();
        /** Add group header */
        items.add(0, new RecentCall(true, Calendar.getInstance().getTimeInMillis(), 0L, activity.getString(R.string.allOld), "", null));
        for (RecentCall recentCall : recentCalls) {
            if (!DateUtils.isToday(recentCall.getDateInMillis()) && !DateUtils.isYesterday(recentCall.getDateInMillis()) &&
                    !DateUtils.isFuture(recentCall.getDateInMillis())) {
                items.add(recentCall);
            }
        }
        return items;
    }

}
