/*
 * Robolectric tests for receipt printing over Bluetooth and through the cloud. Before each test a
 * paired, enabled Bluetooth device is set up and the app's single BluetoothChatService connection
 * is stopped. `connect` opens that connection, stores the copy count and auto-print flag in ACache
 * under printer_params, and returns the pipe that receives what is written to the socket.
 * `receipt` reads that pipe until the expected number of receipts has ended, and assertions
 * compare GBK-encoded text byte for byte. The tests cover the setup screen, printing from both
 * order screens, which lines a receipt leaves out, and printing triggered by a JPush message.
 */
package com.melbelio.app.ui.account;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.bean.PrinterParams;
import com.melbelio.app.common.ACache;
import com.melbelio.app.databinding.ActivityPrinterBinding;
import com.melbelio.app.entity.Order;
import com.melbelio.app.ui.MainActivity;
import com.melbelio.app.ui.order.OrderActivity;
import com.melbelio.app.ui.order.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;

/** Printer setup, printing a receipt (cloud and Bluetooth), push and auto-print. The printer is
 *  Robolectric's Bluetooth: a paired device whose RFCOMM socket output the tests read. */
public class PrinterTest extends AppTest {
    /**
     * Counting the GBK form of this ending in the pipe tells how many receipts have fully arrived.
     */
    private static final String END = "------------------------------\n\n\n"; // the end of one receipt
    /**
     * The paired device, set up again before each test.
     */
    private BluetoothDevice printer;

    @Before
    public void pairPrinter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // getRemoteDevice returns a device for any valid address; below it becomes the only bonded
        // device.
        printer = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(printer).setName("MPT-II");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        BluetoothChatService.getInstance().stop(); // the app's one connection outlives a test
    }

    @Test
    public void printerSetup() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        row(main, "我的账户");
        AccountActivity account = follow(main, AccountActivity.class);
        row(account, "打印机设置");
        PrinterActivity setup = follow(account, PrinterActivity.class);
        ActivityPrinterBinding bind = DataBindingUtil.getBinding(((ViewGroup) setup.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("未连接", bind.tvConnectedDeviceName.getText().toString());

        // Tapping the paired device's row connects. The shown device name, the toast and the
        // service state all confirm it.
        row(setup, "MPT-II"); // the paired printer
        waitFor(() -> "MPT-II".contentEquals(bind.tvConnectedDeviceName.getText()));
        assertEquals("连接成功", toast());
        assertEquals(BluetoothChatService.STATE_CONNECTED, BluetoothChatService.getInstance().getState());

        row(setup, "打印份数");
        AlertDialog counts = ShadowAlertDialog.getLatestAlertDialog();
        // The third item of the copy list is three copies.
        shadowOf(counts).clickOnItem(2);
        waitFor(() -> "3份".contentEquals(bind.tvPrinterNum.getText()));
        // Turns auto-print on; the three settings are then read back from ACache, where the screen
        // keeps them.
        bind.switchAuto.performClick();

        PrinterParams kept = (PrinterParams) ACache.get(setup).getAsObject("printer_params");
        assertEquals("3份", kept.getPrintNum());
        assertEquals("MPT-II", kept.getDeviceName());
        assertTrue(kept.isAutoPrinter());
    }

    @Test
    public void printReceipt() throws Exception {
        PipedInputStream sink = connect("2份", false);
        MainActivity main = logIn("owner", "owner123");
        row(main, "订单管理");
        OrderActivity orders = follow(main, OrderActivity.class);
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so
        // position 0 is the offline order list.
        RecyclerView offline = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_order + ":0").getView().findViewById(R.id.rv_order);
        waitFor(() -> offline.getChildCount() > 0);
        for (int i = 0; i < offline.getChildCount(); i++) { // order 7's print button
            View row = offline.getChildAt(i);
            // The row's print button is its last TextView.
            if (shows(row, "OFF202405070007")) views(row, TextView.class).get(views(row, TextView.class).size() - 1).performClick();
        }
        // Cloud printing goes through the server, which counts print_times on the order.
        sheet("云打印");
        waitFor(() -> "打印任务已发送".equals(toast()));
        assertEquals("1", order("7").get("print_times").getAsString());

        tap(orders, "线上订单"); // order 1: delivery, 3 kinds of goods, from its detail screen
        RecyclerView online = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_order + ":1").getView().findViewById(R.id.rv_order);
        waitFor(() -> online.getChildCount() == 6);
        online.getChildAt(5).performClick();
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        tap(detail, "打印小票");
        sheet("蓝牙打印");
        // Two copies are set, so two receipt endings are awaited and the shop name appears once in
        // each.
        String receipt = receipt(sink, 2);
        assertEquals(2, count(receipt, gbk("示例便利店")));
        assertTrue(receipt.contains(gbk("矿泉水")) && receipt.contains(gbk("x2")) && receipt.contains(gbk("￥2.00")));
        assertTrue(receipt.contains(gbk("橙汁")) && receipt.contains(gbk("￥6.50")));
        // printTwoData lays out a label and a value on one line, so the expected text comes from
        // the app's own formatting.
        assertTrue(receipt.contains(gbk(BluetoothChatService.printTwoData("合计：", "21.00"))));
        assertTrue(receipt.contains(gbk(BluetoothChatService.printTwoData("配送费：", "5.00"))));
        assertTrue(receipt.contains(gbk(BluetoothChatService.printTwoData("实付金额：", "26.00"))));
        assertTrue(receipt.contains(gbk(BluetoothChatService.printTwoData("支付方式：", "微信支付"))));
        assertTrue(receipt.contains(gbk(BluetoothChatService.printTwoData("联系人：", "张三"))));
        assertTrue(receipt.contains(gbk("ON202405010001")));
        // GS v 0 (1D 76 30 00) begins an ESC/POS raster bit image, the command that prints the QR
        // code as a picture.
        assertTrue(receipt.contains(new String(new byte[]{0x1D, 0x76, 0x30, 0x00}, ISO_8859_1))); // the QR raster
        assertTrue(receipt.contains(gbk("扫码加入示例社区会员")));
    }

    /** A shop order prints no address, an offline one no delivery lines; no printer or an unreadable copy count prints nothing. */
    @Test
    public void receiptRules() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        // No connection yet, so choosing Bluetooth printing only shows the not-connected toast.
        OrderDetailActivity detail = detail(main, "11");
        tap(detail, "打印小票");
        sheet("蓝牙打印");
        assertEquals("蓝牙未连接", toast());

        PipedInputStream sink = connect("1份", false);
        tap(detail, "打印小票");
        sheet("蓝牙打印");
        // Order 11 is a shop order: the receipt has the delivery-type line and no contact line.
        String shop = receipt(sink, 1);
        assertTrue(shop.contains(gbk(BluetoothChatService.printTwoData("配送类型：", "到店消费"))));
        assertFalse(shop.contains(gbk("联系人")));

        OrderDetailActivity offline = detail(main, "7");
        tap(offline, "打印小票");
        sheet("蓝牙打印");
        String counter = receipt(sink, 1);
        assertTrue(counter.contains(gbk(BluetoothChatService.printTwoData("实付金额：", "300.00"))));
        assertTrue(counter.contains(gbk(BluetoothChatService.printTwoData("支付方式：", "支付宝"))));
        assertFalse(counter.contains(gbk("配送")));

        // The copy count is stored as text. A value that is not written with digits makes the
        // print fail, and the pipe must stay empty.
        PrinterParams params = (PrinterParams) ACache.get(main).getAsObject("printer_params");
        params.setPrintNum("两份");
        ACache.get(main).put("printer_params", params);
        tap(offline, "打印小票");
        sheet("蓝牙打印");
        assertEquals("打印失败", toast());
        // Gives any background write time to reach the pipe before it is checked for emptiness.
        Thread.sleep(200);
        assertEquals(0, sink.available());
    }

    /**
     * With auto-print on, a JPush message with code 100 prints the order and raises the home
     * screen's history income by its amount; code 101 prints nothing.
     */
    @Test
    public void pushPrintsPaidOrder() throws Exception {
        PipedInputStream sink = connect("1份", true);
        MainActivity main = logIn("owner", "owner123");
        // The income value is the view right after its label in the same parent.
        TextView history = (TextView) ((ViewGroup) text(main, "历史收入(元)").getParent()).getChildAt(1);
        waitFor(() -> history.getText().length() > 0);
        BigDecimal before = new BigDecimal(history.getText().toString());

        new URL(server.url() + "pay/8").openStream().close(); // the customer pays order 8 (45.00)
        // This is the broadcast JPush's receiver gets; EXTRA_EXTRA carries the JSON with the
        // message code and the order id.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"code\":100,\"order_id\":8}"));
        String receipt = receipt(sink, 1);
        assertTrue(receipt.contains(gbk("OFF202405080008")));
        assertTrue(receipt.contains(gbk(BluetoothChatService.printTwoData("合计：", "45.00"))));
        // BigDecimal keeps two decimals, so the string matches exactly; for example 100.00 plus
        // 45.00 gives 145.00.
        String after = before.add(new BigDecimal("45.00")).toPlainString();
        waitFor(() -> after.contentEquals(history.getText()));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"code\":101,\"order_id\":8}")); // not a new order
        // Idling, sleeping and idling again lets both main-thread work and background writes
        // finish before the pipe is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sink.available());
    }

    /** A printer set up earlier: connected, with its copies and auto-print kept; returns the socket's output. */
    private PipedInputStream connect(String copies, boolean auto) throws Exception {
        // Connects through the app's own service, waits for the connected state, then idles the
        // main looper so pending main-thread work from the connection runs.
        BluetoothChatService.getInstance().connect(printer);
        waitFor(() -> BluetoothChatService.getInstance().getState() == BluetoothChatService.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        PrinterParams params = new PrinterParams();
        params.setPrintNum(copies);
        params.setDeviceName("MPT-II");
        params.setAutoPrinter(auto);
        ACache.get(RuntimeEnvironment.getApplication()).put("printer_params", params);
        // The socket is created only to reach its shadow's output sink, which `receipt` reads.
        return shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
    }

    /** Reads what the printer receives until the given number of receipts has ended. */
    private static String receipt(PipedInputStream sink, int copies) throws Exception {
        // Collected bytes are decoded as ISO-8859-1, which maps each byte to one char, so GBK text
        // compares byte for byte. Each round idles the main looper so the app can keep writing,
        // and the loop fails after ten seconds.
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        long end = System.currentTimeMillis() + 10000;
        while (count(new String(got.toByteArray(), ISO_8859_1), gbk(END)) < copies) {
            shadowOf(Looper.getMainLooper()).idle();
            // Reads only what is already available, so the test thread never blocks on the pipe.
            if (sink.available() > 0) got.write(buf, 0, sink.read(buf));
            else Thread.sleep(10);
            assertTrue("receipt timed out", System.currentTimeMillis() < end);
        }
        return new String(got.toByteArray(), ISO_8859_1);
    }

    private static OrderDetailActivity detail(MainActivity main, String id) throws Exception {
        // Opens the detail screen directly with the order parsed from the server's data, skipping
        // the order lists.
        Intent intent = new Intent(main, OrderDetailActivity.class); // as a list row hands it on
        intent.putExtra("order", new Gson().fromJson(order(id), Order.class));
        return launch(OrderDetailActivity.class, intent);
    }

    private static void sheet(String choice) throws Exception {
        // Waits for a showing dialog, then clicks each TextView in it whose text equals the
        // choice.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        for (TextView v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
            if (choice.contentEquals(v.getText())) v.performClick();
        }
    }

    private static void row(Activity activity, String label) {
        ((View) text(activity, label).getParent()).performClick();
    }

    /**
     * Substring match over the TextViews under any view, so a list row can be found by an order
     * number inside longer text.
     */
    private static boolean shows(View root, String text) {
        for (TextView v : views(root, TextView.class)) {
            if (v.getText().toString().contains(text)) return true;
        }
        return false;
    }

    /** The GBK bytes the printer gets, as a byte-for-byte string. */
    private static String gbk(String s) {
        // Encodes in GBK and reads back as ISO-8859-1, one char per byte, matching how `receipt`
        // decodes the pipe.
        return new String(s.getBytes(Charset.forName("GBK")), ISO_8859_1);
    }

    private static int count(String in, String what) {
        int n = 0;
        // Moves one char past each match, so overlapping matches are counted too.
        for (int i = in.indexOf(what); i >= 0; i = in.indexOf(what, i + 1)) n++;
        return n;
    }

    /**
     * Throws instead of returning null, so a wrong id fails with the id in the message.
     */
    private static JsonObject order(String id) {
        for (JsonElement e : server.db.getAsJsonArray("orders")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + id);
    }
}
