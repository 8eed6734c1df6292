/*
 * Exercises the order screens against the records in server.db. It covers paging of the offline
 * and online lists, including recovery after a failed page, starting a delivery from a list row
 * and from the detail screen, a state change the server refuses, and a search with every filter
 * and a date range. Tests edit order records in server.db, such as a state or added copies, before
 * opening the screens, then check both the visible rows and the records. Helpers reach each tab's
 * list through its ViewPager fragment tag, pick filter values from popup windows, and match rows
 * by visible text. nextPageAfterFailure is public and static so other tests can reuse it.
 */
package com.melbelio.app.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityOrderSearchBinding;
import com.melbelio.app.entity.Order;
import com.melbelio.app.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/** Browsing orders, searching and filtering them, the order detail and delivery progress. */
public class OrdersTest extends AppTest {

    @Test
    public void browseOrders() throws Exception {
        twelveOfflineOrders();
        // State "1" makes order 11 a paid order, so its row offers the delivery button.
        order("11").addProperty("state", "1");
        OrderActivity orders = openOrders();

        RecyclerView offline = list(orders, 0);
        // The first page holds 10 rows. The remaining two only come with the next page.
        waitFor(() -> offline.getChildCount() == 10);
        assertTrue(shows(offline.getChildAt(9), "OFF202405080008"));
        assertTrue(shows(offline.getChildAt(8), "支付失败"));
        nextPageAfterFailure(offline, 12); // to the end of the list, and again after the network failed: the next page
        assertTrue(shows(offline.getChildAt(11), "OFF202405060006"));
        assertTrue(shows(offline.getChildAt(11), "微信支付"));

        tap(orders, "线上订单");
        RecyclerView online = list(orders, 1);
        // The online tab lists six orders, with order 11 first.
        waitFor(() -> online.getChildCount() == 6);
        View row = online.getChildAt(0); // order 11, paid
        assertTrue(shows(row, "已支付"));
        views(row, Button.class).get(0).performClick(); // 立即配送
        waitFor(() -> shows(online.getChildAt(0), "派送中"));
        assertEquals("订单已开始配送", toast());
        // The click moved the record on the server to state "2", and the row's button is now
        // hidden.
        assertEquals("2", order("11").get("state").getAsString());
        assertEquals(View.GONE, views(online.getChildAt(0), Button.class).get(0).getVisibility());
    }

    /** The list keeps the row as it was when the server refuses the state change. */
    @Test
    public void stateChangeRefusedKeepsRow() throws Exception {
        order("11").addProperty("state", "1");
        OrderActivity orders = openOrders();
        tap(orders, "线上订单");
        RecyclerView online = list(orders, 1);
        waitFor(() -> online.getChildCount() > 0 && shows(online.getChildAt(0), "已支付"));
        order("11").addProperty("state", "2"); // already sent out from another device
        views(online.getChildAt(0), Button.class).get(0).performClick();
        waitFor(() -> "订单当前状态不能进行此操作".equals(toast()));
        // After the refusal, the row still shows the paid state it had before the click.
        assertTrue(shows(online.getChildAt(0), "已支付"));
    }

    @Test
    public void searchOrders() throws Exception {
        OrderActivity orders = openOrders();
        orders.findViewById(R.id.iv_order_search).performClick();
        OrderSearchActivity search = follow(orders, OrderSearchActivity.class);

        tap(search, "线上订单");
        // Each filter is picked through its own drop-down. pick finds a field only while it is
        // still empty.
        pick(search, "门店", "示例便利店");
        pick(search, "员工", "staff");
        pick(search, "支付方式", "微信支付");
        pick(search, "支付状态", "已支付");
        pick(search, "配送方式", "人工配送");
        ActivityOrderSearchBinding bind = DataBindingUtil.getBinding(
                ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        pickDate(bind.etDealFundStartDat, 2024, 5, 1);
        pickDate(bind.etDealFundEndDat, 2024, 5, 2);
        tap(search, "查询");

        RecyclerView rows = search.findViewById(R.id.rv_order);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getChildCount()); // order 1 only: order 2 is Alipay, 3 in-store, 4 unpaid
        assertTrue(shows(rows.getChildAt(0), "2024-05-01 10:12:00"));
        assertTrue(shows(rows.getChildAt(0), "人工配送"));
        int[] bar = new int[2], first = new int[2]; // the first result shows whole below the filter bar
        bind.llSel.getLocationOnScreen(bar);
        rows.getChildAt(0).getLocationOnScreen(first);
        // Screen y coordinates: the first row's top must be at or below the bottom edge of the
        // filter bar, so no part of the row is hidden under it.
        assertTrue(first[1] >= bar[1] + bind.llSel.getHeight());
    }

    @Test
    public void orderDetailAndDelivery() throws Exception {
        order("1").addProperty("state", "1");
        OrderActivity orders = openOrders();
        tap(orders, "线上订单");
        RecyclerView online = list(orders, 1);
        waitFor(() -> online.getChildCount() == 6);
        View row = online.getChildAt(5); // order 1: delivery to 张三, 3 kinds of goods
        row.performClick();
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);

        View page = detail.getWindow().getDecorView();
        assertTrue(shows(page, "已支付"));
        assertTrue(shows(page, "张三"));
        assertTrue(shows(page, "先生"));
        assertTrue(shows(page, "少放冰"));
        assertTrue(shows(page, "矿泉水"));
        // Only part of the goods is listed at first. Clicking the parent of the "还有1件" label
        // expands the list, and only then does the remaining item appear.
        assertFalse(shows(page, "橙汁"));
        ((View) text(detail, "还有1件").getParent()).performClick();
        waitFor(() -> shows(page, "橙汁"));

        List<String> posted = new ArrayList<>(); // the state a listener of the bus finds in the posted order
        // The probe subscribes before the tap so it catches the order posted on the bus, and it
        // records the state the posted order carries.
        Subscription probe = RxBus.getDefault().toObservable(Order.class).subscribe(o -> posted.add(o.getState()));
        tap(detail, "立即配送");
        waitFor(() -> "2".equals(order("1").get("state").getAsString()));
        waitFor(() -> shows(page, "派送中"));
        waitFor(() -> shows(online.getChildAt(5), "派送中")); // the list follows
        probe.unsubscribe();
        // Exactly one post arrived, and its state holds the display text 派送中 rather than the
        // server's code "2".
        assertEquals("[派送中]", posted.toString());
        tap(detail, "派送完成");
        waitFor(() -> "3".equals(order("1").get("state").getAsString()));
        // After 派送完成, the record's state is "3", and the 派送中 text is gone from the page.
        waitFor(() -> shows(page, "派送完成") && !shows(page, "派送中")); // the button is gone too
    }

    /** A page that failed to load comes when the search list is scrolled to its end again. */
    @Test
    public void searchNextPageAfterFailure() throws Exception {
        twelveOfflineOrders();
        OrderActivity orders = openOrders();
        orders.findViewById(R.id.iv_order_search).performClick();
        OrderSearchActivity search = follow(orders, OrderSearchActivity.class);
        tap(search, "查询"); // offline orders
        RecyclerView rows = search.findViewById(R.id.rv_order);
        waitFor(() -> rows.getChildCount() == 10);
        nextPageAfterFailure(rows, 12);
        assertTrue(shows(rows.getChildAt(11), "OFF202405060006"));
    }

    /**
     * Scrolls the list to its end while the network is down, so the next page fails, then scrolls to the end again
     * until the list holds n rows.
     */
    public static void nextPageAfterFailure(RecyclerView list, int n) throws Exception {
        try {
            System.setProperty("melbelio.base.url", "http://127.0.0.1:1/"); // nothing answers there
            // The base URL is switched only around this one scroll, so the page request it starts
            // goes to a port where nothing listens and fails. The finally block restores the
            // server URL even if the scroll throws.
            list.scrollBy(0, 100000);
        } finally {
            System.setProperty("melbelio.base.url", server.url());
        }
        // Each poll scrolls to the end again, which retries the page load, until the list holds
        // exactly n rows.
        waitFor(() -> {
            list.scrollBy(0, 100000);
            return list.getChildCount() == n;
        });
    }

    private static void twelveOfflineOrders() {
        for (int id = 101; id <= 107; id++) { // 12 offline orders: more than one page of 10
            // Round-tripping through a string gives an independent copy of order 8, so the edits
            // below leave order 8 itself unchanged.
            JsonObject o = new JsonParser().parse(order("8").toString()).getAsJsonObject();
            // Seven copies are added, with ids 101 to 107 and order numbers OFF2024050800101 to
            // OFF2024050800107.
            o.addProperty("id", "" + id);
            o.addProperty("order_num", "OFF2024050800" + id);
            server.db.getAsJsonArray("orders").add(o);
        }
    }

    private static OrderActivity openOrders() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        ((View) text(main, "订单管理").getParent()).performClick();
        return follow(main, OrderActivity.class);
    }

    /** The list of the order tab at pos (0 offline, 1 online). */
    private static RecyclerView list(OrderActivity orders, int pos) throws Exception {
        // The tag follows FragmentPagerAdapter's form "android:switcher:<pager id>:<position>".
        // The wait lasts until the pager has created that page's fragment.
        String tag = "android:switcher:" + R.id.vp_order + ":" + pos;
        waitFor(() -> orders.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment page = orders.getSupportFragmentManager().findFragmentByTag(tag);
        return page.getView().findViewById(R.id.rv_order);
    }

    /** Opens the filter whose field shows the hint, and picks the item in its drop-down. */
    private static void pick(Activity activity, String hint, String item) throws Exception {
        // The last empty TextView whose hint equals the given hint wins, and a null hint counts as
        // no match. If nothing matches, field stays null and the click below throws.
        TextView field = null;
        for (TextView v : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (v.getText().length() == 0 && hint.contentEquals(v.getHint() == null ? "" : v.getHint())) field = v;
        }
        ((View) field.getParent()).performClick();
        // The app's latest popup window is used, and the wait lasts until it is showing and lists
        // the item.
        waitFor(() -> popup() != null
                && popup().isShowing()
                && shows(popup().getContentView(), item));
        for (TextView v : views(popup().getContentView(), TextView.class)) {
            // Only an exact text match is clicked, and every TextView with that text gets the
            // click.
            if (item.contentEquals(v.getText())) v.performClick();
        }
        final TextView picked = field;
        // The pick is done once the field shows the chosen item as its text.
        waitFor(() -> item.contentEquals(picked.getText()));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static boolean shows(View root, String text) {
        for (TextView v : views(root, TextView.class)) {
            // Only the view's own visibility is checked, so a visible text inside a hidden parent
            // still counts as shown.
            if (v.getText().toString().contains(text) && v.getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    private static JsonObject order(String id) {
        for (JsonElement e : server.db.getAsJsonArray("orders")) {
            // The match is on the id as a string. The returned object is the live record in
            // server.db, so addProperty on it changes what the server answers.
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + id);
    }
}
