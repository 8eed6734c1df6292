package com.melbelio.app.ui.account;

import static com.melbelio.app.ui.goods.GoodsTest.png;
import static com.melbelio.app.ui.goods.GoodsTest.popup;
import static com.melbelio.app.ui.goods.GoodsTest.requested;
import static com.melbelio.app.ui.goods.GoodsTest.served;
import static com.melbelio.app.ui.goods.GoodsTest.shows;
import static com.melbelio.app.ui.goods.GoodsTest.takePhoto;
import static com.melbelio.app.ui.goods.GoodsTest.tapIn;
import static com.melbelio.app.ui.goods.GoodsTest.tapPicture;
import static com.melbelio.app.ui.goods.GoodsTest.tile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.bean.Auth2;
import com.melbelio.app.common.ACache;
import com.melbelio.app.databinding.ActivityAuth2Binding;
import com.melbelio.app.ui.MainActivity;
import com.melbelio.app.ui.ScanActivity;
import com.melbelio.app.ui.SpreadActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Merchant payment onboarding (Auth2Activity), the information verification page (SpreadActivity). */
public class AuthTest extends AppTest {

    /**
     * Returns the first TextView whose hint equals the given one. String.valueOf turns a missing
     * hint into the text "null", so hintless views do not match a real hint. Optional.get throws
     * NoSuchElementException when nothing matches.
     */
    static TextView hint(Activity a, String hint) {
        return views(a.getWindow().getDecorView(), TextView.class).stream().filter(t -> hint.equals(String.valueOf(t.getHint()))).findFirst().get();
    }

    /**
     * Logs in as the owner and opens the account screen through the home tile rather than a row.
     */
    static AccountActivity openAccount() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        tile(main, "我的账户");
        return follow(main, AccountActivity.class);
    }

    /**
     * Fetches the first entry from the server on each call and returns the stored object itself,
     * so a held reference sees later server writes and can be changed by the test.
     */
    static JsonObject mchinto() {
        return server.db.getAsJsonArray("mchinto").get(0).getAsJsonObject();
    }

    /** Takes the photo of one slot with the camera and waits until its upload is back. */
    static void photo(Auth2Activity screen, String slot, Function<Auth2, String> path) throws Exception {
        // Opens the slot by its label, picks the camera entry of the sheet and returns a photo.
        // The slot's path in the form bean stays null until the upload answers, and that is what
        // the wait polls.
        tapPicture(screen, slot);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        takePhoto(screen);
        waitFor(() -> path.apply(bean(screen)) != null);
    }

    static Auth2 bean(Activity screen) {
        // The form's data binding holds the Auth2 bean the screen fills, so upload paths are read
        // from the bean rather than from views.
        ActivityAuth2Binding bind = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        return bind.getBean();
    }

    @Test
    public void merchantOnboarding() throws Exception {
        // The photo steps use the camera and a stored file, so both permissions are granted before
        // the form opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountActivity account = openAccount();
        // Nothing in the app starts Auth2Activity: it is opened over the account screen, whose
        // 信息认证 row shows the state it reports back (refresh_auth).
        Auth2Activity auth = launch(Auth2Activity.class, new Intent(account, Auth2Activity.class));
        waitFor(() -> shows(auth, "未认证"));
        List<EditText> fields = views(auth.getWindow().getDecorView(), EditText.class);
        String[] values = {"示例便利店", "示例", "王小明", "440305199001011234", "6222020000001234", "13800000001",
                "科技园路1号", "owner@example.com", "91440300MA5XXXXXX"};
        // The values go into the EditTexts in layout order, so this array must follow the field
        // order of the form.
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);

        hint(auth, "请选择省市区").performClick();
        // The area dialog counts as open only once its province wheel exists. Confirming without
        // scrolling keeps the wheels' current entries, which the form then shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_province) != null);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> shows(auth, "广东省，深圳市，南山区"));
        hint(auth, "请选择证照类型").performClick();
        // Licence type and category come from popups, and the server stores them as the codes
        // asserted below.
        tapIn(popup(), "个体工商户");
        hint(auth, "请选择经营类目").performClick();
        tapIn(popup(), "零售");
        waitFor(() -> shows(auth, "零售"));

        photo(auth, "门头照片", b -> b.getShop_pic());
        photo(auth, "营业执照", b -> b.getLicense_pic());
        photo(auth, "身份证正面", b -> b.getId_front_pic());
        photo(auth, "身份证反面", b -> b.getId_back_pic());
        photo(auth, "银行卡照片", b -> b.getBankcard_pic());
        tap(auth, "提交认证");
        waitFor(auth::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        JsonObject m = mchinto();
        assertEquals("示例便利店", m.get("name").getAsString());
        // The area is stored as three code fields; joining them gives a single comparison.
        assertEquals("440000/440300/440305", m.get("gb_province_no").getAsString() + "/"
                + m.get("gb_city_no").getAsString() + "/" + m.get("gb_district_no").getAsString());
        assertEquals("1", m.get("license_type").getAsString());
        assertEquals("102", m.get("category").getAsString());
        // Status is 0 before any submission (see onboardingChecks) and 2 after it, which the form
        // and the account row show as under review.
        assertEquals("2", m.get("verify_status").getAsString());
        for (String pic : new String[]{"shop_pic", "license_pic", "id_front_pic", "id_back_pic", "bankcard_pic"}) {
            assertArrayEquals(png(), served(m.get(pic).getAsString()));
        }
        // The account row updates from the state the closed form reports back.
        waitFor(() -> shows(account, "认证中"));

        // Under review: the form is shown locked; once the review fails it can be edited and sent again.
        Auth2Activity review = launch(Auth2Activity.class, new Intent(account, Auth2Activity.class));
        waitFor(() -> shows(review, "认证中"));
        waitFor(() -> shows(review, "广东省，深圳市，南山区")); // the area names the server resolved from the codes
        assertFalse(shows(review, "提交认证"));
        // Locked: the submit button is not shown and the first field is disabled.
        assertFalse(views(review.getWindow().getDecorView(), EditText.class).get(0).isEnabled());
        // Changing the stored record stands for a failed review with a reason; the next form
        // launch loads it from the server.
        m.addProperty("verify_status", "3");
        m.addProperty("remark", "营业执照不清晰");
        Auth2Activity edit = launch(Auth2Activity.class, new Intent(account, Auth2Activity.class));
        waitFor(() -> shows(edit, "认证失败  营业执照不清晰"));
        waitFor(() -> shows(edit, "零售"));
        // The second field holds the short name; the resubmission must store it and set the status
        // back to 2.
        views(edit.getWindow().getDecorView(), EditText.class).get(1).setText("示例店");
        tap(edit, "提交认证");
        waitFor(edit::isFinishing);
        assertEquals("示例店", mchinto().get("shortname").getAsString());
        assertEquals("2", mchinto().get("verify_status").getAsString());
    }

    /**
     * Each incomplete submit shows the first missing item's message and sends nothing, so the
     * stored status stays 0.
     */
    @Test
    public void onboardingChecks() throws Exception {
        AccountActivity account = openAccount();
        Auth2Activity auth = launch(Auth2Activity.class, new Intent(account, Auth2Activity.class));
        waitFor(() -> shows(auth, "未认证"));
        List<EditText> fields = views(auth.getWindow().getDecorView(), EditText.class);
        tap(auth, "提交认证");
        assertEquals("请填写真实姓名", toast());
        fields.get(0).setText("示例便利店");
        fields.get(1).setText("示例");
        fields.get(5).setText("13800000001");
        // Shop name, short name and phone are filled, but the third field (the real name) is still
        // empty, so the same message repeats.
        tap(auth, "提交认证");
        assertEquals("请填写真实姓名", toast());
        fields.get(2).setText("王小明");
        fields.get(3).setText("440305199001011234");
        tap(auth, "提交认证");
        assertEquals("请选择省、市、区", toast());
        hint(auth, "请选择省市区").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_province) != null);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        fields.get(6).setText("科技园路1号");
        fields.get(7).setText("owner@example.com");
        // With every text field filled and the area chosen, the photo requirement is the next
        // check that fails.
        fields.get(4).setText("6222020000001234");
        tap(auth, "提交认证");
        assertEquals("请上传法人和店铺门头合照", toast());
        assertEquals("0", mchinto().get("verify_status").getAsString());
    }

    @Test
    public void verificationPage() throws Exception {
        AccountActivity account = openAccount();
        ((View) text(account, "信息认证").getParent()).performClick();
        SpreadActivity page = follow(account, SpreadActivity.class);
        assertTrue(shows(page, "信息认证"));
        assertEquals(server.url() + "verify?username=owner", page.getIntent().getStringExtra("url"));
        WebView web = views(page.getWindow().getDecorView(), WebView.class).get(0);
        assertEquals(server.url() + "verify?username=owner", shadowOf(web).getLastLoadedUrl());
        // Index 1 of the permission request must be the camera, so the order of the requested
        // permissions matters.
        assertTrue(shadowOf(page).getLastRequestedPermission().requestedPermissions[1].equals(Manifest.permission.CAMERA));

        // The page's file input asks for a photo: camera only, handed back to the page.
        Uri[] chosen = new Uri[1];
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Stands in for the page's file input: the callback keeps the first returned Uri, and the
        // chooser parameters are null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, (ValueCallback<Uri[]>) uris -> chosen[0] = uris[0], null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The album entry may exist in the sheet, but it must not be visible.
        assertFalse(views(sheet, TextView.class).stream().anyMatch(t -> "从相册选择".contentEquals(t.getText()) && t.isShown()));
        tapIn(sheet, "拍照");
        takePhoto(page);
        assertNotNull(chosen[0]);
        // The photo is handed back to the page as a content URI, not a file path.
        assertEquals("content", chosen[0].getScheme());

        // The page's objc:// link opens the scan screen in username mode.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "objc://owner");
        ScanActivity scan = follow(page, ScanActivity.class);
        assertEquals("owner", scan.getIntent().getStringExtra("objc"));

        // With the cached verification URL removed, the row shows a failure toast instead of
        // opening the page.
        ACache.get(account).remove("verify_url");
        ((View) text(account, "信息认证").getParent()).performClick();
        assertEquals("获取认证路径失败", toast());
    }

    /** The page gets the location only when the user allows it, opens a new window in itself, and its file input is answered when no photo comes. */
    @Test
    public void pageRequests() throws Exception {
        // Launched directly with only the url extra, without a login or the account screen.
        SpreadActivity page = launch(SpreadActivity.class, new Intent().putExtra("url", server.url() + "verify?username=owner"));
        WebView web = views(page.getWindow().getDecorView(), WebView.class).get(0);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();

        Boolean[] allowed = new Boolean[1];
        // The callback must stay unanswered until the user chooses in the dialog; pressing the
        // negative button then answers false.
        chrome.onGeolocationPermissionsShowPrompt("http://map.example", (origin, allow, retain) -> allowed[0] = allow);
        assertNull(allowed[0]);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> allowed[0] != null);
        assertEquals(false, allowed[0]);

        // WebView hands a new window back through a WebViewTransport carried in a Message. The
        // client must supply a different WebView whose link loads are redirected into the original
        // one.
        WebView.WebViewTransport transport = web.new WebViewTransport();
        chrome.onCreateWindow(web, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        WebView window = transport.getWebView();
        assertNotSame(web, window);
        shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, server.url() + "help");
        assertEquals(server.url() + "help", shadowOf(web).getLastLoadedUrl());

        List<Uri[]> answers = new ArrayList<>();
        chrome.onShowFileChooser(web, (ValueCallback<Uri[]>) answers::add, null);
        // Cancelling the sheet must still answer the page's callback, exactly once and with null.
        ShadowDialog.getLatestDialog().cancel(); // the back key closes the sheet
        waitFor(() -> answers.size() == 1);
        assertNull(answers.get(0));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        chrome.onShowFileChooser(web, (ValueCallback<Uri[]>) answers::add, null);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        // A cancelled camera result also answers null, which makes the second answer.
        shadowOf(page).receiveResult(requested(page, MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }
}
