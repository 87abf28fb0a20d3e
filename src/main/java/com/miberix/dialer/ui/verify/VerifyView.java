/*
 * Adds to BaseView a message-by-resource-id hook and a field-reset hook for the verify screen.
 */
package com.miberix.dialer.ui.verify;

import com.miberix.dialer.ui.base.BaseView;

public interface VerifyView extends BaseView {

    public void setStringMessage(int message);
    public void clearFields();

}
