/*
 * Loads the device contacts off the main thread, groups them into lettered sections, and turns a
 * tapped contact into a call. A tap passes through permission checks for phone state and calling,
 * then a number pick, then a check of the number's prefix before an access number is requested
 * from the server with the stored token. The call is placed with the returned access number, or
 * with a fixed-format dial string when there is no network, the request fails or the number comes
 * back empty. The contact waiting on a permission prompt and the last number sent online are kept
 * in fields between these steps. attachView must run before prepareContent, because loading adds
 * to the composite it creates.
 */
package com.miberix.dialer.ui.contacts;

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
import com.miberix.dialer.data.models.AlphabetItem;
import com.miberix.dialer.data.models.Contact;
import com.miberix.dialer.data.models.ContactItem;
import com.miberix.dialer.data.models.call.CallRequest;
import com.miberix.dialer.data.models.call.CallResponse;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.helpers.PermissionHelper;
import com.miberix.dialer.helpers.PhoneListDialogFragment;
import com.miberix.dialer.ui.adapter.ContactListAdapter;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.APIUtils;
import com.miberix.dialer.utilities.CallUtils;
import com.miberix.dialer.utilities.LiveData;
import com.miberix.dialer.utilities.Loading;
import com.miberix.dialer.utilities.LogManager;
import com.miberix.dialer.utilities.NetworkUtils;
import com.miberix.dialer.utilities.PreferenceManager;
import com.miberix.dialer.utilities.StringUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ContactsPresenter extends BasePresenter<ContactsView> {
    private static final String TAG = ContactsPresenter.class.getSimpleName();
    /**
     * Request codes pair each permission prompt with its replay in onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_CONTACTS = 1;
    private static final int REQUEST_READ_PHONE_STATE = 2;
    private static final int REQUEST_CALL_PHONE = 3;
    private RepositoryDataManager repositoryDataManager;
    /**
     * Holds the contact load and call request subscriptions; recreated in attachView and disposed
     * in detachView.
     */
    private CompositeDisposable disposable;
    /**
     * Together with strippedNumber, this holds the last number sent to makeOnlineCall so a 401
     * response can retry it.
     */
    private String contactNumber = "";
    @Inject
    @ActivityContext
    Context context;
    @Inject
    Activity activity;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    Gson gson;
    Loading loading;
    private String strippedNumber = "";
    /**
     * Contact waiting on a permission prompt; replayed through handleItemSelected once the
     * permission is granted, and cleared after a call starts.
     */
    private Contact contactToCall;

    @Inject
    ContactsPresenter(RepositoryDataManager dataManager) {
        this.repositoryDataManager = dataManager;
    }

    @Override
    public void attachView(ContactsView contactsView) {
        super.attachView(contactsView);
        // The composite is created on the first attach and again after detachView disposed it.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing disposes the current subscriptions; dispose then makes the composite dispose
        // anything added later, until attachView creates a new one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void prepareContent() {
        getContacts();
    }

    //region PUBLIC
    void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Only the first result is checked; an empty array, as after a cancelled prompt, or a
        // denial does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_READ_CONTACTS) {
                getContacts();
            } else if (requestCode == REQUEST_READ_PHONE_STATE ||
                    requestCode == REQUEST_CALL_PHONE) {
                // Retries the stored tap, which asks for the next missing permission or proceeds
                // to the call.
                handleItemSelected(contactToCall);
            }
        }
    }

    void handleItemSelected(Contact contact) {
        // Phone state is checked before calling permission, so one tap can raise two prompts in a
        // row, each replayed through onRequestPermissionsResult.
        if (PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.READ_PHONE_STATE)) {
            if (PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.CALL_PHONE)
                    && contact != null) {
                getNewAccessNumber(contact);
                contactToCall = null;
            } else {
                contactToCall = contact;
                requestCallPhonePermission();
            }
        } else {
            contactToCall = contact;
            requestReadPhoneStatePermission();
        }
    }

    void handleFavorite(Contact contact) {
        // The repository call follows the contact's current favorite flag: true adds, false
        // removes.
        if (contact.isFavorite()) {
            repositoryDataManager.addFavoriteContact(contact);
        } else {
            repositoryDataManager.removeFavoriteContact(contact);
        }
    }
    //endregion

    //region PRIVATE
    private void getContacts() {
        // Without the contacts permission it asks for it; the grant comes back through
        // onRequestPermissionsResult, which calls this again.
        if (PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.READ_CONTACTS)) {
            // The repository read runs on the io scheduler and the result is handled on the main
            // thread; progress shows at subscription and hides on success or error.
            disposable.add(Observable.fromCallable(() -> repositoryDataManager.getContactList(activity))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> getView().showCustomProgress(activity.getString(R.string.dialogWait)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(contacts -> {
                        // A null list skips building but still hides the progress.
                        if (contacts != null) {

                            List<ContactItem> items = new ArrayList<>();
                            List<AlphabetItem> mSectionList = new ArrayList<>();

                            String lastLetter = "";
                            for (int i = 0; i < contacts.size(); i++) {
                                Contact contact = contacts.get(i);
                                // Contacts with an empty name are left out of the list.
                                if (!StringUtils.isEmpty(contact.getName())) {
                                    String firstLetter = contact.getName().substring(0, 1);
                                    // Sections come from the first character compared exactly, so
                                    // they follow the repository's order: for Anna, an empty name,
                                    // Bob, Bill the rows are Anna as a header, Bob as a header and
                                    // Bill, with sections A at 0 and B at 1. A later name starting
                                    // with A would open a second A section, and a and A are
                                    // separate letters.
                                    if (!lastLetter.equals(firstLetter)) {
                                        lastLetter = firstLetter;
                                        // The section position is the row this contact gets in
                                        // items, so skipped contacts do not count.
                                        mSectionList.add(new AlphabetItem(items.size(), firstLetter, false));
                                        items.add(new ContactItem(true, contact));
                                    } else {
                                        items.add(new ContactItem(false, contact));
                                    }

                                }
                            }

                            // A new adapter is built on every load and handed to the view, which
                            // replaces the previous one.
                            ContactListAdapter adapter = new ContactListAdapter(items);
                            getView().loadContacts(adapter, mSectionList);
                        }
                        getView().hideCustomProgress();
                    }, throwable -> {
                        new LogManager(ContactsPresenter.class).printError(throwable);
                        getView().hideCustomProgress();
                    }));
        } else {
            requestReadContactsPermission();
        }
    }

    private void requestReadContactsPermission() {
        // Below API level M these permissions are granted at install, so no runtime prompt is
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    private void requestReadPhoneStatePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
        }
    }

    private void requestCallPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    private void getNewAccessNumber(Contact contact) {
        // The contact is published as a recent entry before a number is chosen.
        LiveData.getInstance().setContact(contact.createRecent());
        // With exactly one number it proceeds at once; any other count, including none, shows a
        // picker whose chosen index selects the number.
        if (contact.getPhoneDetailList().size() == 1) {
            doNewAccessNumberService(contact.getPhoneDetailList().get(0).getPhoneNumber());
        } else {
            PhoneListDialogFragment phoneListDialogFragment = PhoneListDialogFragment.newInstance(index -> doNewAccessNumberService(contact.getPhoneDetailList().get(index).getPhoneNumber()), contact.getPhoneDetailList());
            getView().showPhoneList(phoneListDialogFragment);
        }
    }

    /**
     * A number such as 5551234 fails every prefix test and gets the dialog; one starting with + or
     * 00 is stripped by CallUtils, and the stripped form decides between calling and the dialog.
     */
    private void doNewAccessNumberService(String contactedNumber) {

        // Check if the phone number starts with +, 00, 011 or 1
        if (contactedNumber.startsWith("+") || contactedNumber.startsWith("00") ||
                contactedNumber.startsWith("011") || contactedNumber.startsWith("1")) {

            // Strip the phone number
            String strippedPhoneNumber = CallUtils.getStrippedPhoneNumber(contactedNumber);
            strippedNumber = strippedPhoneNumber;
            contactNumber = contactedNumber;

            // Check the scenario based on the stripped phone number
            if (strippedPhoneNumber.startsWith("011")) {
                // International prefix: call it
                makeOnlineCall(contactedNumber, strippedPhoneNumber);
            } else {
                // Check if it's to the USA (1)
                boolean isToUSA = CallUtils.isToUSA(strippedPhoneNumber);

                if (isToUSA) {
                    // To the USA: show dialog box
                    getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allIsToInternationalCalls));
                } else {
                    // Not to the USA: call it
                    makeOnlineCall(contactedNumber, strippedPhoneNumber);
                }
            }
        } else {
            // Not an international number: show a dialog
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allIsToInternationalCalls));
        }

    }

    private void makeOnlineCall(String contactedNumber, String strippedPhoneNumber) {
        // Without a network connection it goes straight to the offline dial string.
        if (NetworkUtils.isNetworkConnected(activity)) {
            getView().showCustomProgress(activity.getString(R.string.dialogWait));
            // The stripped number is saved under phoneNumber before the request; the account
            // number and bearer token come from preferences, empty when absent.
            preferenceManager.saveString("phoneNumber", strippedPhoneNumber);
            String accountNumber = preferenceManager.loadString("aniNumber", "");
            CallRequest callRequest = new CallRequest();
            // The request always carries the same fixed access number and platform, with empty
            // device and product ids.
            callRequest.setAccess_number("5550100100");
            callRequest.setAccount_number(accountNumber);
            callRequest.setDestination(strippedPhoneNumber);
            callRequest.setDevice_id("");
            callRequest.setPlatform("Android");
            callRequest.setProduct_id("");
            String token = preferenceManager.loadString("temporary_token", "");
            // Results are observed on the main thread and the subscription goes into the
            // composite, so detachView disposes a pending request.
            repositoryDataManager.callCALLAPI("Bearer " + token, callRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<CallResponse>>() {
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
                                // Only 200 and 401 are handled; any other status leaves the access
                                // number empty, which leads to the offline call.
                                if (callResponse.code() == 200) {
                                    // A 200 with no body throws here; the catch below only logs it
                                    // and no call is placed.
                                    newAccessNumber = callResponse.body().getAccess_number();
                                } else if (callResponse.code() == 401) {
                                    // On 401 it logs in again and, once the new token is saved,
                                    // retries with the stored number, returning early so the
                                    // offline fallback is skipped. With no stored number it falls
                                    // through to the offline call.
                                    APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, false,
                                            () -> makeOnlineCall(contactNumber, strippedNumber));
                                    if (!TextUtils.isEmpty(contactNumber)) {
                                        return;
                                    }
                                }

                                if (!newAccessNumber.isEmpty()) {
                                    getView().hideCustomProgress();
                                    // This one returned value shows the international-calls dialog
                                    // instead of dialing.
                                    if (newAccessNumber.equals("12009999999")) {
                                        getView().showDialog(activity.getString(R.string.app_name), activity.getString(R.string.allIsToInternationalCalls));
                                    } else {
                                        new LogManager(ContactsPresenter.class).printDebug("Call with Internet -> newAccessNumber:", newAccessNumber);
                                        getView().makeCall(contactedNumber, newAccessNumber);
                                    }
                                } else {
                                    // An empty access number, from a non-200 status, falls back to
                                    // dialing through the fixed access number.
                                    new LogManager(ContactsPresenter.class).printDebug("Empty new Access Number");
                                    makeOfflineCall(contactedNumber, strippedPhoneNumber);
                                }
                            } catch (Exception ex) {
                                // Any exception inside the handling is logged and swallowed, with
                                // progress already hidden.
                                Log.e(TAG, "Exception: " + ex.toString());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            new LogManager(ContactsPresenter.class).printError(e);
                            // A failed request, such as a network error, also falls back to the
                            // offline dial string.
                            makeOfflineCall(contactedNumber, strippedPhoneNumber);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            makeOfflineCall(contactedNumber, strippedPhoneNumber);
        }
    }

    private void makeOfflineCall(String contactedNumber, String strippedPhoneNumber) {
        getView().hideCustomProgress();
        // Builds a dial string of the fixed access number, two commas and the stripped number
        // ending in #; for 0114412345 that is 5550100100,,0114412345#, where the commas are dial
        // pauses.
        String newAccessNumber = "5550100100" + ",," + strippedPhoneNumber + "#";
        new LogManager(ContactsPresenter.class).printDebug("Call without Internet -> newAccessNumber:", newAccessNumber);
        getView().makeCall(contactedNumber, newAccessNumber);
    }


    //endregion

}
