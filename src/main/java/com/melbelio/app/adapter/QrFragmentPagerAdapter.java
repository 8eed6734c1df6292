/*
 * Supplies a two-tab pager of QrFragment pages, passing each page a code argument and naming its
 * tab.
 */
package com.melbelio.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melbelio.app.ui.qrmanage.QrFragment;

public class QrFragmentPagerAdapter extends FragmentPagerAdapter {
    
    private static final int PAGE_COUNT = 2;
    
    public QrFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    
    @Override
    public Fragment getItem(int position) {
        // Page 0 passes "0" under the payment-collection code title, and page 1 passes "1" under
        // the shop code title. getPageTitle must stay in step with this order.
        return position == 0? QrFragment.newInstance("0"): QrFragment.newInstance("1");
    }
    
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0?"收款码":"店铺码";
    }
}
