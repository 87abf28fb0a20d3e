/*
 * Marker view type for the main menu; it adds nothing to BaseView.
 */
package com.miberix.dialer.ui.menu;

import com.miberix.dialer.ui.base.BaseView;

public interface MenuView extends BaseView {
}
