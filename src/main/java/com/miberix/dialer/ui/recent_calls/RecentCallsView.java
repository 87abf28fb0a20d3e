/*
 * Callbacks the presenter drives: showing the grouped call list adapter, and dialing a number
 * through a returned access number or an offline dial string.
 */
package com.miberix.dialer.ui.recent_calls;

import com.miberix.dialer.ui.adapter.RecentCallListAdapter;
import com.miberix.dialer.ui.base.BaseView;

public interface RecentCallsView extends BaseView {

    void loadRecentCalls(RecentCallListAdapter adapter);

    void makeCall(String number, String newAccessNumber);

}
