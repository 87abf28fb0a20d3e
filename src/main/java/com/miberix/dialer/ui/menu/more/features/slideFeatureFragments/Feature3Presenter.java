/*
 * Picks the text for one feature slide and pushes it to the view, which attachView must set before
 * prepareContent runs. The injected context is used only for the fallback strings.
 */
package com.miberix.dialer.ui.menu.more.features.slideFeatureFragments;

import android.content.Context;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.Feature3;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.StringUtils;

import javax.inject.Inject;

public class Feature3Presenter extends BasePresenter<Feature3View> {
    @ActivityContext
    @Inject
    Context context;

    @Inject
    public Feature3Presenter() {

    }

    @Override
    public void attachView(Feature3View mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void prepareContent(Feature3 feature3) {
        // Each value is trimmed both for the test and for display, so " Block " shows as "Block".
        // When StringUtils.isEmpty reports the trimmed text empty, R.string.feature3Title is shown
        // instead, and a null title fails at trim.
        String title = StringUtils.isEmpty(feature3.getTitle().trim()) == false
                ? feature3.getTitle().trim()
                : context.getString(R.string.feature3Title);

        String description = StringUtils.isEmpty(feature3.getDescription().trim()) == false
                ? feature3.getDescription().trim()
                : context.getString(R.string.feature3Description);

        getView().setTitle(title);
        getView().setDescription(description);
    }


}
