/*
 * Contract the presenter uses to drive the features screen: toggle the three controls, supply a
 * fragment manager for the pages, receive the finished adapter, and return to the menu.
 */
package com.miberix.dialer.ui.menu.more.features;

import androidx.fragment.app.FragmentManager;

import com.miberix.dialer.ui.adapter.SlideAdapter;
import com.miberix.dialer.ui.base.BaseView;

public interface FeaturesView extends BaseView {
    void changeSkipVisibility(boolean isVisible);
    void changeNextVisibility(boolean isVisible);
    void changeFinishVisibility(boolean isVisible);
    FragmentManager getCurrentFragmentManager();

    void loadContent(SlideAdapter slideAdapter);

    void showMoreOptions();

}
