/*
 * Display contract that a GuideScreen4Presenter fills with a title, two feedback texts and the
 * start label.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import com.miberix.dialer.ui.base.BaseView;

public interface GuideScreen4View extends BaseView {

    void setTitle(String title);

    void setFeedbackOne(String feedbackOne);

    void setFeedbackTwo(String feedbackTwo);

    void setStarted(String started);

}
