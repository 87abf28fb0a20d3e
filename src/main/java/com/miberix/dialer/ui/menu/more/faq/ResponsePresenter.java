/*
 * Presenter that decides what ResponseActivity shows from the offline flag and network state. When
 * offline, the given text is shown as the answer. When online without a network, a no-internet
 * dialog titled with the app name appears. When online with a network, the answer is set to an
 * empty string. It needs an attached view and an injected context before getAnswers runs.
 */
package com.miberix.dialer.ui.menu.more.faq;

import android.content.Context;

import com.miberix.dialer.R;
import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.NetworkUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ResponsePresenter extends BasePresenter<ResponseView> {
    @Inject
    @ActivityContext
    Context context;

    private RepositoryDataManager repositoryDataManager;
    private CompositeDisposable disposable;

    @Inject
    public ResponsePresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    @Override
    public void attachView(ResponseView view) {
        super.attachView(view);
        if (disposable == null)
            disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * FAQActivity always passes offline as true after its list loads, so that path reaches the
     * final else and shows the passed text.
     */
    void getAnswers(boolean isOffline, String question) {
        if (!isOffline) {
            if (!NetworkUtils.isNetworkConnected(context)) {
                // The progress indicator is shown and hidden back to back, before the dialog
                // appears.
                getView().showCustomProgress(context.getString(R.string.dialogWait));
                getView().hideCustomProgress();
                getView().showDialog(
                        context.getString(R.string.app_name),
                        context.getString(R.string.allNoInternet));
            } else {
                // There is no online lookup, so with a network the answer area is cleared to an
                // empty string.
                getView().showAnswer("");
            }
        } else {
            getView().showAnswer(question);
        }
    }

}
