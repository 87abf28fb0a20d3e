/*
 * Chooses the three texts of the first guide page and pushes them to the attached view. Each text
 * from the GuideScreen1 model is trimmed. If StringUtils.isEmpty judges the trimmed text empty,
 * the matching string resource from the injected activity context is used instead.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.GuideScreen1;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;
import com.miberix.dialer.utilities.StringUtils;

import javax.inject.Inject;

public class GuideScreen1Presenter extends BasePresenter<GuideScreen1View> {

    /**
     * Set by injection after construction, so it is still null inside the constructor.
     */
    @ActivityContext
    @Inject
    Context context;

    @Inject
    public GuideScreen1Presenter() {
        //Empty constructor
    }

    @Override
    public void attachView(GuideScreen1View mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Needs an attached view and an injected context. Example: a title of "  Welcome " is shown as
     * "Welcome", while "   " shows the guideScreen1Title resource.
     */
    public void prepareContent(GuideScreen1 guideScreen1){
        String title = StringUtils.isEmpty(guideScreen1.getTitle().trim())
                ? context.getString(R.string.guideScreen1Title)
                : guideScreen1.getTitle().trim();
        String list = StringUtils.isEmpty(guideScreen1.getList().trim())
                ? context.getString(R.string.guideScreen1List)
                : guideScreen1.getList().trim();
        String greatDescription = StringUtils.isEmpty(guideScreen1.getGreat().trim())
                ? context.getString(R.string.guideScreen1Great)
                : guideScreen1.getGreat().trim();
        getView().setTitle(title);
        getView().setList(list);
        getView().setGreatDescription(greatDescription);
    }
}
