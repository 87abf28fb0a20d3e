/*
 * Loads the favorite contacts off the main thread and runs the call flow for a chosen contact.
 * That flow covers permission checks, the choice of phone number, number screening, an online
 * request for an access number, and an offline dial string as fallback. handleItemSelected is the
 * entry point. It keeps the contact in contactToCall while a permission request is open, and
 * onRequestPermissionsResult runs it again once permission is granted. Subscriptions go into one
 * CompositeDisposable, so attachView must precede prepareContent or any call, and detachView
 * cancels them.
 */
package com.miberix.dialer.ui.favorites;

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
import com.miberix.dialer.data.models.Contact;
import com.miberix.dialer.data.models.call.CallRequest;
import com.miberix.dialer.data.models.call.CallResponse;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.helpers.PermissionHelper;
import com.miberix.dialer.helpers.PhoneListDialogFragment;
import com.miberix.dialer.ui.adapter.FavoriteListAdapter;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.APIUtils;
import com.miberix.dialer.utilities.CallUtils;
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

import javax.inject.Inject;

import retrofit2.Response;

public class FavoritesPresenter extends BasePresenter<FavoritesView> {

    private static final String TAG = FavoritesPresenter.class.getSimpleName();

    /**
     * Used for permission checks and requests, string lookups and the network check.
     */
    @Inject
    Activity activity;

    @ActivityContext
    @Inject
    Context context;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * Holds the favorites load and the call-request subscriptions. It is also handed to the login
     * helper on a 401 response.
     */
    private CompositeDisposable disposable;
    Loading loading;

    /**
     * Request codes sent with the permission requests and matched in onRequestPermissionsResult;
     * any other code is ignored.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;
    private static final int REQUEST_CALL_PHONE = 2;

    /**
     * The contact waiting for a permission grant, or null once a call has been started for it.
     */
    private Contact contactToCall;

    /**
     * The last number accepted by doNewAccessNumberService. The 401 retry resends these values
     * rather than the parameters of the failed request.
     */
    private String contactNumber, strippedNumber;
    private RepositoryDataManager repositoryDataManager;

    @Inject
    FavoritesPresenter(RepositoryDataManager repositoryDataManager) {
        // Both start empty and are set only when doNewAccessNumberService accepts a number.
        contactNumber = "";
        strippedNumber = "";

        this.repositoryDataManager = repositoryDataManager;
    }

    @Override
    public void attachView(FavoritesView view) {
        super.attachView(view);

        // Created on the first attach, and again on a later attach after detachView disposed it.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void detachView() {
        super.detachView();

        // Clearing and then disposing cancels work in flight. A detach with no disposable, or a
        // second detach, does nothing here.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void prepareContent() {
        getFavorites();
    }

    void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Only the first result is read, since each request here asks for a single permission. An
        // empty result, from a cancelled request, counts as not granted.
        boolean granted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);

        // A grant runs the whole check again with the saved contact. Granting READ_PHONE_STATE
        // therefore leads straight to the CALL_PHONE check, and a second grant starts the call. A
        // denial leaves contactToCall set.
        if (granted && (requestCode == REQUEST_READ_PHONE_STATE || requestCode == REQUEST_CALL_PHONE)) {
            handleItemSelected(contactToCall);
        }
    }

    /**
     * READ_PHONE_STATE is checked before CALL_PHONE, and at most one permission is requested per
     * pass. The grant for each request comes back to this method through
     * onRequestPermissionsResult.
     */
    void handleItemSelected(Contact contact) {
        boolean readPhoneStatePermissionGranted = PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.READ_PHONE_STATE);

        if (!readPhoneStatePermissionGranted) {
            contactToCall = contact;

            requestReadPhoneStatePermission();
        } else {
            boolean callPhonePermissionGranted = PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.CALL_PHONE);

            // A null contact takes the else branch, so no call starts and the call permission is
            // requested instead.
            if (callPhonePermissionGranted && contact != null) {
                getNewAccessNumber(contact);

                // Cleared so that a later permission result does not call this contact again.
                contactToCall = null;
            } else {
                contactToCall = contact;

                requestCallPhonePermission();
            }
        }
    }

    private void getFavorites() {
        // The list is read on an io thread. The progress dialog is shown from doOnSubscribe on the
        // subscribing thread, and the adapter is built and handed to the view on the main thread.
        // Success and error both hide the progress.
        disposable.add(Observable.fromCallable(() ->
                repositoryDataManager.getFavoriteContactList(activity))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> getView().showCustomProgress(activity.getString(R.string.dialogWait)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list) -> {
                    FavoriteListAdapter favoriteListAdapter = new FavoriteListAdapter(list);

                    getView().loadFavorites(favoriteListAdapter);
                    getView().hideCustomProgress();
                }, (throwable) -> {
                    new LogManager(FavoritesPresenter.class).printError(throwable);
                    getView().hideCustomProgress();
                }));
    }

    private void requestReadPhoneStatePermission() {
        // Below API 23 nothing is requested, so no result arrives and the contact stays in
        // contactToCall.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissionsList = {Manifest.permission.READ_PHONE_STATE};
            ActivityCompat.requestPermissions(activity, permissionsList, REQUEST_READ_PHONE_STATE);
        }
    }

    private void requestCallPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissionsList = {Manifest.permission.CALL_PHONE};
            ActivityCompat.requestPermissions(activity, permissionsList, REQUEST_CALL_PHONE);
        }
    }

    private void getNewAccessNumber(Contact contact) {
        // The contact's recent entry is stored in the shared LiveData instance before any number
        // is chosen.
        LiveData.getInstance().setContact(contact.createRecent());

        // A contact with exactly one number goes straight to screening. Otherwise the dialog's
        // chosen index picks the number, so an empty list also goes to the dialog.
        if (contact.getPhoneDetailList().size() == 1) {
            doNewAccessNumberService(contact.getPhoneDetailList().get(0).getPhoneNumber());
        } else {
            PhoneListDialogFragment phoneListDialogFragment = PhoneListDialogFragment.newInstance(index -> doNewAccessNumberService(contact.getPhoneDetailList().get(index).getPhoneNumber()), contact.getPhoneDetailList());

            getView().showPhoneList(phoneListDialogFragment);
        }
    }

    private void doNewAccessNumberService(String phoneNumber) {
        // Only numbers starting with +, 00, 011 or 1 pass; 5551234, for example, gets the
        // international-calls dialog. A number that passes is stripped by CallUtils and remembered
        // for the 401 retry.
        if (phoneNumber.startsWith("+") || phoneNumber.startsWith("00") || phoneNumber.startsWith("011") || phoneNumber.startsWith("1")) {
            String strippedPhoneNumber = CallUtils.getStrippedPhoneNumber(phoneNumber);

            this.strippedNumber = strippedPhoneNumber;
            this.contactNumber = phoneNumber;

            // A stripped number starting with 011 goes online at once. Any other goes online only
            // when CallUtils.isToUSA is false, and otherwise shows the same dialog.
            if (strippedPhoneNumber.startsWith("011")) {

                makeOnlineCall(phoneNumber, strippedPhoneNumber);

            } else {
                if (CallUtils.isToUSA(strippedPhoneNumber)) {
                    getView().showDialog(context.getString(R.string.app_name),
                            context.getString(R.string.allIsToInternationalCalls));
                } else {

                    makeOnlineCall(phoneNumber, strippedPhoneNumber);

                }
            }
        } else {
            getView().showDialog(context.getString(R.string.app_name),
                    context.getString(R.string.allIsToInternationalCalls));
        }
    }

    private void makeOnlineCall(String phoneNumber, String strippedPhoneNumber) {
        // Without a network connection, the offline dial string is used at once.
        if (NetworkUtils.isNetworkConnected(activity)) {
            getView().showCustomProgress(activity.getString(R.string.dialogWait));

            // The stripped number is saved under phoneNumber. The account number is read from
            // aniNumber and is empty if unset.
            preferenceManager.saveString("phoneNumber", strippedPhoneNumber);
            String aniNumber = preferenceManager.loadString("aniNumber", "");

            CallRequest callRequest = new CallRequest();
            // The access number sent is a fixed value, and the device and product ids are sent
            // empty.
            callRequest.setAccess_number("5555550123");
            callRequest.setAccount_number(aniNumber);
            callRequest.setDestination(strippedPhoneNumber);
            callRequest.setDevice_id("");
            callRequest.setPlatform("Android");
            callRequest.setProduct_id("");
            // The saved temporary token goes in the Bearer header; an empty saved value leaves
            // just the prefix and a space.
            String token = preferenceManager.loadString("temporary_token", "");

            // Results arrive on the main thread. onSubscribe adds the subscription to disposable,
            // so detachView cancels it.
            repositoryDataManager.callCALLAPI("Bearer " + token, callRequest).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(new Observer<Response<CallResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<CallResponse> callResponse) {
                            getView().hideCustomProgress();
                            Log.e(TAG, "onNext: " + callResponse.body());
                            try {

                                String newAccessNumber = "";

                                // 200 takes the access number from the body. 401 logs in again and,
                                // once the new token is saved, resends with the remembered number.
                                // Any other code leaves it empty and falls to the offline call.
                                if (callResponse.code() == 200) {
                                    newAccessNumber = callResponse.body().getAccess_number();
                                } else {
                                    if (callResponse.code() == 401) {
                                        // The login helper is given the retry callback, which
                                        // reuses contactNumber and strippedNumber.
                                        APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, false,
                                                () -> makeOnlineCall(contactNumber, strippedNumber));

                                        // When a number is remembered, this response stops here
                                        // and the retry does the rest. With none, newAccessNumber
                                        // is still empty, so the code falls through to the offline
                                        // call.
                                        if (!TextUtils.isEmpty(contactNumber)) {
                                            return;
                                        }
                                    }
                                }

                                if (!newAccessNumber.isEmpty()) {
                                    // A returned number equal to this fixed value shows the
                                    // international-calls dialog instead of dialling.
                                    if (newAccessNumber.equals("12009999999")) {
                                        getView().showDialog(activity.getString(R.string.app_name), activity.getString(R.string.allIsToInternationalCalls));
                                    } else {
                                        new LogManager(FavoritesPresenter.class).printDebug("Call with Internet -> newAccessNumber:", newAccessNumber);

                                        getView().makeCall(phoneNumber, newAccessNumber);
                                    }
                                } else {
                                    new LogManager(FavoritesPresenter.class).printDebug("Empty new Access Number");
                                    makeOfflineCall(phoneNumber, strippedPhoneNumber);
                                }
                            } catch (Exception e) {
                                // Any failure while reading the response, for example a null body
                                // on code 200, is only logged, and no call is made.
                                Log.e(TAG, "Exception: " + e.toString());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A request failure falls back to the offline dial string, which also
                            // hides the progress.
                            new LogManager(FavoritesPresenter.class).printError(e);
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

    private void makeOfflineCall(String phoneNumber, String strippedPhoneNumber) {
        getView().hideCustomProgress();

        // The dial string is the fixed access number, two commas, the stripped number and then #.
        // A stripped 442071234567 gives 5555550123,,442071234567#.
        String newAccessNumber = "5555550123,," + strippedPhoneNumber + "#";
        new LogManager(FavoritesPresenter.class).printDebug("Call without Internet -> newAccessNumber:", newAccessNumber);

        getView().makeCall(phoneNumber, newAccessNumber);
    }
}
