/*
 * Callbacks FAQPresenter uses to hand over the FAQ adapter and set the screen's offline flag.
 */
package com.miberix.dialer.ui.menu.more.faq;

import com.miberix.dialer.ui.adapter.FAQAdapter;
import com.miberix.dialer.ui.base.BaseView;

public interface FAQView extends BaseView {
    void loadAdapter(FAQAdapter adapter);
    void isOffline(boolean offline);
}
