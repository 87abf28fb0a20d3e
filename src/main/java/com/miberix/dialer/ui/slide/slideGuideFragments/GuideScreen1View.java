/*
 * Setters the first guide page's presenter uses to show its three texts.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import com.miberix.dialer.ui.base.BaseView;

public interface GuideScreen1View extends BaseView {

    void setTitle(String title);

    void setList(String list);

    void setGreatDescription(String description);
}
