/*
 * Shows a tabbed pager of coupon lists and an options menu whose "more" item opens a small popup.
 * The popup's add entry starts AddDiscountActivity for the type of the tab currently shown.
 * Through setupWithViewPager the pager's adapter supplies both the pages and the tab titles, so
 * tabs and pages stay in step.
 */
package com.melbelio.app.ui.discount;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melbelio.app.R;
import com.melbelio.app.adapter.DiscountFragmentAdapter;
import com.melbelio.app.databinding.ActivityDiscountBinding;
import com.melbelio.app.databinding.PopDiscountBinding;
import com.melbelio.app.ui.BaseActivity;

/**
 * 卡券管理: one tab per coupon type (DiscountFragment); the "more" menu opens the add entry.
 */
public class DiscountActivity extends BaseActivity {

    private ActivityDiscountBinding bind;
    /**
     * Replaced by each showPopMenu call, so the add listener dismisses the popup created last.
     */
    private PopupWindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_discount);
        setAppBar(bind.discountToolbar.myToolbar, true);
        bind.vpDiscount.setAdapter(new DiscountFragmentAdapter(getSupportFragmentManager()));
        // Ties tab selection and page swiping together in both directions.
        bind.tlDiscount.setupWithViewPager(bind.vpDiscount);
        // Fixed mode spreads the tabs over the full width instead of letting them scroll.
        bind.tlDiscount.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            showPopMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showPopMenu() {
        // Inflated without a parent because the popup window becomes the host of this content.
        PopDiscountBinding bindPop = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_discount, null, false);
        bindPop.tvAddDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new coupon is of the type of the tab shown (pages 0..2 are types 1..3).
                Intent intent = new Intent(DiscountActivity.this, AddDiscountActivity.class);
                // Example: the second tab, at index 1, sends type 2.
                intent.putExtra("type", bind.vpDiscount.getCurrentItem() + 1);
                startActivity(intent);
                pop.dismiss();
            }
        });
        // Sized to wrap its content; focusable true lets the popup take key input such as back.
        pop = new PopupWindow(bindPop.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Anchored under the menu item's view, looked up by the same id that the menu handler
        // tests.
        pop.showAsDropDown(findViewById(R.id.action_more));
    }
}
