/*
 * Setters the second guide page's presenter uses to show its four texts.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import com.miberix.dialer.ui.base.BaseView;

public interface GuideScreen2View extends BaseView {

    void setTitleNumber(String number);

    void setTitle(String title);

    void setOption(String option);

    void setFormatNumber(String format);
}
