/*
 * Shows two order tabs from OrderFragmentAdapter and a search icon. Tapping search sets fromSearch
 * and then opens OrderSearchActivity. When this screen restarts after that, it posts
 * "refresh_order_list" on the app bus once, for any subscriber listening for that string.
 */
package com.melbelio.app.ui.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.adapter.OrderFragmentAdapter;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityOrderBinding;
import com.melbelio.app.ui.BaseActivity;

/**
 * 订单管理：线下/线上两页订单列表，搜索按钮打开 OrderSearchActivity。
 * Orders changed on the search screen are reloaded in the tabs when the user comes back.
 */
public class OrderActivity extends BaseActivity {

    private ActivityOrderBinding bind;
    /**
     * Set when search is opened and cleared at the next restart.
     */
    private boolean fromSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_order);
        setAppBar(bind.orderToolbar.myToolbar, true);
        bind.vpOrder.setAdapter(new OrderFragmentAdapter(getSupportFragmentManager()));
        bind.tlOrder.setupWithViewPager(bind.vpOrder);
        bind.tlOrder.setTabMode(TabLayout.MODE_FIXED);
        bind.ivOrderSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromSearch = true;
                startActivity(new Intent(v.getContext(), OrderSearchActivity.class));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity comes back after being stopped. Clearing the flag
        // keeps returns from other screens from posting the message.
        if (fromSearch) {
            fromSearch = false;
            RxBus.getDefault().post("refresh_order_list");
        }
    }
}
