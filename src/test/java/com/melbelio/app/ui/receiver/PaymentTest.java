/*
 * Drives the receiving screens end to end under Robolectric against the test server held by
 * AppTest. Each test logs in as owner and opens ReceiverActivity from the home screen through
 * openReceiver, types an amount with keys, and presses a pay key with pay. The pay-code path
 * follows to ScanActivity, hands a code to the scanner delegate by reflection, and checks the
 * success dialog, the newest order in server.db and the home income. The shown-code path follows
 * to QrShowActivity, marks the order paid through the server's pay/ URL, then broadcasts a JPush
 * message that raises the same dialog. The main field is set by openReceiver and read later by
 * takePaymentByPayCode.
 */
package com.melbelio.app.ui.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelio.app.AppTest;
import com.melbelio.app.databinding.ActivityQrShowBinding;
import com.melbelio.app.databinding.ActivityReceiverBinding;
import com.melbelio.app.databinding.ActivityScan2Binding;
import com.melbelio.app.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URL;

/** Taking payment by the customer's pay code or by a shown QR code (and its payment notice), the keypad. */
public class PaymentTest extends AppTest {

    @Test
    public void takePaymentByPayCode() throws Exception {
        // Opening through 收款 leaves main set, and the income check below reads it.
        ReceiverActivity receiver = openReceiver("收款");
        // The income figure is the second child of its label's parent. It arrives later, so the
        // next line waits for text before it is parsed.
        TextView today = (TextView) ((ViewGroup) text(main, "今日收入(元)").getParent()).getChildAt(1);
        waitFor(() -> today.getText().length() > 0);
        // The expected income is computed before paying. BigDecimal.add keeps the larger scale, so
        // a shown "100" gives "112.50" and a shown "0.00" gives "12.50". The text comparison at
        // the end therefore needs the screen to print that same number of decimals.
        String grown = new BigDecimal(today.getText().toString()).add(new BigDecimal("12.50")).toString();
        // The keys 1, 2, ., 5 make 12.5. The scan screen shows it as "¥12.5", while the server
        // stores it as "12.50".
        keys(receiver, "1", "2", ".", "5");
        assertEquals("微信", this.<ActivityReceiverBinding>bind(receiver).reWxzf.getContentDescription().toString()); // runs reWxzf
        pay(receiver, "微信");
        // The camera permission is granted on the application shadow before ScanActivity is
        // reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = follow(receiver, ScanActivity.class);
        ActivityScan2Binding bind = bind(scan);
        assertEquals("¥12.5", bind.tvMoney.getText().toString());

        scanned(bind.scanView, "134567890123456789"); // the customer's pay code
        // The dialog helper skips the progress dialog, so this waits for the server's answer to
        // the scanned code.
        AlertDialog dialog = dialog("收款成功");
        JsonObject order = newest();
        assertEquals("12.50", order.get("account").getAsString());
        assertEquals("1", order.get("paystate").getAsString());
        // This path stores paytype "0". The shown-code test expects "1", so the two paths are told
        // apart by this field.
        assertEquals("0", order.get("paytype").getAsString());
        // Confirming the dialog is what closes the scan screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(scan::isFinishing);
        waitFor(() -> grown.contentEquals(today.getText())); // the home screen's income follows
    }

    @Test
    public void takePaymentWithShownCode() throws Exception {
        // The same label opens the screen and is its title, which openReceiver checks.
        ReceiverActivity receiver = openReceiver("收款码");
        keys(receiver, "1", "2", ".", "3", "4");
        pay(receiver, "支付宝");
        QrShowActivity qr = follow(receiver, QrShowActivity.class);
        ActivityQrShowBinding bind = bind(qr);
        assertEquals("¥12.34", bind.tvQrShowMoney.getText().toString());
        // The image appears only after the server has answered, so the order row is read after
        // this wait.
        waitFor(() -> bind.ivQrShow.getDrawable() != null); // the code the server made
        JsonObject order = newest();
        assertEquals("12.34", order.get("account").getAsString());
        // The order starts unpaid here. It only changes to "1" after the pay URL and the push
        // below.
        assertEquals("0", order.get("paystate").getAsString());
        assertEquals("1", order.get("paytype").getAsString());

        String id = order.get("id").getAsString(); // the customer scans and pays; the push tells of it
        // Opening and closing the stream is enough because only the server-side effect of the
        // request is needed.
        new URL(server.url() + "pay/" + id).openStream().close();
        // The id is concatenated unquoted, so it goes in as a JSON number: id "7" gives
        // {"code":100,"order_id":7}.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"code\":100,\"order_id\":" + id + "}"));
        dialog("收款成功").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(qr::isFinishing);
        // The newest order is read again after the dialog, to see the paid state it now holds.
        assertEquals("1", newest().get("paystate").getAsString());
    }

    /** Keypad: no leading "00", one point, at most 3 decimals, delete and clear; no amount or a zero one refused. */
    @Test
    public void amountKeypadRules() throws Exception {
        ReceiverActivity receiver = openReceiver("收款码");
        ActivityReceiverBinding bind = bind(receiver);
        pay(receiver, "支付宝");
        // Paying with nothing typed shows this toast and starts no activity.
        assertEquals("请输入金额", toast());
        assertNull(shadowOf(receiver).peekNextStartedActivity());

        keys(receiver, ".", "0", "0");
        // The keys ".", "0", "0" typed from empty leave the shown amount at "0".
        assertEquals("0", bind.tvMoney.getText().toString());
        keys(receiver, ".", ".", "1", "2", "3", "4");
        // Continuing from "0", the second point is ignored and the fourth decimal is dropped,
        // giving "0.123".
        assertEquals("0.123", bind.tvMoney.getText().toString());
        bind.reDel.performClick();
        // Delete updates on the next main looper pass, as the keys do, so the looper is idled
        // before reading.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.12", bind.tvMoney.getText().toString());
        keys(receiver, "清空");
        assertEquals("", bind.tvMoney.getText().toString());

        // "0." is a non-empty amount, so it passes the first check and is refused by the zero
        // check instead. That toast can come later, so it is waited for.
        keys(receiver, "0", ".");
        pay(receiver, "支付宝");
        waitFor(() -> "请输入正确的金额".equals(toast()));
        assertNull(shadowOf(receiver).peekNextStartedActivity());
    }

    private MainActivity main;

    /**
     * Stores the home activity in main, so each test that opens the receiver replaces it.
     */
    private ReceiverActivity openReceiver(String button) throws Exception {
        main = logIn("owner", "owner123");
        tap(main, button);
        ReceiverActivity receiver = follow(main, ReceiverActivity.class);
        assertNotNull(text(receiver, button)); // the title
        return receiver;
    }

    private static void keys(Activity activity, String... keys) {
        for (String key : keys) tap(activity, key);
        // A single idle after all the taps is enough, because only the final text is checked.
        shadowOf(Looper.getMainLooper()).idle(); // the amount shows on the next pass
    }

    /** Taps the pay key under the label (the label is drawn over the key). */
    private static void pay(Activity activity, String label) {
        ((ViewGroup) text(activity, label).getParent()).getChildAt(0).performClick();
    }

    /**
     * T is inferred at the call, for example this.<ActivityReceiverBinding>bind at the WeChat
     * check. A wrong type fails with ClassCastException at the caller, not here. The binding
     * belongs to the first child of the content view.
     */
    @SuppressWarnings("unchecked")
    private <T> T bind(Activity activity) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Hands a scan result to the scanner view's delegate, as the camera would. */
    static void scanned(QRCodeView view, String result) throws Exception {
        // The private field name of QRCodeView is read by reflection, so a library that renames it
        // fails here with NoSuchFieldException. The method is package-visible so other tests in
        // the package can use it.
        Field delegate = QRCodeView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(view)).onScanQRCodeSuccess(result);
    }

    static AlertDialog dialog(String message) throws Exception {
        // ProgressDialog extends AlertDialog, so the latest alert may be the progress one. It is
        // excluded until the answer dialog shows.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)); // not "正在上传数据" while the request runs
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /**
     * Returns the order with the highest numeric id, read with getAsInt even when stored as a
     * string. It returns null when the orders array is empty.
     */
    private static JsonObject newest() {
        JsonObject newest = null;
        for (JsonElement e : server.db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (newest == null || o.get("id").getAsInt() > newest.get("id").getAsInt()) newest = o;
        }
        return newest;
    }
}
