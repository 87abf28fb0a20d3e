/*
 * Resolves the subtitle and app description for an IntroductionScreenView. When the model's
 * trimmed text is empty according to StringUtils.isEmpty, it takes a string resource from the
 * injected activity Context instead. The view must be attached first, because prepareContent
 * writes through getView().
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.IntroductionScreen;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.StringUtils;

import javax.inject.Inject;

public class IntroductionScreenPresenter extends BasePresenter<IntroductionScreenView> {

    @Inject
    @ActivityContext
    Context context;

    @Inject
    public IntroductionScreenPresenter() {

    }

    @Override
    public void attachView(IntroductionScreenView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void prepareContent(IntroductionScreen introductionScreen) {
        // Trimming comes before the emptiness test, so a subtitle of only spaces falls back to the
        // resource. A null field throws at trim().
        String subTitle = StringUtils.isEmpty(introductionScreen.getSubTitle().trim()) ? context.getString(R.string.introductionScreenSubtitle) : introductionScreen.getSubTitle().trim();
        String description = StringUtils.isEmpty(introductionScreen.getDescriptionApp().trim()) ? context.getString(R.string.introductionScreenInformationApp) : introductionScreen.getDescriptionApp().trim();
        getView().setSubTitle(subTitle);
        getView().setDescription(description);
    }
}
