/*
 * Presenter behind the keypad: it edits the typed number, checks the phone-state and call
 * permissions, and turns a number into something to dial. A call goes validateNumber, then
 * getNewAccessNumber for prefix checks, then makeOnlineCall to fetch an access number from the
 * backend. makeOfflineCall is the fallback when offline, on error or on an empty answer.
 * phoneToCall, strippedNumber and contactNumber carry a number across a permission prompt or a
 * re-login after a 401. attachView must run before any call, since it creates disposable.
 */
package com.miberix.dialer.ui.keypad;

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
import com.miberix.dialer.data.models.call.CallRequest;
import com.miberix.dialer.data.models.call.CallResponse;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.helpers.PermissionHelper;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.APIUtils;
import com.miberix.dialer.utilities.CallUtils;
import com.miberix.dialer.utilities.Loading;
import com.miberix.dialer.utilities.LogManager;
import com.miberix.dialer.utilities.NetworkUtils;
import com.miberix.dialer.utilities.PreferenceManager;
import com.miberix.dialer.utilities.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class KeypadPresenter extends BasePresenter<KeypadView> {

    private static final String TAG = "KeypadPresenter";

    private static final int REQUEST_READ_PHONE_STATE = 1;
    private static final int REQUEST_CALL_PHONE = 2;

    /**
     * Number waiting on a permission prompt; set before requesting and cleared once the call is
     * dispatched.
     */
    private String phoneToCall;

    private RepositoryDataManager repositoryDataManager;

    @Inject
    PreferenceManager preferenceManager;

    @ActivityContext
    @Inject
    Context context;

    @Inject
    KeypadPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    @Inject
    Activity activity;

    Loading loading;

    @Override
    public void attachView(KeypadView view) {
        super.attachView(view);
        // The composite is created on the first attach and again after detachView disposed it.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void detachView() {
        // clear cancels pending requests; dispose then makes the composite dispose anything added
        // later at once, so attachView builds a new one.
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Only the first result is checked. Granting phone state reruns validateNumber, which then
        // asks for the call permission if it is still missing; a denial leaves phoneToCall set and
        // does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (requestCode == REQUEST_READ_PHONE_STATE || requestCode == REQUEST_CALL_PHONE)) {
            validateNumber(phoneToCall);
        }
    }

    void handleNumberTyped(final String currentNumber, final String requestedDigit) {
        // The length is checked before appending, so the text stops at 30 characters: 29
        // characters plus one digit gives 30, and at 30 the key is ignored.
        if (currentNumber.length() < 30) {
            getView().setPhone(currentNumber + requestedDigit);
        }
    }

    void handleDelete(final String currentNumber) {
        if (!StringUtils.isEmpty(currentNumber)) {
            // Removes the last character, e.g. "+4412" becomes "+441"; an empty number is left
            // unchanged.
            String newNumber = currentNumber.substring(0, currentNumber.length() - 1);
            getView().setPhone(newNumber);
        }
    }

    void validateNumber(final String phone) {
        // Phone state is checked before the call permission, so a first call can prompt twice, one
        // permission at a time.
        if (PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.READ_PHONE_STATE)) {
            if (PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.CALL_PHONE)) {
                getNewAccessNumber(phone);
                phoneToCall = "";
            } else {
                phoneToCall = phone;
                requestCallPhonePermission();
            }
        } else {
            phoneToCall = phone;
            requestReadPhoneStatePermission();
        }
    }


    private void requestReadPhoneStatePermission() {
        // Runtime requests exist from API 23 on; on older versions nothing is requested and the
        // call attempt ends here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
        }
    }

    private void requestCallPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    private String strippedNumber = "";
    private String contactNumber= "";
    private CompositeDisposable disposable;

    /**
     * Numbers without an accepted prefix get the international-only dialog. Otherwise the stripped
     * form decides: it goes online if it starts with "011" or CallUtils.isToUSA is false, else the
     * same dialog shows. The raw and stripped numbers are kept in fields so a 401 retry can
     * rebuild the request.
     */
    private void getNewAccessNumber(final String number) {
        // Only international numbers are allowed
        if (number.startsWith("+") ||
                number.startsWith("00") ||
                number.startsWith("011") ||
                number.startsWith("1")) {

            final String strippedPhoneNumber = CallUtils.getStrippedPhoneNumber(number);
            strippedNumber = strippedPhoneNumber;
            contactNumber = number;

            if (strippedPhoneNumber.startsWith("011")) {
                makeOnlineCall(number, strippedPhoneNumber);
            } else if (!CallUtils.isToUSA(strippedPhoneNumber)) {
                makeOnlineCall(number, strippedPhoneNumber);
            } else {
                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allIsToInternationalCalls));
            }
        } else {
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allIsToInternationalCalls));
        }
    }


    private void makeOnlineCall(final String numberToCall, final String strippedPhoneNumber) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            getView().showCustomProgress(activity.getString(R.string.dialogWait));

            // Saves the destination under "phoneNumber" before the request; the account number
            // comes from the stored "aniNumber".
            preferenceManager.saveString("phoneNumber", strippedPhoneNumber);
            String aniNumber = preferenceManager.loadString("aniNumber","");

            CallRequest callRequest = new CallRequest();
            callRequest.setAccess_number("2015550123");
            callRequest.setAccount_number(aniNumber);
            callRequest.setDestination(strippedPhoneNumber);
            callRequest.setDevice_id("");
            callRequest.setPlatform("Android");
            callRequest.setProduct_id("");

            Log.e(TAG, "makeOnlineCall: "+ callRequest.toString());
            // The stored temporary token is sent as a Bearer authorization value; a rejected token
            // comes back as 401 and is handled in onNext.
            String token = preferenceManager.loadString("temporary_token","");

            repositoryDataManager.callCALLAPI("Bearer " + token, callRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<CallResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the subscription lets detachView cancel it, so callbacks
                            // stop once the view is detached.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<CallResponse> callResponseResponse) {
                            getView().hideCustomProgress();

                            Log.e(TAG, "onNext: "+callResponseResponse.body());
                            try {
                                String accessNumber = "";

                                // Only a 200 supplies an access number; other codes leave it empty
                                // and fall through to the offline call below, except 401, which
                                // logs in again first.
                                if (callResponseResponse.code() == 200) {
                                    accessNumber = callResponseResponse.body().getAccess_number();
                                }else if (callResponseResponse.code() == 401){
                                    // Session expired: log in again and retry the call once the
                                    // new token is saved
                                    APIUtils.initInstance().doLogin(context,disposable,repositoryDataManager,loading,preferenceManager,false,
                                            () -> makeOnlineCall(contactNumber,strippedNumber));
                                    // With a saved contact number the retry owns the call, so this
                                    // response stops here; otherwise it falls through with an
                                    // empty access number and dials offline.
                                    if (!TextUtils.isEmpty(contactNumber)){
                                        return;
                                    }
                                }

                                Log.e(TAG, "onNext: "+accessNumber );
                                if (!accessNumber.isEmpty()) {
                                    getView().hideCustomProgress();

                                    // This one returned value is answered with the
                                    // international-only dialog instead of a call.
                                    if (accessNumber.equals("12009999999")) {
                                        getView().showDialog(activity.getString(R.string.app_name), activity.getString(R.string.allIsToInternationalCalls));
                                    } else {
                                        new LogManager(KeypadPresenter.class).printError("Call with Internet -> newAccessNumber:", accessNumber);
                                        getView().makeCall(numberToCall, accessNumber);
                                    }
                                } else {
                                    new LogManager(KeypadPresenter.class).printError("Empty new Access Number");
                                    // An empty answer still places the call, using the fixed
                                    // access number with the destination appended.
                                    makeOfflineCall(numberToCall, strippedPhoneNumber);
                                }

                            }catch (Exception e){
                                // An exception in handling, such as a 200 with no body, is only
                                // logged: no call is placed, and the progress was already hidden.
                                Log.e(TAG, "Exception: "+e.toString() );
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            new LogManager(KeypadPresenter.class).printError(e);
                            makeOfflineCall(numberToCall, strippedPhoneNumber);

                        }
                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            makeOfflineCall(numberToCall, strippedPhoneNumber);
        }
    }

    /**
     * Builds a dial string without the backend. With stripped number "442071234567" the result is
     * "2015550123,,442071234567#"; each comma is a dialing pause.
     */
    private void makeOfflineCall(final String numberToCall, final String strippedPhoneNumber) {
        getView().hideCustomProgress();

        // Dial the access number, pause, then send the destination
        String accessNumber = "2015550123" + "," + "," + strippedPhoneNumber + "#";

        new LogManager(KeypadPresenter.class).printDebug("Call without Internet -> newAccessNumber:", accessNumber);
        getView().makeCall(numberToCall, accessNumber);
    }

}
