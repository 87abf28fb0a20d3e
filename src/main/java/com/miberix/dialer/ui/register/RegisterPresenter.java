/*
 * Drives the phone-number registration screen: validateData checks the number against its
 * confirmation and passes it to doRegister, which saves it, checks the phone-state permission and
 * the network, then posts a register request and maps the HTTP result onto RegisterView calls.
 * validateDataVerify and doVerify do the same for the one-time code, and on a 200 they store the
 * registration flag and an encrypted token before starting login through APIUtils. Both request
 * subscriptions are added to the shared CompositeDisposable, so attachView must run before any
 * request, and detachView cancels requests still in flight. The context, activity and preference
 * manager fields are set by member injection after construction.
 */
package com.miberix.dialer.ui.register;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.miberix.dialer.R;
import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.models.register.ErrorRegisterResponse;
import com.miberix.dialer.data.models.register.RegisterRequest;
import com.miberix.dialer.data.models.verify.ErrorVerifyResponse;
import com.miberix.dialer.data.models.verify.VerifyRequest;
import com.miberix.dialer.data.models.verify.VerifyResponse;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.helpers.PermissionHelper;
import com.miberix.dialer.keystore.Cryptor;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.APIUtils;
import com.miberix.dialer.utilities.AppUtilsDemo;
import com.miberix.dialer.utilities.Loading;
import com.miberix.dialer.utilities.NetworkUtils;
import com.miberix.dialer.utilities.PreferenceManager;
import com.miberix.dialer.utilities.StringUtils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private static final String TAG = "RegisterPresenter";
    /**
     * Collects the request subscriptions; attachView rebuilds it because a disposed
     * CompositeDisposable immediately disposes anything added later.
     */
    private CompositeDisposable disposable;
    /**
     * Source of the register and verify observables; doVerify also passes it on to the login call.
     */
    private RepositoryDataManager repositoryDataManager;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    Activity activity;
    @ActivityContext
    @Inject
    Context context;
    /**
     * Passed as is to APIUtils.doLogin after a successful verify.
     */
    Loading loading;

    @Inject
    public RegisterPresenter(RepositoryDataManager repositoryDataManager) {
        // Only the data manager arrives through the constructor; context, activity and
        // preferenceManager stay null until member injection runs.
        this.repositoryDataManager = repositoryDataManager;
    }

    /**
     * Attaches the view and creates the disposable container if needed
     */
    @Override
    public void attachView(RegisterView view) {
        super.attachView(view);
        // The container is created the first time and again after detachView disposed it.
        if (disposable == null || disposable.isDisposed())
            disposable = new CompositeDisposable();
    }

    /**
     * Method to stop api call and clear resources
     */
    @Override
    public void detachView() {
        super.detachView();
        // clear disposes each tracked request so no callback reaches the detached view; dispose
        // then marks the container so the next attachView builds a fresh one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Method to validate ANI and confirm ANI
     *
     * @param ANIText        the number entered by the user
     * @param confirmANIText repeat the Ani again to ensure the correct Ani
     */

    public void validateData(String ANIText, String confirmANIText) {
        // An empty number stops here with the fields message; the confirmation is compared only
        // once the number passes this check.
        if (StringUtils.isEmpty(ANIText)) {
            getView().setStringMessage(R.string.msgFields);
            return;
        } else if (!ANIText.equals(confirmANIText)) {
            getView().setStringMessage(R.string.msgErrorNumber);
            return;
        }
        // Only a non-empty number that matches its confirmation reaches the request.
        doRegister(ANIText);
    }

    /**
     * Method to store Ani in Prefrence Manager and send the register request
     *
     * @param ANIText the number entered by the user
     */
    public void doRegister(String ANIText) {

        // The number is saved before the permission branch, so aniNumber is stored even when no
        // request is sent.
        boolean isRead = PermissionHelper.isPermissionGrantedForUsed(context, Manifest.permission.READ_PHONE_STATE);
        preferenceManager.saveString("aniNumber", ANIText);
        if (!isRead) {
            // Without READ_PHONE_STATE nothing is sent; the view is asked to request the
            // permission instead.
            getView().requestPermission();
        } else {
            if (NetworkUtils.isNetworkConnected(context)) {
                getView().showCustomProgress(context.getString(R.string.dialogWait));
                // The request carries the number plus a fixed brand and a fixed app-version
                // string.
                RegisterRequest registerRequest = new RegisterRequest();
                registerRequest.setAni(ANIText);
                registerRequest.setBrand("Net10");
                registerRequest.setVersion("net10-and-v7.0.4");
                // Callbacks are delivered on the main thread because each of them updates the
                // view.
                repositoryDataManager.doRegister(registerRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<Response<String>>() {

                            // Adding the subscription lets detachView cancel it; this fails if
                            // attachView has not created the container yet.
                            public void onSubscribe(Disposable d) {
                                disposable.add(d);
                            }

                            @Override
                            public void onNext(Response<String> item) {
                                // Progress is closed first, so every status branch below starts
                                // with no spinner showing.
                                getView().hideCustomProgress();
                                Log.e(TAG, "Code: " + item.code());
                                try {
                                    // A 200 with a body hands that body to the view as the code; a
                                    // 200 with no body shows the no-code dialog and clears the
                                    // input.
                                    if (item.code() == 200) {

                                        if (item.body() != null)
                                            getView().addOTPConsentListener(item.body());
                                        else {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.no_code_found));
                                            getView().clearFields();
                                        }
                                    } else if (item.code() == 204) {

                                        // A 204 starts listening for the code without any value
                                        // from the server.
                                        getView().addOTPConsentListener();

                                    } else if (item.code() == 401) {

                                        // A 401 shows the server-registration message and clears
                                        // the input.
                                        getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.registerServer));
                                        getView().clearFields();

                                    } else {

                                        // Any other status parses the error body as JSON; the
                                        // first reason's desc is preferred, then the message, then
                                        // the generic text.
                                        ErrorRegisterResponse errorResponse = new Gson().fromJson(item.errorBody().charStream(), ErrorRegisterResponse.class);
                                        if (errorResponse.getReasonsList() != null && errorResponse.getReasonsList().get(0).getDesc() != null) {
                                            if (errorResponse.getReasonsList() != null && errorResponse.getReasonsList().get(0).getDesc() != null) {
                                                // The keys code_not_found and ani_invalid map to
                                                // local strings, e.g. a desc of ani_invalid shows
                                                // the not-registered message.
                                                if (errorResponse.getReasonsList().get(0).getDesc().equals("code_not_found")) {
                                                    getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.access_code_is_invalid));
                                                } else if (errorResponse.getReasonsList().get(0).getDesc().equals("ani_invalid")) {
                                                    getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.your_number_is_not_registered_on_this_service));
                                                } else {
                                                    // Any other desc is shown to the user unchanged.
                                                    getView().showDialog(context.getString(R.string.app_name), errorResponse.getReasonsList().get(0).getDesc());
                                                }
                                            }
                                        } else if (!TextUtils.isEmpty(errorResponse.getMessage())) {
                                            // The message is matched against the same two keys;
                                            // other messages are formatted by
                                            // AppUtilsDemo.getFormatErrorMessage before display.
                                            if (errorResponse.getMessage().equals("code_not_found")) {
                                                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.access_code_is_invalid));
                                            }else if (errorResponse.getMessage().equals("ani_invalid")) {
                                                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.your_number_is_not_registered_on_this_service));
                                            }else {
                                                getView().showDialog(context.getString(R.string.app_name), AppUtilsDemo.getFormatErrorMessage(errorResponse.getMessage()));
                                            }
                                        } else {
                                            // Neither field gives text, so the generic server
                                            // error is shown.
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                        }

                                    }
                                } catch (Exception exception) {
                                    // Any exception while mapping, such as an error body that does
                                    // not parse, ends in the generic dialog; the input is not
                                    // cleared on this path.
                                    getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                    Log.e(TAG, "Exception: " + exception.toString());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Transport failures show the generic error, clear the input and
                                // close the progress, in that order.
                                Log.e(TAG, "onError: " + e.toString());
                                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                getView().clearFields();
                                getView().hideCustomProgress();
                            }

                            @Override
                            public void onComplete() {
                                // Completion only logs, because onNext has already handled the
                                // single response.
                                Log.e(TAG, "onComplete: ");
                            }
                        });

            } else {
                // With no network nothing is sent; the no-internet dialog is shown and the input
                // is cleared.
                getView().showDialogNoInternet();
                getView().clearFields();
            }

        }

    }

    /**
     * Validates permission for contact, phone and shows the permission screen if any is missing
     */
    public void validatePermission() {
        // All three permissions are checked before the version test, and a single missing one is
        // enough to show the screen.
        boolean isRead = PermissionHelper.isPermissionGrantedForUsed(context, Manifest.permission.READ_PHONE_STATE);
        boolean isCall = PermissionHelper.isPermissionGrantedForUsed(context, Manifest.permission.CALL_PHONE);
        boolean isContact = PermissionHelper.isPermissionGrantedForUsed(context, Manifest.permission.READ_CONTACTS);

        // Runtime permission grants exist only from API 23 (M), so older versions never show the
        // permission screen here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isRead || !isContact || !isCall) {
                getView().showPermissions();
            }
        }
    }


    /**
     * Method to check that phone number and OTP are not empty before verifying
     *
     * @param phoneNumber the phone number entered by the user
     * @param OTPNumber   the OTP entered by the user
     */
    public void validateDataVerify(String phoneNumber, String OTPNumber) {

        // The phone number is checked before the code, so when both are empty only the phone
        // message appears.
        if (TextUtils.isEmpty(phoneNumber)) {
            getView().setStringMessage(R.string.msgErrorPhone);
        } else if (TextUtils.isEmpty(OTPNumber)) {
            getView().setStringMessage(R.string.msgErrorOTP);
        } else {
            doVerify(phoneNumber, OTPNumber);
        }
    }


    /**
     * Method to verify the OTP for the given number via the api and log in on success
     *
     * @param phoneNumber the phone number entered by the user
     * @param OTPNumber   the OTP entered by the user
     */

    private void doVerify(String phoneNumber, String OTPNumber) {
        // With no network the request is skipped and the input is cleared in the else branch.
        if (NetworkUtils.isNetworkConnected(context)) {

            VerifyRequest verifyRequest = new VerifyRequest();
            verifyRequest.setAni(phoneNumber);
            verifyRequest.setCode(OTPNumber);
            Log.e(TAG, "verifyRequest: " + verifyRequest.toString());
            // Progress opens only after the request is built, just before the call is made.
            getView().showCustomProgress(context.getString(R.string.dialogWait));
            repositoryDataManager.doVerify(verifyRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<VerifyResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracked so detachView can cancel it, which again needs attachView to
                            // have run first.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<VerifyResponse> item) {
                            Log.e(TAG, "onNext: " + item.body());
                            // Progress is closed before any branch, so dialogs never appear over
                            // the spinner.
                            getView().hideCustomProgress();
                            try {

                                // On success the number and the registered flag are stored before
                                // the token, so they remain even if encryption fails below.
                                if (item.code() == 200) {
                                    //login auto call
                                    preferenceManager.saveString("aniNumber", phoneNumber);
                                    preferenceManager.saveBool("isRegistered", true);
                                    // String concatenation turns a null token into the text null
                                    // instead of throwing.
                                    String token_key = item.body().getToken() + "";
                                    try {
                                        // A new IV is set before encrypting, and its string form
                                        // is saved under keyIv next to the ciphertext in
                                        // encryptedKey.
                                        Cryptor cryptor = Cryptor.initInstance();
                                        cryptor.setIv();
                                        preferenceManager.saveString("encryptedKey", cryptor.encryptText(token_key));
                                        preferenceManager.saveString("keyIv", cryptor.getIv_string());

                                    } catch (Exception exception) {
                                        // An encryption failure is only logged; the registered
                                        // flag is already saved and login still starts.
                                        Log.e(TAG, "Exception: " + exception.toString());

                                    }

                                    // Login starts only after the token and IV are stored, and
                                    // receives this presenter's container, data manager,
                                    // preference manager and loading field.
                                    APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, true);

                                } else {
                                    // Non-200 responses use the same desc, then message, then
                                    // generic mapping as registration.
                                    ErrorVerifyResponse errorResponse = new Gson().fromJson(item.errorBody().charStream(), ErrorVerifyResponse.class);
                                    if (errorResponse.getReasonsList() != null && errorResponse.getReasonsList().get(0).getDesc() != null) {
                                        if (errorResponse.getReasonsList().get(0).getDesc().equals("code_not_found")) {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.access_code_is_invalid));
                                        } else if (errorResponse.getReasonsList().get(0).getDesc().equals("ani_invalid")) {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.your_number_is_not_registered_on_this_service));
                                        } else {
                                            getView().showDialog(context.getString(R.string.app_name), errorResponse.getReasonsList().get(0).getDesc());
                                        }
                                    } else if (!TextUtils.isEmpty(errorResponse.getMessage())) {
                                        if (errorResponse.getMessage().equals("code_not_found")) {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.access_code_is_invalid));
                                        } else if (errorResponse.getMessage().equals("ani_invalid")) {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.your_number_is_not_registered_on_this_service));
                                        } else {
                                            getView().showDialog(context.getString(R.string.app_name), AppUtilsDemo.getFormatErrorMessage(errorResponse.getMessage()));
                                        }
                                    } else {
                                        getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                    }
                                    // Unlike registration, every failure status clears the input
                                    // after its dialog.
                                    getView().clearFields();

                                }
                            } catch (Exception exception) {
                                // An exception anywhere above, including a 200 without a body,
                                // ends in the generic dialog without clearing the input.
                                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                Log.e(TAG, "Exception: " + exception.toString());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport failures show the generic error, clear the input and close
                            // the progress.
                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                            getView().clearFields();
                            getView().hideCustomProgress();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } else {
            getView().showDialogNoInternet();
            getView().clearFields();
        }

    }

}
