/*
 * Tests the goods screens end to end. These are the on-shelf and off-shelf lists with search,
 * shelf moves, deletion and pull-to-refresh; the add and edit form with its picture upload by
 * camera and gallery; the form's checks and a refused permission; and the category list. The
 * static helpers play the user and the other apps: tapIn() and button() find what a tap on a text
 * reaches, and takePhoto(), pickFromGallery() and pickWithoutPath() answer the intent the screen
 * started. row() and field() read the server's in-memory tables. The intent helpers must run after
 * the screen has started its intent, since requested() consumes the started-for-result queue.
 */
package com.melbelio.app.ui.goods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.databinding.ActivityAddGoodsBinding;
import com.melbelio.app.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** The goods list, adding and editing goods (with the picture upload), goods categories. */
public class GoodsTest extends AppTest {

    /** Taps a home grid tile by its title. */
    public static void tile(MainActivity main, String title) {
        tapIn(main.getWindow().getDecorView(), title);
    }

    /** Whether a shown view shows the text. */
    public static boolean shows(Activity a, String s) {
        // contentEquals lets any CharSequence text match. A view counts only while isShown(),
        // which is false when it or an ancestor is not visible.
        return views(a.getWindow().getDecorView(), TextView.class).stream().anyMatch(t -> s.contentEquals(t.getText()) && t.isShown());
    }

    /** Taps what shows the given text (the text or the row around it), once the bindings have run. */
    public static void tapIn(View root, String label) {
        // Idling the main looper first runs pending posted work, such as binding updates, so the
        // text searched for is current.
        shadowOf(Looper.getMainLooper()).idle();
        button(root, label).performClick();
    }

    /** What a tap on the given text reaches: the text or the row around it. */
    static View button(View root, String label) {
        // Takes the first TextView in tree order whose text matches exactly, then climbs to the
        // first ancestor with a click listener. The climb stops at the root, which is returned
        // even without a listener.
        for (TextView t : views(root, TextView.class)) {
            if (label.contentEquals(t.getText())) {
                View v = t;
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                return v;
            }
        }
        throw new AssertionError("no " + label);
    }

    public static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView();
    }

    /** Taps the picture view with the given description. */
    public static void tapPicture(Activity screen, String description) {
        // String.valueOf turns a null description into the text null, so views without one never
        // match; findFirst().get() throws if no view has the description.
        views(screen.getWindow().getDecorView(), ImageView.class).stream()
                .filter(v -> description.equals(String.valueOf(v.getContentDescription()))).findFirst().get().performClick();
    }

    /** A small real PNG, as a camera or the gallery would hold. */
    public static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4 by 4 RGB image left at its zero pixels and encoded as PNG. The test compares these
        // bytes with what the server later serves.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** The intent the screen started for a result with the given action. */
    public static Intent requested(Activity screen, String action) {
        // Drains the queue of activities started for a result, dropping entries with other actions
        // until one matches. A later call therefore does not see an intent already taken.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(r.intent.getAction())) return r.intent;
        }
        throw new AssertionError("not started: " + action);
    }

    /** The camera's part once the screen has started it: it writes the shot to the EXTRA_OUTPUT Uri and returns. */
    public static void takePhoto(Activity screen) throws Exception {
        Intent shot = requested(screen, MediaStore.ACTION_IMAGE_CAPTURE);
        // The screen chose where the photo goes through EXTRA_OUTPUT. The PNG is written there
        // through the content resolver, and then RESULT_OK is delivered with no data, since a
        // camera returns nothing but the file.
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            out.write(png());
        }
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);
    }

    /** The gallery's part: the picture is in MediaStore, and the gallery hands back its Uri. */
    public static void pickFromGallery(Activity screen) throws Exception {
        Intent pick = requested(screen, Intent.ACTION_PICK);
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, "gallery.png");
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserts a MediaStore row named gallery.png, writes the PNG into it, and hands back its
        // Uri as the result data for the screen to resolve.
        Uri uri = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        try (OutputStream out = screen.getContentResolver().openOutputStream(uri)) {
            out.write(png());
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** A gallery whose answer has no file path column, as a FileProvider Uri. */
    public static void pickWithoutPath(Activity screen) throws Exception {
        // getUriForFile throws unless the file lies under a path the provider's configuration
        // covers, so the file goes into the Pictures folder of the external cache. The authority
        // is the package name plus .provider.
        File picked = new File(screen.getExternalCacheDir(), "Pictures/picked.png");
        picked.getParentFile().mkdirs();
        Files.write(picked.toPath(), png());
        shadowOf(screen).receiveResult(requested(screen, Intent.ACTION_PICK), Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(screen, screen.getPackageName() + ".provider", picked)));
    }

    /** What the server serves at a stored picture path. */
    public static byte[] served(String path) throws Exception {
        // Reads the whole response at server.url() plus the stored path, in chunks of up to 4096
        // bytes, until read returns zero or less.
        try (InputStream in = new URL(server.url() + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    static GoodsActivity openGoods() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        tile(main, "商品管理");
        GoodsActivity goods = follow(main, GoodsActivity.class);
        // Waits for a known seeded name, so the list has loaded before the test reads it.
        waitFor(() -> names(goods).contains("矿泉水"));
        return goods;
    }

    /** The names the goods list shows, in order. */
    static List<String> names(Activity goods) {
        List<String> names = new ArrayList<>();
        // Collects only the name TextViews among the list's views, in tree order, which follows
        // the order of the attached rows.
        for (TextView t : views(goods.findViewById(R.id.smrv_goods), TextView.class)) {
            if (t.getId() == R.id.tv_goods_item_name) names.add(t.getText().toString());
        }
        return names;
    }

    /** Taps a swipe-menu button of the row that shows the given goods name. */
    static void swipe(Activity goods, String name, String button) {
        // The button is searched within that row only, so same-labelled buttons of other rows are
        // not hit.
        tapIn(goodsRow(goods, name), button);
    }

    /** The row of the goods list that shows the given goods name. */
    static View goodsRow(Activity goods, String name) {
        RecyclerView rv = goods.findViewById(R.id.smrv_goods);
        // Only rows currently attached to the RecyclerView are searched, so a row scrolled out of
        // view is not found.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_goods_item_name)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static JsonObject row(String table, String name) {
        // Returns the first object with a matching name, or null; field() expects the row to
        // exist.
        for (JsonElement e : server.db.getAsJsonArray(table)) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static String field(String table, String name, String key) {
        return row(table, name).get(key).getAsString();
    }

    @Test
    public void goodsList() throws Exception {
        GoodsActivity goods = openGoods();
        assertTrue(names(goods).containsAll(Arrays.asList("矿泉水", "橙汁", "薯片", "牛肉干")));
        // 纸巾 is seeded off the shelf, so the on-shelf list leaves it out.
        assertFalse(names(goods).contains("纸巾"));

        ((EditText) goods.findViewById(R.id.et_goods_search)).setText("汁");
        // Searching 汁 narrows the list to 橙汁. Taking it off the shelf empties this filtered list
        // and stores hide as 1.
        tap(goods, "搜索");
        waitFor(() -> names(goods).equals(Arrays.asList("橙汁")));
        swipe(goods, "橙汁", "下架");
        waitFor(() -> names(goods).isEmpty());
        assertEquals("商品下架成功", toast());
        assertEquals("1", field("goods", "橙汁", "hide"));

        goods.findViewById(R.id.action_more).performClick();
        tapIn(popup(), "已下架商品");
        GoodsActivity off = follow(goods, GoodsActivity.class);
        // The off-shelf list is a second GoodsActivity; it shows 橙汁 plus the two goods seeded off
        // the shelf.
        waitFor(() -> names(off).equals(Arrays.asList("橙汁", "纸巾", "巧克力")));
        swipe(off, "橙汁", "上架");
        // The first list is still filtered by 汁, so after the reload it holds 橙汁 alone.
        waitFor(() -> names(goods).size() == 1); // the on-shelf list reloads on refresh_goods_list
        assertEquals("商品上架成功", toast());
        assertEquals("0", field("goods", "橙汁", "hide"));
        swipe(off, "巧克力", "删除");
        waitFor(() -> names(off).size() == 1);
        assertEquals("删除成功", toast());
        assertNull(row("goods", "巧克力"));

        row("goods", "纸巾").addProperty("hide", "0"); // put on the shelf from another phone
        SwipeRefreshLayout offRefresh = off.findViewById(R.id.srl_goods);
        waitFor(() -> !offRefresh.isRefreshing()); // the reload that 上架 started has answered: a pull is ignored while it runs
        pull(offRefresh);
        waitFor(() -> names(off).isEmpty());

        // two rows acted on before the first answer is back: each answer removes its own row
        ((EditText) goods.findViewById(R.id.et_goods_search)).setText("");
        // Clearing the search and pulling reloads the full on-shelf list.
        tap(goods, "搜索");
        pull(goods.findViewById(R.id.srl_goods));
        waitFor(() -> names(goods).containsAll(Arrays.asList("薯片", "牛肉干", "纸巾")));
        // left is the expected list once both rows are gone, with the other names kept in their
        // order.
        List<String> left = new ArrayList<>(names(goods));
        left.removeAll(Arrays.asList("薯片", "牛肉干"));
        // Both buttons are found before either tap, so the second lookup is not affected by the
        // first row's removal.
        View offShelf = button(goodsRow(goods, "薯片"), "下架"), delete = button(goodsRow(goods, "牛肉干"), "删除");
        offShelf.performClick();
        delete.performClick();
        waitFor(() -> names(goods).size() == left.size());
        assertEquals(left, names(goods));
    }

    /** Pulls the list down by hand (from below its rows), as a user refreshes it. */
    static void pull(View list) {
        long t = SystemClock.uptimeMillis();
        // A down at y 200, a move to y 500 and an up there make a 300 pixel drag downward,
        // dispatched straight to the view 50 ms apart.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 500, 0));
    }

    @Test
    public void addAndEditGoods() throws Exception {
        GoodsActivity goods = openGoods();
        goods.findViewById(R.id.action_more).performClick();
        tapIn(popup(), "添加商品");
        AddGoodsActivity add = follow(goods, AddGoodsActivity.class);
        List<EditText> fields = views(add.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("酸奶");  // name
        fields.get(1).setText("6.00");  // old price
        fields.get(2).setText("4.50");  // price
        fields.get(3).setText("30");    // stock

        // The picture, taken with the camera once the screen has asked for the permissions
        tapPicture(add, "商品图片");
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        // The requested permissions are granted on the shadow application, and the result is
        // delivered by hand through onRequestPermissionsResult. The grant array holds two entries,
        // one for each permission expected in the request.
        String[] asked = shadowOf(add).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        add.onRequestPermissionsResult(shadowOf(add).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        takePhoto(add);
        // The binding is read from the first child of the content view, the root the activity set.
        // Its model holds good_pics, the path the upload returned.
        ActivityAddGoodsBinding bind = DataBindingUtil.getBinding(((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
        // good_pics becoming non-null marks that the first upload has answered.
        waitFor(() -> bind.getAddGoods().getGood_pics() != null);
        tapPicture(add, "商品图片"); // then one from the gallery and a second shot: each uploads its own picture
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        pickFromGallery(add);
        waitFor(() -> bind.getAddGoods().getGood_pics().contains("gallery"));
        tapPicture(add, "商品图片");
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        takePhoto(add);
        // The second shot replaces the gallery picture, so good_pics stops naming gallery once
        // that upload has answered.
        waitFor(() -> !bind.getAddGoods().getGood_pics().contains("gallery"));
        String shot = bind.getAddGoods().getGood_pics();
        tapPicture(add, "商品图片"); // a gallery answer without a file path: nothing uploaded, no crash
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        pickWithoutPath(add);
        // The failed pick leaves good_pics at the last shot's path.
        assertEquals("上传失败", toast());
        assertEquals(shot, bind.getAddGoods().getGood_pics());

        tapIn(add.getWindow().getDecorView(), "商品分类");
        // The category popup fills from the server, so the test waits for the 零食 entry before
        // tapping it; the form then shows it.
        waitFor(() -> views(popup(), TextView.class).stream().anyMatch(t -> "零食".contentEquals(t.getText())));
        tapIn(popup(), "零食");
        waitFor(() -> shows(add, "零食"));
        tap(add, "提交");
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        JsonObject saved = row("goods", "酸奶");
        assertEquals("4.50", saved.get("money").getAsString());
        // Choosing 零食 stores its category id, 2.
        assertEquals("2", saved.get("good_type_id").getAsString());
        assertTrue(saved.get("good_pics").getAsString().startsWith("uploads/"));
        assertTrue(saved.get("good_pics").getAsString().endsWith(".jpg"));
        // The stored path ends in .jpg, yet the served bytes must equal the PNG the camera wrote,
        // so the upload must keep the file's bytes unchanged.
        assertArrayEquals(png(), served(saved.get("good_pics").getAsString()));
        waitFor(() -> names(goods).contains("酸奶"));

        swipe(goods, "酸奶", "编辑");
        AddGoodsActivity edit = follow(goods, AddGoodsActivity.class);
        // Field 2 is the price. The picture is left alone, so the stored path must stay the same.
        views(edit.getWindow().getDecorView(), EditText.class).get(2).setText("3.90");
        tap(edit, "编辑商品");
        waitFor(edit::isFinishing);
        assertEquals("编辑成功", toast());
        assertEquals("3.90", field("goods", "酸奶", "money"));
        assertEquals(saved.get("good_pics").getAsString(), field("goods", "酸奶", "good_pics"));
    }

    @Test
    public void addGoodsChecks() throws Exception {
        logIn("owner", "owner123");
        // launch opens the form directly, without going through the goods list.
        AddGoodsActivity add = launch(AddGoodsActivity.class);
        List<EditText> fields = views(add.getWindow().getDecorView(), EditText.class);
        // The checks run in order: name, then price, then old price. Field 1 is still empty at the
        // last tap, and nothing is stored.
        tap(add, "提交");
        assertEquals("请输入商品名称", toast());
        fields.get(0).setText("豆浆");
        tap(add, "提交");
        assertEquals("请输入商品价格", toast());
        fields.get(2).setText("4.50");
        tap(add, "提交");
        assertEquals("请输入商品原价格", toast());
        assertNull(row("goods", "豆浆"));

        // The camera permission refused: no camera, a hint instead
        tapPicture(add, "商品图片");
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        // Both permissions are refused. The screen must then show the hint and must not start the
        // camera.
        ShadowActivity.PermissionsRequest asked = shadowOf(add).getLastRequestedPermission();
        add.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝该App拍照的权限, 请从系统设置中打开", toast());
        // peek reads the next started activity without removing it. The assertion needs one to
        // exist and to carry another action.
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(add).peekNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void goodsCategories() throws Exception {
        GoodsActivity goods = openGoods();
        goods.findViewById(R.id.action_more).performClick();
        tapIn(popup(), "分类管理");
        GoodsTypeActivity types = follow(goods, GoodsTypeActivity.class);
        waitFor(() -> shows(types, "日用品"));

        types.findViewById(R.id.action_add_store).performClick();
        AddGoodsTypeActivity add = follow(types, AddGoodsTypeActivity.class);
        List<EditText> fields = views(add.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("水果");
        // The second field takes 4, and 显示 picks the shown state, stored as hide 0.
        fields.get(1).setText("4");
        tap(add, "显示");
        tap(add, "确定");
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        assertEquals("0", field("goodstypes", "水果", "hide"));
        waitFor(() -> shows(types, "水果"));

        // Edit and delete act on the category whose radio is checked, so one must be selected
        // first.
        select(types, "水果");
        tap(types, "编辑");
        AddGoodsTypeActivity edit = follow(types, AddGoodsTypeActivity.class);
        views(edit.getWindow().getDecorView(), EditText.class).get(0).setText("鲜果");
        tap(edit, "隐藏");
        tap(edit, "确定");
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("1", field("goodstypes", "鲜果", "hide"));
        waitFor(() -> shows(types, "鲜果"));

        select(types, "鲜果");
        tap(types, "删除");
        waitFor(() -> !shows(types, "鲜果"));
        assertEquals("删除成功", toast());
        assertNull(row("goodstypes", "鲜果"));
    }

    @Test
    public void categoryRefusals() throws Exception {
        logIn("owner", "owner123");
        GoodsTypeActivity types = launch(GoodsTypeActivity.class);
        waitFor(() -> shows(types, "饮料"));
        // With nothing selected, delete and edit are each refused with a toast.
        tap(types, "删除");
        assertEquals("请选择要删除的项目", toast());
        tap(types, "编辑");
        assertEquals("请选择要编辑的项目", toast());
        select(types, "饮料");
        assertTrue(select(types, "饮料").isChecked()); // a second tap on the chosen type keeps it chosen
        tap(types, "删除");
        // 饮料 still has goods, so the delete is refused and the row stays.
        waitFor(() -> "该分类下还有商品，不能删除".equals(toast()));
        assertTrue(shows(types, "饮料"));
    }

    /** Taps the radio of the category row showing the name, and returns it. */
    static CompoundButton select(Activity types, String name) {
        // Matches a row by any TextView text in it, then clicks its rb_item_goods_type radio. Only
        // attached rows are searched.
        RecyclerView rv = types.findViewById(R.id.rv_goods_type);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (views(row, TextView.class).stream().anyMatch(t -> name.contentEquals(t.getText()))) {
                CompoundButton radio = row.findViewById(R.id.rb_item_goods_type);
                radio.performClick();
                return radio;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
