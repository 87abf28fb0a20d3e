/*
 * Presenter that builds the FAQ list from two parallel string-array resources. getQuestions routes
 * to loadOfflineQuestions, which wraps the list in an FAQAdapter, gives it to the view and reports
 * offline mode. attachView must be called before getQuestions because the view is read through
 * getView. The injected context must be set before getData reads resources.
 */
package com.miberix.dialer.ui.menu.more.faq;

import android.content.Context;

import com.miberix.dialer.R;
import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.models.Parameter;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.adapter.FAQAdapter;
import com.miberix.dialer.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FAQPresenter extends BasePresenter<FAQView> {
    @Inject
    @ActivityContext
    Context context;

    private RepositoryDataManager repositoryDataManager;
    private CompositeDisposable disposable;

    @Inject
    public FAQPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    @Override
    public void attachView(FAQView view) {
        super.attachView(view);
        // Creates the CompositeDisposable only once; later attaches keep the existing instance.
        if (disposable == null)
            disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Skips cleanup when the disposable was never created or is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void getQuestions() {
        loadOfflineQuestions();
    }

    private void loadOfflineQuestions() {
        FAQAdapter adapter = new FAQAdapter(getData());
        getView().loadAdapter(adapter);
        // Called after loadAdapter, so FAQActivity's flag turns true once the list is in place.
        getView().isOffline(true);
    }

    private List<Parameter> getData() {
        List<Parameter> parameterList = new ArrayList<>();
        String[] questionsList = context.getResources().getStringArray(R.array.askUsList);
        String[] responsesList = context.getResources().getStringArray(R.array.valueAskUsList);
        // Pairs entries by index and loops over the questions array, so the answers array must
        // have at least as many entries or indexing throws. For example, three questions and three
        // answers give three Parameters, each with question i as value and answer i as
        // description.
        for (int i = 0; i < questionsList.length; i++) {
            Parameter parameter = new Parameter();
            parameter.setValue(questionsList[i]);
            parameter.setDescription(responsesList[i]);
            parameterList.add(parameter);
        }
        return parameterList;
    }
}
