/*
 * Callbacks the permissions presenter drives: installing the slide adapter, showing or hiding the
 * four buttons per page, and moving on to the next activity or the register screen; dialogs and
 * progress come from BaseView.
 */
package com.miberix.dialer.ui.permissions;

import androidx.fragment.app.FragmentManager;

import com.miberix.dialer.ui.adapter.SlideAdapter;
import com.miberix.dialer.ui.base.BaseView;

public interface PermissionsView extends BaseView {
    void loadContent(SlideAdapter slideAdapter);
    FragmentManager getCurrentFragmentManager();
    void changeAcceptVisibility(boolean visibility);
    void changeSkip2Visibility(boolean visibility);
    void changeNextVisibility(boolean visibility);
    void changeSkipVisibility(boolean visibility);
    void showNextActivity(boolean isFirstTime);
    void showRegister();

}
