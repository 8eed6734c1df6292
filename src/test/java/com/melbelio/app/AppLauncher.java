/*
 * Runs the app's launch path under Robolectric as one test. It may first log in through
 * AppTest.logIn, then resolves the launcher intent from the package manager, builds and sets up
 * that activity, and keeps idling the main looper and starting whatever activity the current one
 * asked for until two seconds pass with no new start. The last screen reached is dumped as an
 * indented view tree and rendered at the configured screen size into a PNG.
 */
package com.melbelio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start (mvn -q test -Dtest=AppLauncher): the server stand-in on a free loopback port (AppTest), the
 * manifest's LAUNCHER activity, the screens it opens followed as the system would until nothing changes for a
 * while; prints the view tree and writes target/app.png. -Dlogin=user/password logs in first, so the start
 * auto-logs-in to the home screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher extends AppTest {

    @Test
    public void start() throws Exception {
        // The empty default means no log-in; a value without a slash is ignored as well.
        String login = System.getProperty("login", "");
        if (login.contains("/")) {
            // The user name is the text before the first slash and the password the text up to the
            // next one; the returned home screen is finished so the launch below starts on its
            // own.
            logIn(login.split("/")[0], login.split("/")[1]).finish();
        }
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name from the intent's component and cast, so buildActivity can
        // create it with that same intent.
        Activity shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // A two-second quiet window polled every 20 ms; each new start pushes the deadline two
        // seconds further, so a chain of screens opening screens is followed to its end.
        for (long quiet = System.currentTimeMillis() + 2000; System.currentTimeMillis() < quiet; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the currently shown activity is asked for a started intent.
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null) {
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                quiet = System.currentTimeMillis() + 2000;
            }
        }
        View root = shown.getWindow().getDecorView();
        print(root, "");
        // Sizes come from the display metrics set by the @Config qualifiers: 360 x 640 dp at xhdpi
        // (density 2) gives 720 x 1280 pixels.
        int w = app.getResources().getDisplayMetrics().widthPixels, h = app.getResources().getDisplayMetrics().heightPixels;
        // Exact measure and layout before drawing make the decor view fill the whole bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target folder must already exist.
        try (OutputStream out = new FileOutputStream("target/app.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(shown.getClass().getName() + " written to target/app.png");
    }

    private static void print(View v, String indent) {
        // Hidden views are skipped with all their children, since isShown is false under any
        // parent that is not visible.
        if (!v.isShown()) {
            return;
        }
        // Ids above 0xffffff are looked up as resource names; ids made by View.generateViewId stay
        // at or below it and print no name.
        String id = v.getId() > 0xffffff ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
