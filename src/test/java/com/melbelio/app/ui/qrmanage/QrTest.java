/*
 * Covers the QR-code screens: loading the codes from the server, saving the collection code into
 * the device's MediaStore, switching to the store code, leaving the screen while a save is
 * running, and editing a code's name and logo in QrMakeActivity. The editing test walks through
 * the input checks, camera and gallery picks, a pick that has no file path, the upload, and the
 * RxBus notice sent after saving. Picture and camera helpers are shared with GoodsTest. openQr is
 * package-visible so other tests can reach the loaded QR screen.
 */
package com.melbelio.app.ui.qrmanage;

import static com.melbelio.app.ui.goods.GoodsTest.pickFromGallery;
import static com.melbelio.app.ui.goods.GoodsTest.pickWithoutPath;
import static com.melbelio.app.ui.goods.GoodsTest.png;
import static com.melbelio.app.ui.goods.GoodsTest.served;
import static com.melbelio.app.ui.goods.GoodsTest.shows;
import static com.melbelio.app.ui.goods.GoodsTest.takePhoto;
import static com.melbelio.app.ui.goods.GoodsTest.tapIn;
import static com.melbelio.app.ui.goods.GoodsTest.tapPicture;
import static com.melbelio.app.ui.goods.GoodsTest.tile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melbelio.app.AppTest;
import com.melbelio.app.bean.QrCode;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityQrMakeBinding;
import com.melbelio.app.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/** The collection and store QR codes, saved to the gallery; editing a code's name and logo. */
public class QrTest extends AppTest {

    static QrActivity openQr() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        tile(main, "二维码管理");
        QrActivity qr = follow(main, QrActivity.class);
        // Both the code number and the generated status must show before the screen counts as
        // loaded.
        waitFor(() -> shows(qr, "二维码编号：Q100001") && shows(qr, "已生成"));
        return qr;
    }

    @Test
    public void qrCodes() throws Exception {
        // The storage permission is granted up front, so saving to the gallery needs no permission
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QrActivity qr = openQr();
        ((View) text(qr, "下载收款码").getParent()).performClick();
        waitFor(() -> toast() != null && toast().startsWith("保存"));
        assertEquals("保存成功", toast());
        // Exactly one image with the title "Material" is in the external images table after the
        // save.
        try (Cursor saved = qr.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Images.Media.TITLE + "=?", new String[]{"Material"}, null)) {
            assertEquals(1, saved.getCount());
        }

        tap(qr, "店铺码");
        waitFor(() -> shows(qr, "下载店铺码"));
        assertTrue(shows(qr, "二维码编号：Q100001"));
    }

    /** Leaving the QR screen while a code is being saved: the save's answer is dropped with the screen. */
    @Test
    public void leaveWhileSaving() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = logIn("owner", "owner123");
        tile(main, "二维码管理");
        // The started intent is only peeked at here, then taken by getNextStartedActivity.
        // Building the activity from it gives the test a controller to destroy the screen
        // mid-save.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<QrActivity> screen = Robolectric.buildActivity(QrActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        QrActivity qr = screen.get();
        waitFor(() -> shows(qr, "已生成"));
        List<Throwable> crashes = new ArrayList<>(); // what would end the app on a device
        Thread.UncaughtExceptionHandler system = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions that reach the current thread's uncaught handler are collected instead; the
        // previous handler is restored in finally.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ((View) text(qr, "下载收款码").getParent()).performClick();
            screen.pause().stop().destroy(); // the user leaves at once
            long end = System.currentTimeMillis() + 2000; // the download ends meanwhile
            // waitFor serves as a two-second wait, which lets the save finish after the screen is
            // gone.
            waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(system);
        }
        // An empty list means no exception reached the handler while the save finished.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void editQrCode() throws Exception {
        QrActivity qr = openQr();
        List<Object> posted = new ArrayList<>();
        // The probe subscribes before the edit, so the QrCode posted after saving is caught.
        Subscription probe = RxBus.getDefault().toObservable(QrCode.class).subscribe(posted::add);

        // Nothing in the app starts QrMakeActivity: it is opened over the QR screen with the code's number and id.
        QrMakeActivity empty = launch(QrMakeActivity.class, new Intent(qr, QrMakeActivity.class));
        // With no extras, the missing code number is reported first. With num and id set, the
        // empty name is the next check.
        tap(empty, "保存");
        assertEquals("二维码编号不能为空", toast());
        QrMakeActivity make = launch(QrMakeActivity.class,
                new Intent(qr, QrMakeActivity.class).putExtra("num", "Q100001").putExtra("id", "1"));
        waitFor(() -> shows(make, "Q100001"));
        tap(make, "保存");
        assertEquals("店铺名称不能为空", toast());

        views(make.getWindow().getDecorView(), EditText.class).get(0).setText("示例收款");
        tapPicture(make, "选择Logo");
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"); // a shot, a gallery picture, a shot
        String[] asked = shadowOf(make).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The result is delivered by hand with one GRANTED entry for each of the two permissions
        // the test expects, so the screen goes on to the camera.
        make.onRequestPermissionsResult(shadowOf(make).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        takePhoto(make);
        ActivityQrMakeBinding bind = DataBindingUtil.getBinding(((ViewGroup) make.findViewById(android.R.id.content)).getChildAt(0));
        // The logo path is set once the photo is taken.
        waitFor(() -> bind.getQrMakeBean().getLogoPath() != null);
        tapPicture(make, "选择Logo");
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        pickFromGallery(make);
        // A gallery pick gives a path containing "gallery"; a photo taken after it replaces that
        // path.
        waitFor(() -> bind.getQrMakeBean().getLogoPath().contains("gallery"));
        tapPicture(make, "选择Logo");
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        takePhoto(make);
        waitFor(() -> !bind.getQrMakeBean().getLogoPath().contains("gallery"));
        String shot = bind.getQrMakeBean().getLogoPath();
        tapPicture(make, "选择Logo"); // a picker whose answer has no file path column: nothing to upload, no crash
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        pickWithoutPath(make);
        assertEquals("上传失败", toast());
        // The failed pick leaves the logo from the last photo in place.
        assertEquals(shot, bind.getQrMakeBean().getLogoPath());
        tap(make, "保存");
        waitFor(make::isFinishing);
        assertEquals("修改成功", toast());
        JsonObject code = server.db.getAsJsonArray("qrcodes").get(0).getAsJsonObject();
        assertEquals("示例收款", code.get("qrcode_name").getAsString());
        // The bytes served at the stored logo address equal the test image, so the logo upload
        // reached the server.
        assertArrayEquals(png(), served(code.get("qrcode_logo").getAsString()));
        waitFor(() -> !posted.isEmpty()); // the QR screen loads its codes again on update_qr
        probe.unsubscribe();
    }
}
