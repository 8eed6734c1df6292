/*
 * Drives the home screen after logging in through the UI. The owner test adds an order dated now
 * to the server's data, then checks the dashboard figures, the hidden work-status icon, the ad
 * popup opening SpreadActivity with the ad's url and then closing, and that each admin tile opens
 * its screen with its index as SHOW_TYPE. The staff test checks the smaller tile set, the hidden
 * balance, and the clock-in and clock-out toggle, where icon and server state switch on each tap.
 */
package com.melbelio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.bean.MainItem;
import com.melbelio.app.common.MainData;
import com.melbelio.app.databinding.ActivityMainBinding;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** The home dashboard and ad popup, the on-duty toggle. */
public class MainTest extends AppTest {

    /**
     * Like AppTest.text but returns false instead of throwing, so it can sit inside waitFor.
     */
    private static boolean shows(Activity activity, String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(view.getText()) && view.isShown()) {
                return true;
            }
        }
        return false;
    }

    private static ActivityMainBinding binding(Activity main) {
        // The first child of android.R.id.content is the layout root set through data binding, so
        // getBinding finds its ActivityMainBinding.
        return DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void home() throws Exception {
        // Dated with the current time so the added order falls on today.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        server.db.getAsJsonArray("orders").add(new JsonParser().parse("{\"id\":\"99\",\"store_id\":\"1\",\"type\":\"1\","
                + "\"paystate\":\"1\",\"real_amount\":\"10.00\",\"real_money\":\"9.94\",\"created_at\":\"" + today + "\"}"));
        MainActivity main = logIn("owner", "owner123");
        // Waits until both the store name and a figure are shown, so the checks below do not race
        // the answers.
        waitFor(() -> shows(main, "示例便利店") && shows(main, "544.00"));
        text(main, "正常营业");
        text(main, "营业时间: 08:00-22:00");
        // 10.00 is the added order's real_amount.
        text(main, "10.00");

        ActivityMainBinding bind = binding(main);
        // The owner's home screen hides the on-duty icon.
        assertEquals(View.GONE, bind.ivWorkStatus.getVisibility());
        waitFor(() -> bind.clSpread.getVisibility() == View.VISIBLE);
        bind.ivSpread.performClick();
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(SpreadActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(server.db.getAsJsonObject("ad").get("pathurl").getAsString(), ad.getStringExtra("url"));
        // The popup's second ImageView closes it; views returns them in layout order.
        views(bind.clSpread, ImageView.class).get(1).performClick();
        assertEquals(View.GONE, bind.clSpread.getVisibility());

        List<MainItem> tiles = MainData.getAdminData();
        // Nine tiles for the owner; the loop below assumes their order matches
        // MainData.getAdminData.
        assertEquals(9, bind.rvMain.getChildCount());
        for (int i = 0; i < tiles.size(); i++) {
            ((View) text(main, tiles.get(i).getTitle()).getParent()).performClick();
            Activity screen = follow(main, tiles.get(i).getIntentClazz().asSubclass(Activity.class));
            // Each tile passes its position as SHOW_TYPE, so the i-th tile must open with i.
            assertEquals(i, screen.getIntent().getIntExtra("SHOW_TYPE", -1));
            screen.finish();
        }
    }

    @Test
    public void onDuty() throws Exception {
        MainActivity main = logIn("staff", "staff123");
        ActivityMainBinding bind = binding(main);
        // Waits until the icon has been set from the staff member's status.
        waitFor(() -> bind.ivWorkStatus.getDrawable() != null);
        assertEquals(R.drawable.ic_home_dksb, shadowOf(bind.ivWorkStatus.getDrawable()).getCreatedFromResId());
        // Staff see eight tiles, one fewer than the owner.
        assertEquals(8, bind.rvMain.getChildCount());
        assertFalse(shows(main, "账户余额"));

        bind.ivWorkStatus.performClick();
        waitFor(() -> "打卡成功".equals(toast()));
        assertEquals(R.drawable.ic_home_ydk, shadowOf(bind.ivWorkStatus.getDrawable()).getCreatedFromResId());
        // Index 1 of users is the staff account; the same object is checked after each tap, so it
        // must be changed in place by the server.
        JsonObject staff = server.db.getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals("1", staff.get("onlinestatus").getAsString());

        bind.ivWorkStatus.performClick();
        // A second tap clocks out: toast, icon and onlinestatus go back to their earlier values.
        waitFor(() -> "已下班".equals(toast()));
        assertEquals(R.drawable.ic_home_dksb, shadowOf(bind.ivWorkStatus.getDrawable()).getCreatedFromResId());
        assertEquals("0", staff.get("onlinestatus").getAsString());
    }
}
