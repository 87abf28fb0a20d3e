/*
 * Screen callbacks the comments presenter uses besides those inherited from BaseView.
 */
package com.miberix.dialer.ui.feedback;

import com.miberix.dialer.ui.base.BaseView;

public interface CommentsView extends BaseView {
    void showMenuActivity();

    void onClickSendBtn();
}
