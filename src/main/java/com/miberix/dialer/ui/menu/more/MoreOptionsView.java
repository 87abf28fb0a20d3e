/*
 * Contract for a more-options screen: it takes a menu adapter, shows a plan name and two balance
 * strings or hides the account field, starts another activity, and opens chat or sharing.
 */
package com.miberix.dialer.ui.menu.more;

import com.miberix.dialer.ui.adapter.MenuAdapter;
import com.miberix.dialer.ui.base.BaseView;

public interface MoreOptionsView extends BaseView {
    void loadAdapter(MenuAdapter adapter);

    void loadInfoAccount(String planName, String outOfPlanBalance, String availableCredit);

    void hideFieldAccount();

    void nextActivity(Class activityClass);

    void showChat();

    void showShared();
}
