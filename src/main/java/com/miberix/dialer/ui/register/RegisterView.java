/*
 * Screen callbacks the register presenter drives: permission requests, messages, clearing input,
 * and OTP listening with or without a code from the server.
 */
package com.miberix.dialer.ui.register;

import com.miberix.dialer.ui.base.BaseView;

public interface RegisterView extends BaseView {

    void requestPermission();

    void setStringMessage(int label);

    void clearFields();

    void showNextActivity(boolean isLogin);

    void addOTPConsentListener();

    void addOTPConsentListener(String otp);

    void showPermissions();

    void hideOTPTimerView(boolean isResend);

    void showOTPTimerView();
}
