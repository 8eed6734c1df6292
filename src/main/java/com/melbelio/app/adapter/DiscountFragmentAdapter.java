/*
 * Feeds a three-tab pager in which every page is a DiscountFragment. Position 0 asks
 * DiscountFragment.newInstance for category 1, position 1 for category 2, and any other position
 * for category 3. Each tab also gets a fixed Chinese title.
 */
package com.melbelio.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melbelio.app.ui.discount.DiscountFragment;

public class DiscountFragmentAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 3;

    public DiscountFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Categories are 1-based, so position p maps to p + 1; a position past 1 falls through to
        // 3.
        return position == 0 ? DiscountFragment.newInstance(1) :
                position == 1 ? DiscountFragment.newInstance(2) : DiscountFragment.newInstance(3);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "现金券" : position == 1 ? "折扣券" : "体验券";
    }
}
