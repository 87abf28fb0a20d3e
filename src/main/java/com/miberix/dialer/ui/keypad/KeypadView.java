/*
 * Keypad screen contract: show a phone string and place a call.
 */
package com.miberix.dialer.ui.keypad;

import com.miberix.dialer.ui.base.BaseView;

public interface KeypadView extends BaseView {

    void setPhone(String phone);

    void makeCall(String originalNumber, String accessNumber);
}
