/*
 * Serves a fixed list of fragments as ViewPager pages: page i is fragments.get(i), and the page
 * count is the list size.
 */
package com.miberix.dialer.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in list order.
 */
public class SlideAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public SlideAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // With this behavior only the page on screen is resumed; the others stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
