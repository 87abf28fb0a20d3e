/*
 * Chooses the four texts of the second guide page and pushes them to the attached view. Each model
 * text is trimmed and compared with the empty string. An empty result is replaced by the matching
 * string resource from the injected activity context.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.GuideScreen2;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;

import javax.inject.Inject;

public class GuideScreen2Presenter extends BasePresenter<GuideScreen2View> {

    @ActivityContext
    @Inject
    Context context;

    @Inject
    public GuideScreen2Presenter() {
        //Empty constructor
    }

    @Override
    public void attachView(GuideScreen2View mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Needs an attached view and an injected context. Example: an option of " Speed dial " is
     * shown as "Speed dial", while " " becomes the guideScreen2Options resource. The view receives
     * title number, title, option and format, in that order.
     */
    public void prepareContent(GuideScreen2 guideScreen2){
        String titleNumber = guideScreen2.getTitleNumber().trim().equals("")
                ? context.getString(R.string.guideScreen2TitleNumber)
                : guideScreen2.getTitleNumber().trim();
        String title = guideScreen2.getTitle().trim().equals("")
                ? context.getString(R.string.guideScreen2Title)
                : guideScreen2.getTitle().trim();
        String option = guideScreen2.getOption().trim().equals("")
                ? context.getString(R.string.guideScreen2Options)
                : guideScreen2.getOption().trim();
        String formatNumber = guideScreen2.getFormatNumber().trim().equals("")
                ? context.getString(R.string.guideScreen2FormatNumber)
                : guideScreen2.getFormatNumber().trim();
        getView().setTitleNumber(titleNumber);
        getView().setTitle(title);
        getView().setOption(option);
        getView().setFormatNumber(formatNumber);
    }
}
