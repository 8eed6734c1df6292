package com.melbelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.melbelio.app.ui.MainActivity;
import com.melbelio.app.ui.mainout.LoginActivity;
import com.melbelio.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Base of the tests: the server stand-in on a free loopback port with the app's base URL setting pointed at it,
 * and the few moves a user makes: start a screen, follow the screen it opens, type, tap, wait for the answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static so the static helpers and subclasses reach it; replaced by a fresh server before each
     * test.
     */
    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so runs do not clash over a fixed one.
        server = StandInServer.start(0);
        // Must be set before any screen under test starts, or the app points elsewhere.
        System.setProperty("melbelio.base.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive on Rx io threads), or fails after 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The 10 s limit covers the whole wait; the condition is checked after each idle, so one
        // already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks that io-thread answers posted to the main looper; without this the
            // condition could never become true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // Recorded so closeScreens can destroy it after the test.
        screens.add(screen);
        return screen.get();
    }

    /**
     * Static and shared across tests in one JVM, so it is cleared after each test.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Closes the screens a test started, so that their RxBus listeners and late answers do not reach into later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            try {
                // Lifecycle order: pause, then stop, then destroy. A screen the test already
                // finished may throw, and the rest are still closed.
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that cannot close cleanly stays as it is
            }
        }
        screens.clear();
    }

    /** Starts the activity that the given one asked to start, as the system would, after checking its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        // Peeking waits without consuming the intent; the get below consumes it, so the next
        // follow sees the next start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started intent names only a component, so the class is checked by name.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /** The views of a type below root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The shown view whose text is the given one. */
    public static TextView text(Activity activity, String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            // Exact whole-text match; the first shown view in layout order wins, and hidden ones
            // are skipped.
            if (text.contentEquals(view.getText()) && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    public static void tap(Activity activity, String text) {
        text(activity, text).performClick();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a date field and picks the date (month 1-12) in the date-picker dialog it opens. */
    public static void pickDate(TextView field, int year, int month, int day) throws Exception {
        field.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months run 0-11, hence month - 1 (March, 3, becomes 2).
        views(dialog, DatePicker.class).get(0).updateDate(year, month - 1, day);
        for (Button b : views(dialog, Button.class)) {
            // Taps every button labelled "确定", so the dialog must use these labels.
            if ("确定".contentEquals(b.getText())) b.performClick();
        }
        // The field must show zero-padded numbers; month 3, day 5 end in "-03-05".
        String shown = String.format("%d-%02d-%02d", year, month, day);
        waitFor(() -> shown.contentEquals(field.getText()));
    }

    /** Logs in through the log-in screen as a user would, and returns the home screen it opens. */
    public static MainActivity logIn(String username, String password) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // The first two EditTexts in layout order are taken as user name and password.
        List<EditText> fields = views(login.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText(username);
        fields.get(1).setText(password);
        tap(login, "登录");
        MainActivity main = follow(login, MainActivity.class);
        assertNotNull(main);
        return main;
    }
}
