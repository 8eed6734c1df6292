/*
 * Shows the write-off screen: a toolbar over tabs tied to a ViewPager whose pages come from
 * WriteOffFragmentAdapter. onCreate inflates the data-bound layout and makes the toolbar the app
 * bar through setAppBar, and then init connects the pager and the tabs.
 */
package com.melbelio.app.ui.writeoff;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.melbelio.app.R;
import com.melbelio.app.adapter.WriteOffFragmentAdapter;
import com.melbelio.app.databinding.ActivityWriteOffBinding;
import com.melbelio.app.ui.BaseActivity;

public class WriteOffActivity extends BaseActivity {

    private ActivityWriteOffBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(WriteOffActivity.this, R.layout.activity_write_off);
        setAppBar(bind.writeOffToolbar.myToolbar, true);
        init();
    }

    private void init() {
        bind.vpWriteOff.setAdapter(new WriteOffFragmentAdapter(getSupportFragmentManager()));
        // The tabs read their titles and count from the pager's adapter, so the adapter has to be
        // set first.
        bind.tlWriteOff.setupWithViewPager(bind.vpWriteOff);
        // Fixed mode divides the strip width among the tabs rather than letting them scroll.
        bind.tlWriteOff.setTabMode(TabLayout.MODE_FIXED);
    }

}
