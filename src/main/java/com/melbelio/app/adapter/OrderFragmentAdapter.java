/*
 * Supplies a two-tab pager of order lists, creating an OrderFragment for each page with a code
 * argument and a matching tab title.
 */
package com.melbelio.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melbelio.app.ui.order.OrderFragment;

public class OrderFragmentAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 2;

    public OrderFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 (offline orders) passes "1" and page 1 (online orders) passes "0", the same code
        // OrderAdapter renders with its online layout.
        return position == 0? OrderFragment.newInstance("1"): OrderFragment.newInstance("0");
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0?"线下订单":"线上订单";
    }
}
