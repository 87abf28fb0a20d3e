/*
 * Turns a GuideScreen3 model into the title, option and description shown by a GuideScreen3View.
 * Wherever a model field is blank, it uses a string resource from the injected activity Context
 * instead. The view must be attached through attachView before prepareContent runs, because each
 * result is pushed out through getView().
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.GuideScreen3;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;

import javax.inject.Inject;

public class GuideScreen3Presenter extends BasePresenter<GuideScreen3View> {

    @Inject
    @ActivityContext
    Context context;

    @Inject
    public GuideScreen3Presenter() {

    }

    @Override
    public void attachView(GuideScreen3View view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Each field is trimmed before the blank test, so " Next " is shown as "Next", while "   "
     * trims to "" and takes the resource text. A null field throws at trim().
     */
    public void prepareContent(GuideScreen3 guideScreen3) {
        String title = guideScreen3.getTitle().trim().equals("") ? context.getString(R.string.guideScreen2Title) : guideScreen3.getTitle().trim();
        String option = guideScreen3.getOption().trim().equals("") ? context.getString(R.string.guideScreen3Options) : guideScreen3.getOption().trim();
        String description = guideScreen3.getDescription().trim().equals("") ? context.getString(R.string.guideScreen3Description) : guideScreen3.getDescription().trim();

        getView().setTitle(title);
        getView().setOption(option);
        getView().setDescription(description);
    }

}
