/*
 * Single callback ResponsePresenter uses to put an answer string on screen.
 */
package com.miberix.dialer.ui.menu.more.faq;

import com.miberix.dialer.ui.base.BaseView;

public interface ResponseView extends BaseView {
    void showAnswer(String answer);
}
