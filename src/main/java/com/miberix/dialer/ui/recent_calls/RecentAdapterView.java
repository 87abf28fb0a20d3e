/*
 * Callback through which the recent-calls list asks its host to delete one recent call.
 */
package com.miberix.dialer.ui.recent_calls;

import com.miberix.dialer.data.models.RecentCall;

public interface RecentAdapterView {

    void deleteRecent(final RecentCall recentCall);

}
