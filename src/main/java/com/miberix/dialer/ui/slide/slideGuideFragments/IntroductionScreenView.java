/*
 * Display contract that an IntroductionScreenPresenter fills with the subtitle and description.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import com.miberix.dialer.ui.base.BaseView;

public interface IntroductionScreenView extends BaseView {

    void setSubTitle(String subTitle);

    void setDescription(String description);
}
