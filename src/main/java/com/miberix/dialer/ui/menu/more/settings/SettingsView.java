/*
 * Callbacks the settings presenter uses to show the stored phone number and the feedback flag.
 */
package com.miberix.dialer.ui.menu.more.settings;

import com.miberix.dialer.ui.base.BaseView;

public interface SettingsView extends BaseView{

    void phoneNumber(String phoneNumber);
    void checkedDefaultFeedback(boolean isChecked);
}
