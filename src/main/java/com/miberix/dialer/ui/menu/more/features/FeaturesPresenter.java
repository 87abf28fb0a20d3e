/*
 * Builds the feature slides and keeps the screen's controls in step with the current page.
 * getFeatures makes one fragment per feature model, wraps them in a SlideAdapter on the view's
 * fragment manager, and hands the adapter back to the view. onPageChanged shows skip and next on
 * every page but the last, and only finish on the last. Both go through getView(), so a view must
 * be attached first.
 */
package com.miberix.dialer.ui.menu.more.features;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.models.Feature2;
import com.miberix.dialer.data.models.Feature3;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.adapter.SlideAdapter;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature2Fragment;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature3Fragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeaturesPresenter extends BasePresenter<FeaturesView> {
    @ActivityContext
    @Inject
    Context context;
    @Inject
    Activity activity;

    private RepositoryDataManager repositoryDataManager;
    private CompositeDisposable disposable;

    @Inject
    public FeaturesPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    @Override
    public void attachView(FeaturesView view) {
        super.attachView(view);
        // Created only when absent, so repeated attaches keep the same instance.
        if (disposable == null)
            disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Skipped when the disposable is already disposed; otherwise pending subscriptions are
        // cleared and then the container is disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }


    public void onPageChanged(ViewPager viewPager) {
        boolean isLastPage = false;
        // The last page has index count - 1. With 2 pages, item 1 is last and gets finish alone,
        // while item 0 gets skip and next. The pager must already have its adapter when this runs.
        if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1)
            isLastPage = true;

        if (!isLastPage) {
            getView().changeSkipVisibility(true);
            getView().changeNextVisibility(true);
            getView().changeFinishVisibility(false);
        } else {
            getView().changeSkipVisibility(false);
            getView().changeNextVisibility(false);
            getView().changeFinishVisibility(true);
        }
    }



    public void getFeatures() {
        // Page order follows the order of the adds in prepareContent: the Feature2 page first,
        // then the Feature3 page.
        prepareContent(new Feature2(), new Feature3());
    }

    private void prepareContent(Feature2 feature2, Feature3 feature3) {
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(Feature2Fragment.newInstance(feature2));
        fragmentList.add(Feature3Fragment.newInstance(feature3));
        loadContent(fragmentList);

    }

    private void loadContent(List<Fragment> fragmentList) {

        // A null list becomes an empty one, so the adapter is never built from null.
        fragmentList = (fragmentList == null) ? new ArrayList<Fragment>(0) : fragmentList;

        // The pages live in the activity's support fragment manager, which the view supplies.
        SlideAdapter slideAdapter = new SlideAdapter(getView().getCurrentFragmentManager(), fragmentList);
        getView().loadContent(slideAdapter);
    }
}
