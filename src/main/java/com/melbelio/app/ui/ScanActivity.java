/*
 * Scans a QR code with the camera view and sends it to AMethod.doDiscountcardVerify. The camera
 * starts in onStart and stops in onStop; spotting begins in onResume, and again once the camera
 * permission is granted. A decoded code is sent with either the objc extra as username or the
 * user's token. The reply is shown in a dialog whose dismissal closes the screen, and on code 0
 * the string "finish_SpreadActivity" is posted on RxBus.
 */
package com.melbelio.app.ui;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.melbelio.app.R;
import com.melbelio.app.bean.Scan;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityScanBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.PermissionUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private ActivityScanBinding bind;
    private Subscriber<Base> subVerify;
    private Scan scan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_scan);
        init();
    }

    public void scanBack(View v){
        finish();
    }

    private void init() {
        // The permission is requested when missing, but setup continues;
        // onRequestPermissionsResult starts spotting once it is granted.
        if (!PermissionUtil.checkCamera(this)) {
            PermissionUtil.requestCamera(this);
        }
        bind.scanView.setDelegate(this);
        scan = new Scan();
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // When present and non-empty, objc is sent as username in place of the token.
            String objc = extras.getString("objc");
            scan.setObjc(objc);
        }
    }

    private Subscriber<Base> getSubVerify(){
        return subVerify = new Subscriber<Base>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                LogUtil.d("----error--->"+e.getMessage());
                // A network failure also shows the dialog, so it too closes the screen once
                // dismissed.
                showDialog("网络不太好");
            }
            @Override
            public void onNext(Base base) {
                LogUtil.d("---->"+base.getCode());
                showDialog(base.getMsg());
                // Code 0 also posts an event for screens listening on RxBus; the dialog shows the
                // server message in every case.
                if(base.getCode() == 0){
                    RxBus.getDefault().post("finish_SpreadActivity");
                }
            }
        };
    }

    private void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置消息内容
        builder.setTitle("提示");
        builder.setMessage(msg);
        //设置确定按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal, by the button, the back key or a tap outside, finishes the
                // activity, so every verification reply ends the screen.
                finish();
            }
        });
        builder.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        bind.scanView.startCamera();
        bind.scanView.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bind.scanView.startSpot();
    }

    @Override
    protected void onStop() {
        // Stopped before super.onStop, matching startCamera in onStart.
        bind.scanView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scan view before unsubscribing any pending verification request.
        bind.scanView.onDestroy();
        if(subVerify != null && !subVerify.isUnsubscribed()){
            subVerify.unsubscribe();
        }
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 50 ms vibration gives feedback on every decode, empty results included.
        vibrator.vibrate(50);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PermissionUtil.CAMERA) {
            // A denial toasts and closes the screen; a grant starts spotting right away.
            if (!PermissionUtil.verifyPermissions(grantResults)) {
                toast("您拒绝该App拍照的权限, 请从系统设置中打开");
                finish();
            } else {
                bind.scanView.startSpot();
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        Map<String,String> params = new HashMap<>();
        // An empty result only shows a toast and sends nothing.
        if (TextUtils.isEmpty(result)) {
            toast("扫码结果为空");
        } else {
            params.put("code", result);
            // Exactly one of username or token goes with the code: a non-empty objc is used,
            // otherwise the token from getToken.
            if(!TextUtils.isEmpty(scan.getObjc()))
                params.put("username",scan.getObjc());
            else
                params.put("token",getToken());
            AMethod.getInstance().doDiscountcardVerify(getSubVerify(),params);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Camera errors are only logged, and the screen stays open.
        LogUtil.d("打开相机出错");
    }

}
