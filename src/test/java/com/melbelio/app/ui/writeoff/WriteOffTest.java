/*
 * Tests coupon write-off through the scanner, and the write-off history, against the coupon_codes
 * and writeoffs tables in server.db. grantCamera runs before each test so that ScanActivity can be
 * reached. scan hands a code to the scanner delegate by reflection and waits for a newer dialog.
 * message wraps a whole round from the home screen and returns the text shown. The history tests
 * take each ViewPager page's binding by its fragment tag. One of them pads writeoffs past a page
 * and reuses OrdersTest.nextPageAfterFailure.
 */
package com.melbelio.app.ui.writeoff;

import static com.melbelio.app.ui.order.OrdersTest.nextPageAfterFailure;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.databinding.ActivityScanBinding;
import com.melbelio.app.databinding.FragmentWriteOffBinding;
import com.melbelio.app.ui.MainActivity;
import com.melbelio.app.ui.ScanActivity;
import com.melbelio.app.ui.account.AccountActivity;
import com.melbelio.app.ui.mainout.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.List;

/** Writing off a coupon by scan, the write-off history. */
public class WriteOffTest extends AppTest {

    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void writeOffCouponByScan() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        tap(main, "扫码核销");
        ScanActivity scan = follow(main, ScanActivity.class);
        // C30001 is written off and named in the dialog.
        AlertDialog dialog = scan(scan, "C30001");
        assertEquals("核销成功：咖啡体验券", shadowOf(dialog).getMessage().toString());
        // After the write-off, used_at is set on the code's row.
        assertFalse(code("C30001").get("used_at").getAsString().isEmpty());
        // The record just added is the last element of writeoffs. It stores user_id "1" for the
        // owner here and "3" for the verifier below.
        JsonObject written = last("writeoffs");
        assertEquals("咖啡体验券", written.getAsJsonObject("discountcard").get("name").getAsString());
        assertEquals("1", written.get("user_id").getAsString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(scan::isFinishing);

        // a verifier-only account logs in straight to the scanner and writes off by its user name
        LoginActivity login = launch(LoginActivity.class);
        // The login fields are user name at 0 and password at 1.
        List<EditText> fields = views(login.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("verifier");
        fields.get(1).setText("verify123");
        tap(login, "登录");
        ScanActivity verifier = follow(login, ScanActivity.class);
        assertEquals("核销成功：8.8折折扣券", shadowOf(scan(verifier, "C20001")).getMessage().toString());
        assertEquals("3", last("writeoffs").get("user_id").getAsString());
    }

    /** A code already used, used twice, or unknown is refused; the coupon stays as it was. */
    @Test
    public void usedOrUnknownCodeRefused() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        // C10002 is already used in the server data, so it reports its stored time.
        assertEquals("该券已于2024-05-02 10:00:00核销", message(main, "C10002"));
        assertEquals("核销成功：10元现金券", message(main, "C10001"));
        String usedAt = code("C10001").get("used_at").getAsString();
        // C10001's second scan reports the time its first scan just stored, so the expected text
        // is built from used_at.
        assertEquals("该券已于" + usedAt + "核销", message(main, "C10001"));
        assertEquals("该券已过期", message(main, "C40001"));
        assertEquals("无效的券码", message(main, "X99999"));
        // A refused expired code keeps an empty used_at.
        assertTrue(code("C40001").get("used_at").getAsString().isEmpty());
    }

    @Test
    public void writeOffHistory() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        ((View) text(main, "我的账户").getParent()).performClick();
        AccountActivity account = follow(main, AccountActivity.class);
        ((View) text(account, "核销记录").getParent()).performClick();
        WriteOffActivity history = follow(account, WriteOffActivity.class);

        FragmentWriteOffBinding orders = page(history, 0); // 核销订单
        waitFor(() -> orders.rvWriteOff.getChildCount() > 0);
        assertTrue(shows(orders.rvWriteOff, "订单号：ON202405030003"));
        // Each page shows only its own kind: order numbers on page 0, coupons on page 1.
        assertFalse(shows(orders.rvWriteOff, "10元现金券"));

        tap(history, "核销体验券");
        FragmentWriteOffBinding coupons = page(history, 1);
        waitFor(() -> shows(coupons.rvWriteOff, "10元现金券"));
        assertTrue(shows(coupons.rvWriteOff, "￥10.00"));
        assertFalse(shows(coupons.rvWriteOff, "订单号"));

        pickDate(coupons.etDealFundStartDat, 2024, 5, 3);
        pickDate(coupons.etDealFundEndDat, 2024, 5, 31);
        coupons.ivMerchantManageSearch1.performClick();
        // From 3 to 31 May there is no coupon write-off, so the list is empty.
        waitFor(() -> coupons.rvWriteOff.getChildCount() == 0); // nothing written off in that span
        pickDate(coupons.etDealFundStartDat, 2024, 5, 1);
        coupons.ivMerchantManageSearch1.performClick();
        // Moving the start back to 1 May brings in the single write-off from 2 May 10:00.
        waitFor(() -> coupons.rvWriteOff.getChildCount() == 1);
        assertTrue(shows(coupons.rvWriteOff, "2024-05-02 10:00:00"));
    }

    /** A page of the history that failed to load comes when the list is scrolled to its end again. */
    @Test
    public void historyNextPageAfterFailure() throws Exception {
        // Ids 101 to 111 make 11 copies of writeoffs[1]. With that row, the test expects 12 on
        // page 0.
        for (int id = 101; id <= 111; id++) { // 12 order write-offs: more than one page of 10
            // Re-parsing the row's text makes a separate copy, so setting its id leaves the
            // original row unchanged.
            JsonObject w = new JsonParser().parse(server.db.getAsJsonArray("writeoffs").get(1).toString()).getAsJsonObject();
            w.addProperty("id", "" + id);
            server.db.getAsJsonArray("writeoffs").add(w);
        }
        MainActivity main = logIn("owner", "owner123");
        ((View) text(main, "我的账户").getParent()).performClick();
        AccountActivity account = follow(main, AccountActivity.class);
        ((View) text(account, "核销记录").getParent()).performClick();
        FragmentWriteOffBinding orders = page(follow(account, WriteOffActivity.class), 0);
        // The first page holds 10, and the rest come from the next page.
        waitFor(() -> orders.rvWriteOff.getChildCount() == 10);
        nextPageAfterFailure(orders.rvWriteOff, 12);
    }

    /** Opens the scanner from home, scans the code and returns the answer shown. */
    private static String message(MainActivity main, String code) throws Exception {
        tap(main, "扫码核销");
        ScanActivity scan = follow(main, ScanActivity.class);
        AlertDialog dialog = scan(scan, code);
        // The dialog is dismissed and the scanner waited out, so the next call starts again from
        // the home screen. The message is read from the shadow after dismissal.
        dialog.dismiss();
        waitFor(scan::isFinishing);
        return shadowOf(dialog).getMessage().toString();
    }

    /** Hands the code to the scanner view's delegate, as the camera would, and waits for the answer. */
    private static AlertDialog scan(ScanActivity scan, String code) throws Exception {
        ActivityScanBinding bind = DataBindingUtil.getBinding(((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0));
        Field delegate = QRCodeView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        // Remembers the dialog from any earlier scan in the same test, so it is not taken as this
        // code's answer.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ((QRCodeView.Delegate) delegate.get(bind.scanView)).onScanQRCodeSuccess(code);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static FragmentWriteOffBinding page(WriteOffActivity history, int pos) throws Exception {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<item id>", and the
        // default item id is the position. This lookup works only while the pager uses such an
        // adapter.
        String tag = "android:switcher:" + R.id.vp_write_off + ":" + pos;
        waitFor(() -> history.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment page = history.getSupportFragmentManager().findFragmentByTag(tag);
        return DataBindingUtil.getBinding(page.getView());
    }

    /**
     * Matches by substring over every TextView in the list. So "订单号" matches "订单号：ON202405030003".
     */
    private static boolean shows(RecyclerView list, String text) {
        for (android.widget.TextView v : views(list, android.widget.TextView.class)) {
            if (v.getText().toString().contains(text)) return true;
        }
        return false;
    }

    private static JsonObject code(String code) {
        for (JsonElement e : server.db.getAsJsonArray("coupon_codes")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) return e.getAsJsonObject();
        }
        // A code missing from coupon_codes fails the test here rather than returning null.
        throw new AssertionError("no code " + code);
    }

    private static JsonObject last(String table) {
        // Takes the last row, which is the most recently added one. An empty table throws
        // IndexOutOfBoundsException.
        return server.db.getAsJsonArray(table).get(server.db.getAsJsonArray(table).size() - 1).getAsJsonObject();
    }
}
