/*
 * Drives the app's entry screens under Robolectric against the test server: the splash pager that
 * leads to log-in, a log-in that caches a token, user and store, the input checks and the verifier
 * account that goes to the scanner, the SMS-code password reset, the code countdown while the
 * screen is stopped, and log-out. The tests share two kinds of state: the application's ACache,
 * read through cache(), and the server's data. Screens are opened and followed through helpers
 * inherited from AppTest. Results are checked both in the UI and through raw HTTP calls made by
 * get.
 */
package com.melbelio.app.ui.mainout;

import static com.melbelio.app.ui.goods.GoodsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.common.ACache;
import com.melbelio.app.entity.Store;
import com.melbelio.app.entity.User;
import com.melbelio.app.ui.MainActivity;
import com.melbelio.app.ui.ScanActivity;
import com.melbelio.app.ui.account.AccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Start-up, log-in, the forgotten password, log-out. */
public class LoginTest extends AppTest {

    /**
     * Every EditText under the window's decor view. Tests pick fields by index into this list, so
     * index 0 and 1 depend on the order in which views returns them.
     */
    private static List<EditText> fields(Activity activity) {
        return views(activity.getWindow().getDecorView(), EditText.class);
    }

    /**
     * The cache bound to the application context. The tests read the token, the user, the store
     * and the log-out flag from it after the screens have run.
     */
    private static ACache cache() {
        return ACache.get(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startUp() throws Exception {
        SplashActivity first = launch(SplashActivity.class);
        ViewPager pager = first.findViewById(R.id.vp_splash);
        // Five splash pages. The loop moves through pages 1 to 4, so the pager ends on its last
        // page before the test expects LoginActivity to start.
        assertEquals(5, pager.getAdapter().getCount());
        for (int page = 1; page < 5; page++) {
            pager.setCurrentItem(page);
        }
        // With no log-in done yet, the splash screen goes to LoginActivity and finishes itself.
        follow(first, LoginActivity.class);
        assertTrue(first.isFinishing());

        // Finishing the main screen leaves only what logIn cached. A second splash launch then
        // goes straight to MainActivity on the strength of that cache.
        logIn("owner", "owner123").finish();
        SplashActivity again = launch(SplashActivity.class);
        follow(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void logInCachesTokenUserAndStore() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        // The cache writes may land after MainActivity is already shown. The test polls until all
        // three keys are present instead of reading them at once.
        waitFor(() -> cache().getAsObject("user") != null && cache().getAsObject("store") != null
                && cache().getAsString("token") != null);
        assertTrue(cache().getAsString("token").startsWith("Bearer "));
        assertEquals("owner", ((User) cache().getAsObject("user")).getUsername());
        assertEquals("示例便利店", ((Store) cache().getAsObject("store")).getName());
        // The token exactly as cached, "Bearer " prefix included, is accepted by the server as the
        // authorization header and answers with code 0.
        assertTrue(get("api/app/account", cache().getAsString("token")).contains("\"code\":0"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void logInChecks() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // An empty name, then an empty password, each give a toast at once with no request, so a
        // plain assertEquals is enough. The wrong password needs a server round trip, so it is
        // polled with waitFor.
        tap(login, "登录");
        assertEquals("请输入用户名称", toast());
        fields(login).get(0).setText("owner");
        tap(login, "登录");
        assertEquals("请输入密码", toast());
        fields(login).get(1).setText("wrong");
        tap(login, "登录");
        waitFor(() -> "用户名或密码错误".equals(toast()));

        // The camera permission is granted first, so the verifier's path to ScanActivity is not
        // held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fields(login).get(0).setText("verifier");
        fields(login).get(1).setText("verify123");
        tap(login, "登录");
        ScanActivity scan = follow(login, ScanActivity.class);
        // The scanner gets the username in the "objc" extra. The log-in screen stays open beneath
        // it, and no token is cached for a verifier.
        assertEquals("verifier", scan.getIntent().getStringExtra("objc"));
        assertFalse(login.isFinishing());
        assertEquals(null, cache().getAsString("token"));
    }

    @Test
    public void forgotPassword() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, "忘记密码");
        SendCodeActivity send = follow(login, SendCodeActivity.class);
        tap(send, "下一步");
        assertEquals("请先获取验证码", toast());
        // Ten digits are refused as a bad phone format; the eleven-digit number below is accepted
        // and a code is sent to it.
        fields(send).get(0).setText("1380000000");
        tap(send, "获取验证码");
        assertEquals("手机格式不正确", toast());
        fields(send).get(0).setText("13800000002");
        tap(send, "获取验证码");
        waitFor(() -> "验证码已发送".equals(toast()));
        // The code is read from the server's record for that number, the same one the app asked it
        // to send.
        fields(send).get(1).setText(server.smsCode("13800000002"));
        tap(send, "下一步");
        AlterPwdActivity alter = follow(send, AlterPwdActivity.class);
        fields(alter).get(0).setText("staff456");
        fields(alter).get(1).setText("staff654");
        tap(alter, "完成");
        assertEquals("两次密码不一致", toast());
        fields(alter).get(1).setText("staff456");
        tap(alter, "完成");
        waitFor(alter::isFinishing);
        assertEquals("密码重置成功", toast());

        // After the reset, the old password staff123 is refused and the new one, staff456, logs
        // in.
        LoginActivity again = launch(LoginActivity.class);
        fields(again).get(0).setText("staff");
        fields(again).get(1).setText("staff123");
        tap(again, "登录");
        waitFor(() -> "用户名或密码错误".equals(toast()));
        logIn("staff", "staff456");
    }

    /** The code's countdown goes on while the user reads the SMS in another app, and the button comes back. */
    @Test
    public void countdownWhileAway() throws Exception {
        // Every request for the computation scheduler now gets this TestScheduler, so timed work
        // on it moves only when the test calls advanceTimeBy.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        // buildActivity is used instead of launch so the test can drive pause, stop, start and
        // resume through the controller. The intent_type extra selects the forgotten-password
        // flow.
        ActivityController<SendCodeActivity> screen = Robolectric.buildActivity(SendCodeActivity.class,
                new Intent().putExtra("intent_type", "type_pwd_forget")).setup();
        try {
            SendCodeActivity send = screen.get();
            fields(send).get(0).setText("13800000002");
            tap(send, "获取验证码");
            waitFor(() -> "验证码已发送".equals(toast()));
            // One second after sending, the button shows 59.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            waitFor(() -> shows(send, "59"));
            screen.pause().stop();
            // Sixty more seconds, 61 in all, take the countdown past its end while the screen is
            // stopped. Idling the main looper each second runs the UI work queued in that second.
            for (int second = 0; second < 60; second++) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                shadowOf(Looper.getMainLooper()).idle();
            }
            screen.start().resume();
            waitFor(() -> shows(send, "发送验证码"));
            assertTrue(text(send, "发送验证码").isClickable());
        } finally {
            // Resetting the hooks in finally gives later tests the real scheduler back, even when
            // an assertion above fails.
            RxJavaHooks.reset();
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void logOut() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        waitFor(() -> cache().getAsString("token") != null);
        String token = cache().getAsString("token");
        ((View) text(main, "我的账户").getParent()).performClick();
        AccountActivity account = follow(main, AccountActivity.class);
        tap(account, "退出登录");
        LoginActivity login = follow(account, LoginActivity.class);
        // Log-out leaves "isOut" in the cache as an empty string.
        assertEquals("", cache().getAsString("isOut"));
        waitFor(main::isFinishing);
        // The token cached before log-out is now refused by the server with code 401.
        waitFor(() -> get("api/app/account", token).contains("\"code\":401"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fields(login).get(0).setText("verifier"); // a verifier's log-in opens nobody's account on the next start
        fields(login).get(1).setText("verify123");
        tap(login, "登录");
        follow(login, ScanActivity.class);
        // The verifier's log-in cached nothing, so a fresh start goes to LoginActivity again
        // rather than to MainActivity.
        SplashActivity splash = launch(SplashActivity.class);
        follow(splash, LoginActivity.class);
    }

    /** A GET of the server stand-in with the given authorization, as the app would send it. */
    private static String get(String path, String token) throws Exception {
        // The path is appended to server.url() as it stands, so callers pass it without a leading
        // slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("authorization", token);
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            // The delimiter "\\A" matches only at the start of input, so next() returns the whole
            // body as one token; an empty body makes next() throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }
}
