package com.miberix.dialer.ui.slide;

import androidx.fragment.app.FragmentManager;

import com.miberix.dialer.ui.adapter.SlideAdapter;
import com.miberix.dialer.ui.base.BaseView;

/**
 * The calls the presenter makes to drive the onboarding screen. SlideActivity implements it.
 */
public interface SlideView extends BaseView {

    // region Content
    void loadContent(SlideAdapter slideAdapter);
    // endregion

    // region Slide Actions
    void changeSkipVisibility(boolean isSkipVisible);

    void changeNextVisibility(boolean isNextVisible);

    /**
     * onPageChanged always shows Next or Finish, never both at the same time.
     */
    void changeFinishVisibility(boolean isFinishVisible);
    // endregion

    // region Fragment Manager
    FragmentManager getCurrentFragmentManager();
    // endregion

    // region Next View
    void showNextActivity(boolean isRegister);
    // endregion

    // region Register View
    void showRegister();

    /**
     * Opens the runtime-permission screen.
     */
    void showPermissions();
    // endregion
}
