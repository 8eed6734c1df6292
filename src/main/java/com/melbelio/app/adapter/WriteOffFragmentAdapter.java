/*
 * Supplies a two-tab pager of WriteOffFragment pages, giving each an int code and a tab title.
 */
package com.melbelio.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melbelio.app.ui.writeoff.WriteOffFragment;

public class WriteOffFragmentAdapter extends FragmentPagerAdapter {
    
    private static final int PAGE_COUNT = 2;
    
    public WriteOffFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 passes 1 and page 1 passes 0, the reverse of the position. These codes match
        // WriteOffAdapter, which labels type "1" as order and "0" as coupon, and the titles below
        // follow the same order.
        return position == 0 ? WriteOffFragment.newInstance(1): WriteOffFragment.newInstance(0);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position==0?"核销订单":"核销体验券";
    }
}
