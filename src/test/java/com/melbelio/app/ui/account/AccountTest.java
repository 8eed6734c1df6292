/*
 * Robolectric tests that drive the merchant account screens through their real UI against the test
 * server, whose JSON `server.db` each test reads and writes. They cover the account hub for an
 * owner and a staff login, the about screen's call intent, changing the login and cash passwords,
 * adding and deleting bank cards, and drawing money from the subsidy balance. Helpers at the top
 * click a labelled row or dialog entry, fetch a screen's data binding and look up a seeded user.
 * `account` logs in and follows the main screen's account row. The two tests that change a seeded
 * password write the seeded value back at the end, because later tests log in with it.
 */
package com.melbelio.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.adapter.MyCardAdapter;
import com.melbelio.app.bean.LoginBean;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.Constant;
import com.melbelio.app.databinding.ActivityAccountBinding;
import com.melbelio.app.databinding.ActivitySubsidyBinding;
import com.melbelio.app.entity.Bankcard;
import com.melbelio.app.ui.MainActivity;
import com.melbelio.app.ui.balance.BalanceActivity;
import com.melbelio.app.ui.balance.GetBalanceActivity;
import com.melbelio.app.ui.mainout.SendCodeActivity;
import com.melbelio.app.ui.mainout.SplashActivity;
import com.melbelio.app.util.StrUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The account hub, about, the login password, the cash password, bank cards, the subsidy (from 账户余额 → 补贴). */
public class AccountTest extends AppTest {

    /** Taps the home tile or account row whose label is the given text. */
    static void row(Activity activity, String label) {
        ((View) text(activity, label).getParent()).performClick();
    }

    /** The data binding of a screen. */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        // The binding belongs to the layout root, which is the first child of the content frame.
        // The caller picks T, so asking for the wrong binding class fails only where the result is
        // used.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Turns the AssertionError that `text` raises when no view shows the label into false. That
     * lets it serve as a `waitFor` condition polled until data loaded in the background appears.
     */
    static boolean shows(Activity activity, String label) {
        try {
            return text(activity, label) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Logs in fresh as the given user and returns the account activity that the main screen's row
     * starts, so each call is tied to that login.
     */
    static AccountActivity account(String user, String pwd) throws Exception {
        MainActivity main = logIn(user, pwd);
        row(main, "我的账户");
        return follow(main, AccountActivity.class);
    }

    /** Taps the view showing the text inside a dialog (or its parent row when the text itself is not clickable). */
    static void tapIn(Dialog dialog, String label) {
        // Stops at the first TextView in the dialog's window whose text equals the label exactly.
        // contentEquals is used because getText returns a CharSequence, not necessarily a String.
        for (TextView t : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (label.contentEquals(t.getText())) {
                (t.hasOnClickListeners() ? t : (View) t.getParent()).performClick();
                return;
            }
        }
        // Reached only when no TextView matched, so a renamed entry fails here at the tap with the
        // label named.
        throw new AssertionError("no " + label + " in dialog");
    }

    /**
     * Linear search of the server's users by username. It returns the stored JsonObject itself, so
     * tests can read fields and also overwrite them with addProperty. Returns null when no user
     * matches.
     */
    static JsonObject user(String name) {
        for (JsonElement e : server.db.getAsJsonArray("users")) {
            if (name.equals(e.getAsJsonObject().get("username").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * An owner sees the name, merchant type, rate, bank card row and verification row. A staff
     * login shows the staff label, removes both rows (GONE) and hides the rate while it keeps its
     * space (INVISIBLE).
     */
    @Test
    public void accountHub() throws Exception {
        AccountActivity owner = account("owner", "owner123");
        // The account data arrives asynchronously, so only the first check waits; the lines after
        // it can assert directly.
        waitFor(() -> shows(owner, "owner"));
        text(owner, "普通商户");
        text(owner, "费率：6‰");
        text(owner, "我的银行卡");
        text(owner, "信息认证");

        AccountActivity staff = account("staff", "staff123");
        waitFor(() -> shows(staff, "员工账号"));
        ActivityAccountBinding bind = binding(staff);
        assertEquals(View.GONE, bind.rlBankcard.getVisibility());
        assertEquals(View.GONE, bind.rlVerify.getVisibility());
        assertEquals(View.INVISIBLE, bind.tvRate.getVisibility());
    }

    /** After a restart the first screen refills BASE_URL from the cached user; the rows change on the main thread even when the screen is already laid out. */
    @Test
    public void accountAfterRestart() throws Exception {
        // Without a cached user there would be nothing to rebuild BASE_URL from once it is cleared
        // below.
        MainActivity main = logIn("staff", "staff123");
        waitFor(() -> ACache.get(main).getAsObject("user") != null);
        Constant.BASE_URL = ""; // the process was restarted
        // The single IO thread is first parked on the latch. Any request the account screen puts
        // on RxJava's IO scheduler queues behind it and cannot run until the screen has been idled
        // and drawn, which forces the response to land after layout.
        CountDownLatch laidOut = new CountDownLatch(1);
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.execute(() -> {
            try {
                laidOut.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Sends every use of RxJava's IO scheduler to that one parked thread. It must be set
        // before the row is tapped so the screen's requests pick it up.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.from(io));
        try {
            row(main, "我的账户");
            AccountActivity staff = follow(main, AccountActivity.class);
            // BASE_URL must be back to the server's address as soon as the screen has started,
            // before any queued request has run.
            assertEquals(server.url(), Constant.BASE_URL);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // drawn
            // Releasing the latch lets the queued requests run. The wait then confirms the
            // staff-only change reaches a screen that is already drawn.
            laidOut.countDown();
            waitFor(() -> AccountTest.<ActivityAccountBinding>binding(staff).rlVerify.getVisibility() == View.GONE);
        } finally {
            // The hook and the executor are global and would leak into later tests, so they are
            // undone even when an assertion fails.
            RxJavaHooks.reset();
            io.shutdown();
        }
    }

    /**
     * Checks the version line, and that the service phone row starts an ACTION_CALL intent whose
     * tel: number has the dashes and brackets removed.
     */
    @Test
    public void about() throws Exception {
        AccountActivity account = account("owner", "owner123");
        row(account, "关于我们");
        AboutActivity about = follow(account, AboutActivity.class);
        text(about, "版本号 1.0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(about, "服务电话（400-000-0000）");
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    /**
     * Two-step change: first the old password, then the new one twice. The server must store the
     * MD5 of the new password and the cached login bean the plain one, which a new splash launch
     * then uses to log in.
     */
    @Test
    public void changeLoginPassword() throws Exception {
        AccountActivity account = account("owner", "owner123");
        row(account, "密码管理");
        PwdManageActivity manage = follow(account, PwdManageActivity.class);
        row(manage, "修改登录密码");
        PwdSignInActivity pwd = follow(manage, PwdSignInActivity.class);
        // The fields are taken by their order in the view tree: old password, new password,
        // confirmation. The indexes depend on that layout order.
        List<EditText> fields = views(pwd.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("owner123");
        tap(pwd, "下一步");
        fields.get(1).setText("newpass1");
        fields.get(2).setText("newpass1");
        tap(pwd, "确认修改");
        // A progress dialog shows while the request runs, so the dialog to answer is the first
        // later one that is not a ProgressDialog.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        tapIn(ShadowDialog.getLatestDialog(), "确定");
        waitFor(pwd::isFinishing);
        assertEquals(StrUtil.md5("newpass1"), user("owner").get("password").getAsString());
        assertEquals("newpass1", ((LoginBean) ACache.get(pwd).getAsObject("login_bean")).getPassword());

        // the next cold start logs in by itself with the new password
        SplashActivity splash = launch(SplashActivity.class);
        follow(splash, MainActivity.class);
        user("owner").addProperty("password", "5bb11aa4763057aa609103ddfc950c62"); // owner123 again for the other tests
    }

    /** Types six digits on the cash-password keypad and taps the button. */
    static void keypad(PwdCashActivity cash, String digits, String button) {
        // Each digit is a keypad key found by its label, so the string may hold only digit
        // characters. Fewer than six digits are allowed so callers can check the length message.
        for (char c : digits.toCharArray()) tap(cash, String.valueOf(c));
        tap(cash, button);
    }

    /**
     * Reaches the cash-password keypad. The send-code screen shows the owner's phone masked, the
     * server records the SMS code, and the test types that recorded code before going on.
     */
    static PwdCashActivity cashPasswordScreen() throws Exception {
        AccountActivity account = account("owner", "owner123");
        row(account, "密码管理");
        PwdManageActivity manage = follow(account, PwdManageActivity.class);
        row(manage, "修改提现密码");
        SendCodeActivity send = follow(manage, SendCodeActivity.class);
        text(send, "138****0001");
        // Clearing the old code first means the wait below sees only the code sent by this tap.
        server.sms.remove("13800000001"); // a code left by an earlier test
        tap(send, "获取验证码");
        waitFor(() -> server.smsCode("13800000001") != null);
        // The code goes into the screen's second EditText.
        views(send.getWindow().getDecorView(), EditText.class).get(1).setText(server.smsCode("13800000001"));
        waitFor(() -> "验证码已发送".equals(toast()));
        tap(send, "下一步");
        return follow(send, PwdCashActivity.class);
    }

    /**
     * The same six digits entered twice set the cash password. The server stores the MD5 of it,
     * which is then put back to the MD5 of 123456.
     */
    @Test
    public void setCashPassword() throws Exception {
        PwdCashActivity cash = cashPasswordScreen();
        keypad(cash, "654321", "下一步");
        text(cash, "请再次输入提现密码");
        keypad(cash, "654321", "完成");
        waitFor(cash::isFinishing);
        assertEquals("提现密码设置成功", toast());
        assertEquals(StrUtil.md5("654321"), user("owner").get("cash_pwd").getAsString());
        user("owner").addProperty("cash_pwd", StrUtil.md5("123456")); // as seeded, for the other tests
    }

    /**
     * Covers the validation messages of both password screens and checks that neither stored
     * password changes.
     */
    @Test
    public void passwordsTypedTwiceMustMatch() throws Exception {
        PwdCashActivity cash = cashPasswordScreen();
        // Five digits are refused with the six-digit message. The typed digits remain, so adding
        // the 6 below completes 123456 and moves on to the second entry.
        keypad(cash, "12345", "下一步");
        assertEquals("请输入6位数字密码", toast());
        keypad(cash, "6", "下一步");
        // Entering 111111 against 123456 fails the match check and returns to the first entry.
        keypad(cash, "111111", "完成");
        assertEquals("两次密码不一致", toast());
        text(cash, "请输入6位数字提现密码"); // back to the first entry, nothing sent
        assertEquals(StrUtil.md5("123456"), user("owner").get("cash_pwd").getAsString());

        // Launched directly rather than through the account rows. The first tap leaves the
        // old-password field empty.
        PwdSignInActivity pwd = launch(PwdSignInActivity.class);
        List<EditText> fields = views(pwd.getWindow().getDecorView(), EditText.class);
        tap(pwd, "下一步");
        assertEquals("请输入原密码", toast());
        // A wrong old password passes the local checks and is rejected only by the server, once
        // both new fields match.
        fields.get(0).setText("wrong");
        tap(pwd, "下一步");
        fields.get(1).setText("newpass1");
        fields.get(2).setText("newpass2");
        tap(pwd, "确认修改");
        assertEquals("密码不一致", toast());
        fields.get(2).setText("newpass1");
        tap(pwd, "确认修改");
        waitFor(() -> "原密码错误".equals(toast()));
        assertEquals(StrUtil.md5("owner123"), user("owner").get("password").getAsString());
    }

    /**
     * Lists the seeded card, binds a second one through the add form with the bank and city
     * pickers, and deletes the first. It then checks on its own that a list row masks a card
     * number while the Bankcard object keeps all of it.
     */
    @Test
    public void bankCards() throws Exception {
        AccountActivity account = account("owner", "owner123");
        row(account, "我的银行卡");
        MyCardActivity cards = follow(account, MyCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_my_card);
        waitFor(() -> list.getChildCount() == 1);
        text(cards, "中国工商银行");
        // Only the last four digits are shown; groups of asterisks take the place of the rest.
        text(cards, "**** **** **** **** 1234");

        // The add button is a toolbar action, so it is found by id rather than by text.
        cards.findViewById(R.id.action_add_store).performClick();
        AddBankCardActivity add = follow(cards, AddBankCardActivity.class);
        List<EditText> fields = views(add.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("王小明");
        fields.get(1).setText("6225880000005678");
        row(add, "开户银行：");
        // The bank list dialog appears only after its data loads, so the wait checks both that a
        // dialog exists and that it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapIn(ShadowDialog.getLatestDialog(), "招商银行");
        waitFor(() -> shows(add, "招商银行"));
        row(add, "开户城市：");
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        tapIn(ShadowDialog.getLatestDialog(), "广州市");
        // The city picker needs a city tap and then a confirm. The form then shows province and
        // city together, while the server stores the city as a numeric code.
        tapIn(ShadowDialog.getLatestDialog(), "确定");
        waitFor(() -> shows(add, "广东省 广州市"));
        tap(add, "确认绑定");
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // The new card is appended after the seeded one, at index 1.
        JsonObject card = server.db.getAsJsonArray("bankcards").get(1).getAsJsonObject();
        assertEquals("6225880000005678", card.get("card_num").getAsString());
        assertEquals("招商银行", card.getAsJsonObject("bank").get("bank_name").getAsString());
        assertEquals("440100", card.get("city").getAsString());

        waitFor(() -> list.getChildCount() == 2); // the list reloads
        text(cards, "**** **** **** **** 5678");
        // The first row is the seeded card; after the confirmation dialog's positive button, only
        // the new card is left on the server.
        list.getChildAt(0).findViewById(R.id.iv_card_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, server.db.getAsJsonArray("bankcards").size());
        assertEquals("6225880000005678", server.db.getAsJsonArray("bankcards").get(0).getAsJsonObject().get("card_num").getAsString());

        // Gson's lenient parsing accepts the unquoted keys and single quotes here. This card never
        // comes from the server, so the masking is checked on the adapter alone.
        Bankcard shown = new Gson().fromJson("{card_num:'6222020000009999',bank:{bank_name:'招商银行'}}", Bankcard.class);
        MyCardAdapter adapter = new MyCardAdapter(0);
        adapter.setData(new ArrayList<>(Collections.singletonList(shown)));
        list.setAdapter(adapter);
        waitFor(() -> shows(cards, "**** **** **** **** 9999"));
        assertEquals("6222020000009999", shown.getCard_num()); // the row masks it, the card keeps it
    }

    /**
     * Goes from the balance screen to the subsidy list: three records, a date filter that narrows
     * them to one, then a draw of 20 from 35.50. That leaves 15.50 and records a draw of type 0.
     */
    @Test
    public void subsidy() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        row(main, "账户余额");
        BalanceActivity balance = follow(main, BalanceActivity.class);
        tap(balance, "补贴");
        SubsidyActivity subsidy = follow(balance, SubsidyActivity.class);
        RecyclerView list = subsidy.findViewById(R.id.rv_subsidy);
        waitFor(() -> list.getChildCount() == 3);
        text(subsidy, "15.00");
        List<EditText> dates = views(subsidy.getWindow().getDecorView(), EditText.class);
        // The two date fields bound the range; after the search icon is clicked, only the one
        // record inside it remains.
        pickDate(dates.get(0), 2024, 5, 1);
        pickDate(dates.get(1), 2024, 6, 1);
        AccountTest.<ActivitySubsidyBinding>binding(subsidy).ivMerchantManageSearch.performClick();
        waitFor(() -> list.getChildCount() == 1);
        text(subsidy, "8.50");

        tap(subsidy, "提取");
        GetBalanceActivity get = follow(subsidy, GetBalanceActivity.class);
        // Both the available amount and the bank card list must have loaded before the amount is
        // typed.
        waitFor(() -> shows(get, "可提现金额35.50元") && get.<RecyclerView>findViewById(R.id.rv_bankcard).getChildCount() == 1);
        views(get.getWindow().getDecorView(), EditText.class).get(0).setText("20");
        tap(get, "确认提现");
        // Confirming opens a dialog for the cash password. 123456 is the value the cash-password
        // tests leave stored.
        AlertDialog pwd = ShadowAlertDialog.getLatestAlertDialog();
        views(pwd.getWindow().getDecorView(), EditText.class).get(0).setText("123456");
        pwd.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(get::isFinishing);
        assertEquals("补贴提取已提交", toast());
        // 35.50 minus the 20.00 drawn leaves 15.50 on the server.
        assertEquals("15.50", server.db.getAsJsonObject("subsidy").get("money").getAsString());
        JsonArray draws = server.db.getAsJsonArray("draws");
        // The newest draw is the last entry of the array.
        JsonObject draw = draws.get(draws.size() - 1).getAsJsonObject();
        assertEquals("0", draw.get("type").getAsString());
        assertEquals("20.00", draw.get("current_amount").getAsString());
    }
}
