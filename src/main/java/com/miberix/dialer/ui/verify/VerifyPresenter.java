/*
 * Drives phone-number verification for VerifyView. validateData rejects an empty number or code,
 * then doVerify posts both to the server. On HTTP 200 it saves the number and registered flag,
 * stores an encrypted key with its IV, and starts the login flow through APIUtils behind a loading
 * dialog. validateResend sends the registration request for the number again. Both requests run on
 * the io scheduler and deliver on the main thread. They add their subscriptions to a
 * CompositeDisposable that attachView creates and detachView disposes, so attachView must come
 * before any request.
 */
package com.miberix.dialer.ui.verify;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.miberix.dialer.R;
import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.models.register.ErrorRegisterResponse;
import com.miberix.dialer.data.models.register.RegisterRequest;
import com.miberix.dialer.data.models.verify.VerifyRequest;
import com.miberix.dialer.data.models.verify.VerifyResponse;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.keystore.Cryptor;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.APIUtils;
import com.miberix.dialer.utilities.Loading;
import com.miberix.dialer.utilities.NetworkUtils;
import com.miberix.dialer.utilities.PreferenceManager;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class VerifyPresenter extends BasePresenter<VerifyView> {

    private static final String TAG = VerifyPresenter.class.getSimpleName();
    /**
     * Recreated in attachView when missing or disposed, because adding to a disposed
     * CompositeDisposable immediately disposes the new subscription.
     */
    private CompositeDisposable disposable;
    private RepositoryDataManager repositoryDataManager;
    @Inject
    PreferenceManager preferenceManager;
    @ActivityContext
    @Inject
    Context context;
    @Inject
    Activity activity;
    /**
     * Created on each successful verification and handed to the login flow.
     */
    Loading loading;


    @Inject
    public VerifyPresenter(RepositoryDataManager manager) {
        repositoryDataManager = manager;

    }

    @Override
    public void attachView(VerifyView view) {
        super.attachView(view);
        // Reattaching after detachView gets a fresh container, because the old one was disposed.
        if (disposable == null || disposable.isDisposed())
            disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            // Disposing cancels in-flight requests, so their callbacks are no longer delivered.
            disposable.clear();
            disposable.dispose();
        }
    }

    public void validateData(String ani, String code) {
        // Both checks use TextUtils.isEmpty, so null and empty strings fail, but whitespace-only
        // input passes on to the server.
        if (TextUtils.isEmpty(ani)) {
            getView().setStringMessage(R.string.msgFields);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            getView().setStringMessage(R.string.msgFields);
            return;
        }
        doVerify(ani, code);
    }

    private void doVerify(String ani, String code) {
        // When offline, no request is built; the screen shows the no-internet dialog and clears
        // the fields instead.
        if (NetworkUtils.isNetworkConnected(context)) {
            VerifyRequest verifyRequest = new VerifyRequest();
            verifyRequest.setAni(ani);
            verifyRequest.setCode(code);
            Log.e(TAG, "verifyRequest: " + verifyRequest.toString());
            getView().showCustomProgress(context.getString(R.string.dialogWait));
            // subscribeOn moves the network call to io and observeOn delivers results on the main
            // thread, where the view calls must run; their order in the chain does not change
            // that.
            repositoryDataManager.doVerify(verifyRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<VerifyResponse>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<VerifyResponse> verifyResponse) {
                    getView().hideCustomProgress();
                    // Only a code the server accepts registers the number.
                    if (verifyResponse.code() != 200) {
                        getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.access_code_is_invalid));
                        getView().clearFields();
                        return;
                    }
                    // isRegistered is set only after a 200; a rejected code or an error leaves it
                    // as it was.
                    preferenceManager.saveString("aniNumber", ani);
                    preferenceManager.saveBool("isRegistered", true);
                    //Encrypting and saving api_key
                    try {
                        // setIv runs before encryptText so the stored keyIv matches the
                        // encryption. Any exception here is only logged, and login still proceeds.
                        Cryptor cryptor = Cryptor.initInstance();
                        cryptor.setIv();
                        preferenceManager.saveString("encryptedKey", cryptor.encryptText("YOUR_API_KEY"));
                        preferenceManager.saveString("keyIv", cryptor.getIv_string());
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: "+e.toString() );
                    }
                    // The progress view was already hidden at the top of onNext; this separate
                    // Loading dialog covers the login step.
                    loading = new Loading(activity);
                    loading.show(context.getString(R.string.dialogWait));
                    APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, true);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "onError: " + e.toString());
                    // Only transport or conversion errors land here; non-200 responses arrive in
                    // onNext as Response objects.
                    getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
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


    public void validateResend(String ani) {
        // Resend is a plain registration request with no extra validation, so an empty number is
        // sent as is.
        doRegister(ani);
    }

    public void doRegister(String ani) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getView().showCustomProgress(context.getString(R.string.dialogWait));
            RegisterRequest registerRequest = new RegisterRequest();
            registerRequest.setAni(ani);
            // Brand and version strings are fixed in code and sent with every registration.
            registerRequest.setBrand("Net10");
            registerRequest.setVersion("net10-and-v7.0.4");
            repositoryDataManager.doRegister(registerRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<String> stringResponse) {
                    getView().hideCustomProgress();
                    Log.e(TAG, "Code: " + stringResponse.body());
                    try {
                        // A 204 means accepted and nothing further is shown, and a 401 shows the
                        // register-server message. Any other code is parsed as an error body, and
                        // its first reason is shown.
                        if (stringResponse.code() == 204) {
                            //registerRequest send
                        } else if (stringResponse.code() == 401) {
                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.registerServer));
                            getView().clearFields();
                        } else {
                            Gson gson = new Gson();
                            // A missing error body, unparsable JSON or an empty reasons list
                            // throws inside this try and is only logged, so no dialog appears.
                            ErrorRegisterResponse errorRegisterResponse = gson.fromJson(stringResponse.errorBody().charStream(), ErrorRegisterResponse.class);
                            // Only a non-null description is shown; otherwise the response
                            // produces no dialog.
                            if (errorRegisterResponse.getReasonsList().get(0).getDesc() != null) {
                                getView().showDialog(context.getString(R.string.app_name), errorRegisterResponse.getReasonsList().get(0).getDesc());
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "onNext: " + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "onError: " + e.toString());
                    getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                    getView().clearFields();
                    getView().hideCustomProgress();
                }

                @Override
                public void onComplete() {
                    Log.e(TAG, "onComplete: ");
                }
            });

        } else {
            getView().showDialogNoInternet();
            getView().clearFields();
        }
    }
}
