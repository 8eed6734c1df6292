/*
 * Tests the store profile screen against the first row of server.db's stores, and borrows picture
 * helpers from GoodsTest. storeProfile comes in from the home tile and waits until server data has
 * replaced the cached profile. It then edits the name, phone, region, hours and open state, and
 * sets pictures by camera after replaying the permission answer, from the gallery, and by a
 * gallery answer without a path. Finally it saves and checks the stored row, the served bytes and
 * the home screen. storeChecks launches the screen directly and checks the toasts for a bad time
 * order and each empty field. store, dialog and pickTime are package-visible statics that other
 * tests can call.
 */
package com.melbelio.app.ui.store;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.databinding.ActivityStoreBinding;
import com.melbelio.app.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The store profile, with its pictures picked from the gallery and the camera. */
public class StoreTest extends AppTest {

    /**
     * The owner's store is taken to be element 0 of stores. An empty array throws
     * IndexOutOfBoundsException.
     */
    static JsonObject store() {
        return server.db.getAsJsonArray("stores").get(0).getAsJsonObject();
    }

    static String store(String key) {
        // Gson's get returns null for a missing key, so an absent field fails with
        // NullPointerException.
        return store().get(key).getAsString();
    }

    static View dialog() {
        // Each call re-reads the latest dialog. Callers that call it repeatedly therefore see a
        // dialog that has replaced an earlier one.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Picks a time in the opened time picker and confirms it. */
    static void pickTime(int hour, int minute) throws Exception {
        // The wait needs both a showing dialog and a TimePicker inside it. Two calls in a row pick
        // the start time and then the end time; 9:30 and 21:00 give "09:30-21:00".
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && !views(dialog(), TimePicker.class).isEmpty());
        TimePicker picker = views(dialog(), TimePicker.class).get(0);
        picker.setHour(hour);
        picker.setMinute(minute);
        tapIn(dialog(), "确定");
    }

    @Test
    public void storeProfile() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        store().addProperty("phone", "13800000008"); // the server's copy replaces the cached one: wait for it before typing
        tile(main, "门店管理");
        StoreActivity screen = follow(main, StoreActivity.class);
        List<EditText> fields = views(screen.getWindow().getDecorView(), EditText.class);
        // The fields are name at 0, phone at 1 and detailed address at 2, as the empty-field
        // toasts in storeChecks show. Typing before this wait could be overwritten by the server
        // copy.
        waitFor(() -> "13800000008".contentEquals(fields.get(1).getText()));
        assertTrue("示例便利店".contentEquals(fields.get(0).getText()));
        assertTrue("广东省，深圳市，南山区".contentEquals(text(screen, "广东省，深圳市，南山区").getText()));
        fields.get(0).setText("示例旗舰店");
        fields.get(1).setText("13800000009");

        ((View) text(screen, "所在地区").getParent()).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialog().findViewById(R.id.wheel_province) != null);
        // Only province and region are tapped. The shown "北京市，北京市，海淀区" and the saved codes
        // 110000/110100/110108 show the city following the province.
        tapIn(dialog().findViewById(R.id.wheel_province), "北京市");
        tapIn(dialog().findViewById(R.id.wheel_region), "海淀区");
        tapIn(dialog(), "确定");
        waitFor(() -> shows(screen, "北京市，北京市，海淀区"));

        ((View) text(screen, "营业时间").getParent()).performClick();
        pickTime(9, 30);
        pickTime(21, 0);
        waitFor(() -> shows(screen, "09:30-21:00"));
        // This tap sets the open state that the save stores as state "0".
        tap(screen, "休息中");

        tapPicture(screen, "门店logo"); // a shot once the permissions are granted, a gallery picture, a second shot
        tapIn(dialog(), "拍照");
        // The permission request is answered by hand: it is granted on the application and the
        // result is replayed to the activity. The results array has two entries, so it matches a
        // request for two permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        takePhoto(screen);
        ActivityStoreBinding bind = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> bind.getStore().getStore_logo().startsWith("uploads/")); // the upload is back before the next pick
        tapPicture(screen, "门店背景");
        tapIn(dialog(), "从相册选择");
        pickFromGallery(screen);
        // A gallery pick is recognised by "gallery" in the uploaded path, as the saved store_bg
        // check repeats.
        waitFor(() -> bind.getStore().getStore_bg().contains("gallery"));
        String first = bind.getStore().getStore_logo();
        tapPicture(screen, "门店logo");
        tapIn(dialog(), "拍照");
        takePhoto(screen);
        // Waiting for the logo to differ from the first upload proves the second shot replaced it.
        waitFor(() -> !first.equals(bind.getStore().getStore_logo()));
        String shot = bind.getStore().getStore_logo();
        tapPicture(screen, "门店logo"); // a gallery answer without a file path: nothing uploaded, no crash
        tapIn(dialog(), "从相册选择");
        pickWithoutPath(screen);
        assertEquals("上传失败", toast());
        // After the failed pick the logo keeps the second shot's path.
        assertEquals(shot, bind.getStore().getStore_logo());

        tap(screen, "保存");
        waitFor(screen::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("示例旗舰店", store("name"));
        assertEquals("13800000009", store("phone"));
        assertEquals("110000/110100/110108", store("store_province") + "/" + store("store_city") + "/" + store("store_region"));
        assertEquals("09:30-21:00", store("start_at"));
        assertEquals("0", store("state"));
        assertTrue(store("store_logo").endsWith(".jpg"));
        assertTrue(store("store_bg").contains("gallery"));
        // The served logo and background must be byte-equal to the PNG the pickers returned.
        assertArrayEquals(png(), served(store("store_logo")));
        assertArrayEquals(png(), served(store("store_bg")));

        waitFor(() -> shows(main, "示例旗舰店")); // the home screen follows store_edited
        text(main, "营业时间: 09:30-21:00");
        text(main, "休息中");
    }

    @Test
    public void storeChecks() throws Exception {
        logIn("owner", "owner123");
        // The screen is launched directly, without the home tile.
        StoreActivity screen = launch(StoreActivity.class);
        List<EditText> fields = views(screen.getWindow().getDecorView(), EditText.class);
        // Waiting for the loaded name keeps the server copy from overwriting the edits below.
        waitFor(() -> fields.get(0).length() > 0);
        ((View) text(screen, "营业时间").getParent()).performClick();
        pickTime(10, 0);
        // An end before the start is refused with one toast.
        pickTime(9, 0);
        assertEquals("开始时间不能大于结束时间", toast());
        ((View) text(screen, "营业时间").getParent()).performClick();
        pickTime(10, 0);
        // Equal times are refused with a different toast, so the two cases are checked separately.
        pickTime(10, 0);
        assertEquals("开始时间不能大于等于结束时间", toast());

        // The original name is restored before the next case, so one field is empty at a time and
        // each save reports just that field. The order tried is name, phone, address.
        String name = store("name");
        fields.get(0).setText("");
        tap(screen, "保存");
        assertEquals("店铺名称不能为空", toast());
        fields.get(0).setText(name);
        fields.get(1).setText("");
        tap(screen, "保存");
        assertEquals("手机号不能为空", toast());
        fields.get(1).setText("13800000001");
        fields.get(2).setText("");
        tap(screen, "保存");
        assertEquals("详细地址不能为空", toast());
        // None of the refused saves closes the screen.
        assertFalse(screen.isFinishing());
    }
}
