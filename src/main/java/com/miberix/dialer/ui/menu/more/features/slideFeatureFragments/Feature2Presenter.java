/*
 * Picks the text for one feature slide and pushes it to the view, which attachView must set before
 * prepareContent runs. The injected context is used only for the fallback strings.
 */
package com.miberix.dialer.ui.menu.more.features.slideFeatureFragments;

import android.content.Context;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.Feature2;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.StringUtils;

import javax.inject.Inject;

public class Feature2Presenter extends BasePresenter<Feature2View> {
    @ActivityContext
    @Inject
    Context context;

    @Inject
    public Feature2Presenter() {

    }

    @Override
    public void attachView(Feature2View mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void prepareContent(Feature2 feature2) {
        // Each value is trimmed both for the test and for display, so "  Calls " shows as "Calls".
        // When StringUtils.isEmpty reports the trimmed text empty, R.string.feature2Title is shown
        // instead, and a null title fails at trim.
        String title = StringUtils.isEmpty(feature2.getTitle().trim()) == false
                ? feature2.getTitle().trim()
                : context.getString(R.string.feature2Title);

        String description = StringUtils.isEmpty(feature2.getDescription().trim()) == false
                ? feature2.getDescription().trim()
                : context.getString(R.string.feature2Description);

        getView().setTitle(title);
        getView().setDescription(description);
    }
}
