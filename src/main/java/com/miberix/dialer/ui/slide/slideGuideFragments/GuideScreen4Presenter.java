/*
 * Turns a GuideScreen4Model into a title, two feedback lines and a start label for a
 * GuideScreen4View. Any blank field is replaced with a string resource from the injected activity
 * Context. attachView must run before prepareContent, because every result goes out through
 * getView().
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.content.Context;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.GuideScreen4;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.ui.base.BasePresenter;

import javax.inject.Inject;

public class GuideScreen4Presenter extends BasePresenter<GuideScreen4View> {

    @Inject
    @ActivityContext
    Context context;

    @Inject
    public GuideScreen4Presenter() {

    }

    @Override
    public void attachView(GuideScreen4View view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Each value is trimmed before the blank test, so a field of only spaces takes the resource
     * text, and " Go " is shown as "Go". A null field throws at trim(). The four setters are
     * called in a fixed order only after all values are resolved.
     */
    public void prepareContent(GuideScreen4 guideScreen4) {
        String title = guideScreen4.getTitle().trim().equals("") ? context.getString(R.string.guideScreen5Title) : guideScreen4.getTitle().trim();
        String feedbackOne = guideScreen4.getFeedbackOne().trim().equals("") ? context.getString(R.string.guideScreen5FeedbackOne) : guideScreen4.getFeedbackOne().trim();
        String feedbackTwo = guideScreen4.getFeedbackTwo().trim().equals("") ? context.getString(R.string.guideScreen5FeedbackTwo) : guideScreen4.getFeedbackTwo().trim();
        String start = guideScreen4.getStart().trim().equals("") ? context.getString(R.string.guideScreen5Start) : guideScreen4.getStart().trim();

        getView().setTitle(title);
        getView().setFeedbackOne(feedbackOne);
        getView().setFeedbackTwo(feedbackTwo);
        getView().setStarted(start);
    }

}
