/*
 * Marker contract for the first permissions screen's view, adding nothing beyond BaseView.
 */
package com.miberix.dialer.ui.permissions.permissionsFragments;

import com.miberix.dialer.ui.base.BaseView;

public interface PermissionsScreen1View extends BaseView {
}
