/*
 * Display contract that a GuideScreen3Presenter fills with its title, option and description text.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import com.miberix.dialer.ui.base.BaseView;

public interface GuideScreen3View extends BaseView {

    void setTitle(String title);

    void setDescription(String description);

    void setOption(String option);

}
