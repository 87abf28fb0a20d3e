/*
 * Loads the stored phone number and default-feedback flag into the settings view, and saves the
 * flag when its checkbox changes. attachView must run before prepareContent, because
 * prepareContent reaches the view through getView.
 */
package com.miberix.dialer.ui.menu.more.settings;

import android.content.Context;

import com.miberix.dialer.R;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.PreferenceManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    @ActivityContext
    @Inject
    Context context;

    @Inject PreferenceManager preferenceManager;

    private CompositeDisposable disposable;

    @Inject
    SettingsPresenter() {
    }

    @Override
    public void attachView(SettingsView mvpView) {
        super.attachView(mvpView);
        if (disposable == null) disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    void prepareContent(){
        // Missing keys fall back to an empty number and an unchecked box.
        getView().phoneNumber(preferenceManager.loadString("aniNumber", ""));
        getView().checkedDefaultFeedback(preferenceManager.loadBool("defaultFeedback", false));
    }

    void checkedChanged(int id, boolean isChecked){
        // Only the feedback checkbox id is handled; changes reported for any other id are ignored.
        if(id == R.id.chkProvideFeedback){
            preferenceManager.saveBool("defaultFeedback", isChecked);
        }
    }

}
