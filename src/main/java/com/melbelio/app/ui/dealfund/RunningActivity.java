/*
 * Chooses, by the running_type extra, between a menu of three fund-record entries and a host for
 * one RunningFragment. With no extra (0) it shows the menu. The store and staff entries restart
 * this activity with 1 or 2, while the merchant entry opens DealFundActivity.
 */
package com.melbelio.app.ui.dealfund;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ActivityRunning2Binding;
import com.melbelio.app.databinding.ActivityRunningBinding;
import com.melbelio.app.ui.BaseActivity;

/**
 * 交易流水. Without the "running_type" extra it shows the three entries (merchant, store, staff);
 * with it (1 store, 2 staff) it hosts a RunningFragment of that type in activity_running2.
 */
public class RunningActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 when the extra is missing, which selects the menu layout.
        int type = getIntent().getIntExtra("running_type", 0);
        if (type == 0) {
            ActivityRunningBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_running);
            bind.setEvent(new RunningEvent());
            setAppBar(bind.runningToolbar.myToolbar, true);
        } else {
            ActivityRunning2Binding bind = DataBindingUtil.setContentView(this, R.layout.activity_running2);
            setAppBar(bind.r2Toolbar.myToolbar, true);
            // Any non-zero type other than 1 gets the staff title.
            setToolbarTitle(type == 1 ? "门店流水" : "员工流水");
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would stack a second copy.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_content, RunningFragment.newInstance(type))
                        .commit();
            }
        }
    }

    public class RunningEvent {
        /**
         * 商户流水
         */
        public void merchant(View v) {
            startActivity(new Intent(v.getContext(), DealFundActivity.class));
        }

        /**
         * 门店流水
         */
        public void store(View v) {
            toRunning(v, 1);
        }

        /**
         * 员工流水
         */
        public void member(View v) {
            toRunning(v, 2);
        }

        /**
         * Starts a new instance of this same activity, whose onCreate then takes the fragment
         * branch.
         */
        private void toRunning(View v, int type) {
            Intent intent = new Intent(v.getContext(), RunningActivity.class);
            intent.putExtra("running_type", type);
            startActivity(intent);
        }
    }
}
