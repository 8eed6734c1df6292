package com.melbelio.app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ActivitySpreadBinding;
import com.melbelio.app.databinding.DialogPickImgWebBinding;
import com.melbelio.app.util.AppUtil;
import com.melbelio.app.util.DateUtil;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.PermissionUtil;

import java.io.File;

public class SpreadActivity extends BaseActivity {

    private ActivitySpreadBinding bind;

    /**
     * Created in init, not inflated from the layout, and set back to null in onDestroy; onPause,
     * onResume and onKeyDown use it without a null check.
     */
    private WebView mWebView;

    /**
     * Pending callback from onShowFileChooser; cancel and onActivityResult check it before
     * mUploadMessage, so if both are set only this one is answered.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Pending single-URI callback from openFileChooser, answered only when mUploadCallbackAboveL
     * is null.
     */
    private ValueCallback<Uri> mUploadMessage;

    /**
     * Output URI the camera was asked to write the photo to; set when the camera starts, cleared
     * when the capture is cancelled and after every delivery in onActivityResult.
     */
    private Uri uri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_spread);
        // Toolbar
        setAppBar(bind.spreadToolbar.myToolbar, true);

        init();
    }

    private void init() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras() is used without a null check, so the activity has to be started with a
        // bundle; url is loaded as given, while name and type may be absent.
        final String url = bundle.getString("url");
        String name = bundle.getString("name");
        String type = bundle.getString("type");
        if (!TextUtils.isEmpty(name)) setToolbarTitle(name);

        // Only the verify_info type, which AccountActivity's verify entry sends, calls
        // PermissionUtil.requestCamera before the page loads.
        if (!TextUtils.isEmpty(type) && "verify_info".equals(type)) {
            PermissionUtil.requestCamera(this);
        }

        WebSettings mWebSettings;
        //动态创建并添加 WebView
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // Built on the application context and added to the ll_wv container; onDestroy detaches it
        // from that parent before destroying it.
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(params);
        bind.llWv.addView(mWebView);
        mWebSettings = mWebView.getSettings();
        mWebSettings.setDefaultTextEncodingName("utf-8");
        // 与js交互
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        mWebSettings.setAllowFileAccess(false);// 不允许网页访问本地文件数据
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportZoom(true);// 支持缩放
        mWebSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。

        mWebSettings.setUseWideViewPort(true);// 自适应屏幕
        mWebSettings.setSupportMultipleWindows(true); // 支持多窗口

        mWebSettings.setAppCacheEnabled(true); // 启用应用程序缓存API，默认值false
        mWebSettings.setDomStorageEnabled(true);// 启用localStorage和sessionStorage。默认值false
        mWebSettings.setGeolocationEnabled(true); // 启用地理定位。默认值为true
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE); //设置应用程序缓存内容的最大值。
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND); // 启用或禁用插件
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); //优先加载可视页面。
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存，只从网络加载
        // saveData only points the application cache at the app's internal cache directory.
        saveData(mWebSettings);
        // Both clients are field initialisers, so they exist before onCreate calls init.
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        mWebView.loadUrl(url);

        baseInitObserve();
    }
    /**
     * 接收RxBus通知，收到结束指令时关闭页面
     */
    @Override
    protected void doObserve(Object o) {
        // Events that are not Strings, and any other string, are ignored.
        if (o instanceof String) {
            String code = (String) o;
            if ("finish_SpreadActivity".equals(code)) finish();
        }
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (!TextUtils.isEmpty(url) && url.startsWith("objc://")) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                String substring = url.substring(7);
                LogUtil.d("-------substring----->" + substring);
                bundle.putString("objc", substring);
                intent.putExtras(bundle);
                intent.setClass(view.getContext(),ScanActivity.class);
                startActivity(intent);
            } else {
                view.loadUrl(url);
            }

            // True in both branches, so the WebView never loads the URL on its own; the else
            // branch has already called loadUrl itself.
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        // The dialog cannot be cancelled, so the callback is invoked by one of the two buttons
        // with retain set to false.
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The user decides for each request; nothing is remembered.
            new AlertDialog.Builder(SpreadActivity.this)
                    .setMessage(origin + " 请求获取您的位置")
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setCancelable(false)
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // A WebView can't host its own popup: the new window gets one of its own, and what it
            // loads opens in this page.
            WebView popup = new WebView(view.getContext());
            // The popup only forwards navigation: each URL goes to the main client with mWebView
            // as the view, so it opens ScanActivity or loads in the main page.
            popup.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView v, String url) {
                    return webViewClient.shouldOverrideUrlLoading(mWebView, url);
                }
            });
            // resultMsg carries the WebViewTransport that receives the new view; sending it hands
            // the popup to the engine, and returning true reports that a window was created.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(popup);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Older chooser path: the callback is stored before the sheet is shown, so either
            // sheet entry can answer it.
            mUploadMessage = uploadMsg;

            showSheet();
        }

        // For Android >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            // The callback is stored right after the sheet is shown, and before any click on the
            // sheet can run. Returning true takes ownership of it, so cancel or onActivityResult
            // must later give it a value.
            showSheet();
            mUploadCallbackAboveL = filePathCallback;

            return true;
        }
    };

    /**
     * pauseTimers applies to every WebView in the process, which is why onResume pairs it with
     * resumeTimers.
     */
    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }


    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    private void saveData(WebSettings mWebSettings) {
        Context context = getApplicationContext();
        //设置  Application Caches 缓存目录
        String appCachePath = context.getCacheDir().getAbsolutePath();
        mWebSettings.setAppCachePath(appCachePath);
    }


    /**
     * Builds a sheet with camera and cancel entries only, the album entry being hidden. Each way
     * of closing it either starts the camera, whose result comes back in onActivityResult, or
     * answers the pending callback with null.
     */
    private void showSheet() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        DialogPickImgWebBinding bind = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.dialog_pick_img_web, null, false);
        // Outside taps are ignored, so the sheet closes only through its two entries or the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        // The back key closes the sheet as 取消 does.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                bind.tvCancel.performClick();
            }
        });

        bind.tvAlbum.setVisibility(View.GONE);

        bind.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URI is kept in the field because the camera writes to the EXTRA_OUTPUT
                // location. openCamera returns null when storage is missing or the folder can't be
                // made, and then no activity was started.
                uri = openCamera();
                dialog.dismiss();
                if (uri == null) bind.tvCancel.performClick(); // no camera started: the page gets no file
            }
        });

        bind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After the sheet closes, only one callback is answered with null: the Lollipop
                // one if set, otherwise the older one. It is then cleared so a later chooser
                // request starts fresh.
                dialog.dismiss();
                // 重置，为了接下来正常使用
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        });

        dialog.setContentView(bind.getRoot());
        dialog.show();
    }

    /**
     * Makes a Pictures folder under the external cache directory and names the file with
     * DateUtil's current-date string plus .jpg. It then starts the camera with that file as output
     * and returns its URI, or returns null after a toast when storage or the folder fails.
     */
    private Uri openCamera() {
        Uri imageUri = null;
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) { // 检查存储卡
            toast("SDCard 不存在");
        } else {
            // 文件夹
            File dir = new File(getExternalCacheDir(), "Pictures");
            // mkdirs runs only when the folder is missing; if it fails, no file or intent is made.
            if (!dir.exists() && !dir.mkdirs()) {
                toast("创建文件夹失败");
            } else {
                // 文件
                File imgFile = new File(dir, DateUtil.getNowDateString1() + ".jpg");
                String authority = this.getApplicationContext().getPackageName() + ".provider";
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    imageUri = Uri.fromFile(imgFile);
                } else {
                    imageUri = FileProvider.getUriForFile(this, authority, imgFile);
                }
                Intent getCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 将拍照结果保存至 outputFile 的Uri中，不保留在相册中
                getCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(getCamera, AppUtil.REQUEST_CODE_CAMERA);
            }
        }
        return imageUri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only camera results that arrive while a chooser callback is pending are handled here.
        if (requestCode == AppUtil.REQUEST_CODE_CAMERA &&
                (mUploadMessage != null || mUploadCallbackAboveL != null)) {

            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (resultCode != RESULT_OK) uri = null; // 取消拍照

            if (mUploadCallbackAboveL != null) {
                if (uri != null) { // 通过照相得到uri
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
                } else if (result != null) { // 通过相册得到uri
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                } else {
                    toast("获取照片路径失败");
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
                // Cleared so a later chooser request can store a new callback.
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                if (uri != null) { // 通过照相得到uri
                    mUploadMessage.onReceiveValue(uri);
                } else if (result != null) { // 通过相册得到uri
                    mUploadMessage.onReceiveValue(result);
                } else {
                    toast("获取照片路径失败");
                    mUploadMessage.onReceiveValue(null);
                }
                mUploadMessage = null;
            }
            // Reset whichever callback was answered, so a stale photo URI can't reach the next
            // request.
            uri = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // While the page has history, back steps through it; otherwise the default key handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        // The view is removed from ll_wv, blanked and stopped, and its clients are unset before
        // destroy, so it keeps no reference to this activity's clients.
        if (mWebView != null) {
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

}
