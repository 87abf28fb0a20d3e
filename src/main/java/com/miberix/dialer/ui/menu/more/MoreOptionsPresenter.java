/*
 * Drives the more-options screen. It builds the menu from resource arrays, sends menu taps to view
 * actions or new activities, loads the account balance and opens a share chooser. The balance
 * request runs on the io scheduler and is delivered on the main thread. Its subscription joins a
 * CompositeDisposable that attachView creates and detachView disposes, so attachView must come
 * before getInfoAccount. Results and progress go back through the MoreOptionsView returned by
 * getView(). When the reply is 401, the presenter logs in again and repeats the request.
 */
package com.miberix.dialer.ui.menu.more;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.util.Log;

import com.miberix.dialer.R;
import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.models.MenuItem;
import com.miberix.dialer.data.models.Parameter;
import com.miberix.dialer.data.models.balance.BalanceResponse;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.helpers.PermissionHelper;
import com.miberix.dialer.ui.adapter.MenuAdapter;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.ui.menu.more.faq.FAQActivity;
import com.miberix.dialer.ui.menu.more.features.FeaturesActivity;
import com.miberix.dialer.ui.menu.more.settings.SettingsActivity;
import com.miberix.dialer.utilities.APIUtils;
import com.miberix.dialer.utilities.Loading;
import com.miberix.dialer.utilities.LogManager;
import com.miberix.dialer.utilities.NetworkUtils;
import com.miberix.dialer.utilities.PreferenceManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class MoreOptionsPresenter extends BasePresenter<MoreOptionsView> {

    private static final String TAG = "MoreOptionsPresenter";

    @ActivityContext
    @Inject
    Context context;

    @Inject
    Activity activity;

    @Inject
    PreferenceManager preferenceManager;

    Loading loading;
    private CompositeDisposable disposable;
    private RepositoryDataManager repositoryDataManager;
    /**
     * Pairs of code and value searched by getInfoForShared; while it is null, every lookup falls
     * back to the message_shared string.
     */
    private List<Parameter> parameterList;

    /**
     * The disposable set is created while it is null or disposed by detachView.
     */
    @Override
    public void attachView(MoreOptionsView view) {
        super.attachView(view);

        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void detachView() {
        super.detachView();

        // dispose cancels any streams still in the set and makes the set refuse later additions,
        // which is why attachView builds a new one on the next attach.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * Dagger sets the annotated fields only after this constructor returns, so context, activity
     * and preferenceManager are still null inside it.
     */
    @Inject
    public MoreOptionsPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    public void loadContent() {
        MenuAdapter menuAdapter = new MenuAdapter(getData());
        getView().loadAdapter(menuAdapter);

        // Verify permissions
        PermissionHelper.printPermissionStatus(context);
    }

    /**
     * The index is each row's position in the menuList array assigned in getData, so reordering
     * that array changes which action a row runs; indexes above 4 do nothing.
     */
    public void handleOption(MenuItem item) {
        switch (item.getIndex()) {
            case 0: // Share
                getView().showShared();
                break;
            case 1: // Features
                getView().nextActivity(FeaturesActivity.class);
                break;
            case 2: // FAQ
                getView().nextActivity(FAQActivity.class);
                break;
            case 3: // Chat
                getView().showChat();
                break;
            case 4: // Settings
                getView().nextActivity(SettingsActivity.class);
                break;
        }
    }

    public void getInfoAccount() {
        // When offline, the account fields are hidden and no request or progress dialog is
        // started.
        if (!NetworkUtils.isNetworkConnected(context)) {
            getView().hideFieldAccount();
            return;
        }

        new LogManager(MoreOptionsPresenter.class).printDebug("Get account information");

        getView().showCustomProgress(context.getString(R.string.dialogWait));
        String temporaryToken = preferenceManager.loadString("temporary_token", "");

        // observeOn puts onNext and onError on the main thread, where they touch the view;
        // subscribeOn moves the HTTP call to the io scheduler.
        repositoryDataManager.callBalanceAPI("Bearer " + temporaryToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<List<BalanceResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets detachView cancel a request in flight; if
                        // the set is already disposed, add disposes this subscription at once.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<List<BalanceResponse>> response) {
                        // Progress is hidden for every HTTP code, including before the 401 login
                        // starts.
                        getView().hideCustomProgress();
                        Log.e(TAG, "onNext: " + response.body());
                        try {
                            // Codes other than 200 and 401 end with the progress hidden and the
                            // account fields unchanged; each 401 retry goes back through the
                            // network check and shows the progress dialog again.
                            if (response.code() == 200) {
                                List<BalanceResponse> balanceResponseList = response.body();
                                Log.e(TAG, "balanceResponseList: " + balanceResponseList.toString());
                                // Only the first entry is shown; an empty list leaves the view as
                                // it was.
                                if (balanceResponseList != null && !balanceResponseList.isEmpty()) {
                                    BalanceResponse balanceResponse = balanceResponseList.get(0);
                                    getView().loadInfoAccount(
                                            balanceResponse.getPlan_name(),
                                            balanceResponse.getOut_of_plan_balance(),
                                            balanceResponse.getCredit_available());
                                }
                            } else if (response.code() == 401) {
                                // On 401, a login runs and, once the new token is saved, the
                                // request is repeated.
                                APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, false,
                                        () -> getInfoAccount());
                            }
                        } catch (Exception error) {
                            // Any exception while handling the reply is only logged, and the
                            // progress has already been hidden above.
                            Log.e(TAG, "Exception: " + error.toString());
                        }
                    }

                    @Override
                    public void onError(final Throwable t) {
                        // Failures that produce no HTTP response end here and hide the account
                        // fields, unlike non-200 replies, which leave them visible.
                        new LogManager(MoreOptionsPresenter.class).printDebug("throwable cause:", t.getCause());
                        new LogManager(MoreOptionsPresenter.class).printDebug("throwable message:", t.getMessage());
                        getView().hideCustomProgress();
                        getView().hideFieldAccount();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Opens a chooser built around an email intent, with one extra labeled entry for each
     * installed app whose package name matches the checks below.
     */
    public void sharedApp() {
        String infoShared = getInfoForShared("EMAIL");
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, infoShared);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.str_share_tittle));
        shareIntent.setType("message/rfc822");

        PackageManager pm = context.getPackageManager();
        // This intent is only used to list the activities that accept text/plain ACTION_SEND; it
        // is never started.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        Intent openInChooser = Intent.createChooser(shareIntent, context.getString(R.string.str_share_tittle));
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();

        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            // Matching is by substring and the first true branch wins. For example, a package name
            // containing android.gm skips the email branch and gets a subject, the email text and
            // the message/rfc822 type.
            if (packageName.contains("android.email")) {
                shareIntent.setPackage(packageName);
            } else if (packageName.contains("twitter") || packageName.contains("facebook") ||
                    packageName.contains("messaging") || packageName.contains("mms")
                    || packageName.contains("android.gm") || packageName.contains("com.whatsapp")) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                if (packageName.contains("twitter")) {
                    intent.putExtra(Intent.EXTRA_TEXT, getInfoForShared("TWITTER"));
                } else if (packageName.contains("facebook")) {
                    intent.putExtra(Intent.EXTRA_TEXT, "http://www.carrier.example");
                } else if (packageName.contains("mms") || packageName.contains("messaging")) {
                    intent.putExtra(Intent.EXTRA_TEXT, getInfoForShared("SMS"));
                } else if (packageName.contains("android.gm")) {
                    String infoEmail = getInfoForShared("EMAIL");
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.str_share_tittle));
                    intent.putExtra(Intent.EXTRA_TEXT, infoEmail);
                    intent.setType("message/rfc822");
                } else if (packageName.contains("com.whatsapp")) {
                    intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.message_shared));
                }
                // The label and icon come from the app's own ResolveInfo, and packageName tells
                // the chooser where to load that icon from.
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }
        }
        // When nothing matched, the array is empty and the chooser lists only the targets for
        // shareIntent.
        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        context.startActivity(openInChooser);
    }

    /**
     * Scans parameterList in order and returns the value of the first entry whose code equals
     * codeApp; with no match or no list it returns message_shared.
     */
    private String getInfoForShared(String codeApp) {
        if (parameterList != null) {
            for (Parameter parameter : parameterList) {
                if (parameter.getCode().equals(codeApp)) {
                    return parameter.getValue();
                }
            }
        }
        return context.getString(R.string.message_shared);
    }

    /**
     * Item i takes name i and icon i from two parallel resource arrays; names sets the count, and
     * a missing icon entry gives -1. The index is cast to byte, which holds 0 to 127 unchanged.
     */
    private List<MenuItem> getData() {
        List<MenuItem> data = new ArrayList<>();
        TypedArray icons = context.getResources().obtainTypedArray(R.array.menuIcons);
        String[] names = context.getResources().getStringArray(R.array.menuList);
        for (int i = 0; i < names.length; i++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setIndex((byte) i);
            menuItem.setImgIcon(icons.getResourceId(i, -1));
            menuItem.setTxtName(names[i]);
            data.add(menuItem);
        }
        // Releases the TypedArray back to the resources; it must not be read after this.
        icons.recycle();
        return data;
    }
}
