/*
 * Scans the customer's payment code for an amount entered in ReceiverActivity and sends it to the
 * server as a collection request. init reads the Receiver passed under "receiver", shows its
 * amount and remark, asks for camera permission and registers this activity as the scanner's
 * delegate. The camera starts in onStart, and recognition starts in onResume or once permission is
 * granted. onScanQRCodeSuccess sends the scanned text with the Receiver's fields through doPay.
 * Either response is shown in a dialog whose button posts "refresh_cash" on RxBus and closes the
 * screen.
 */
package com.melbelio.app.ui.receiver;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.melbelio.app.R;
import com.melbelio.app.bean.Receiver;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityScan2Binding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.ReceiverBack;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.PermissionUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 扫描界面
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private ActivityScan2Binding bind;
    private Receiver receiver;
    private boolean isLoading;  // 请求进行中时忽略新的扫描结果
    private Subscriber<Base<ReceiverBack>> subPay;  // 监听
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_scan2);
        setStatusBarTransparent();
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            receiver = (Receiver) bundle.getSerializable("receiver");
            // A missing Receiver returns early, before the permission check and before the
            // delegate is set.
            if (receiver == null) {
                toast("receiver 为空");
                return;
            }
            bind.tvMoney.setText("¥" + receiver.getMoney());
            setToolbarTitle(receiver.getRemark());
        }

        if (!PermissionUtil.checkCamera(this)) {
            PermissionUtil.requestCamera(this);
        }
        bind.scanView.setDelegate(this);
    }

    // 返回按钮
    public void scanBack(View v) {
        finish();
    }

    /**
     * Both callbacks clear isLoading and dismiss pd before showing the dialog. The dialog shows
     * the server's message whatever the response code.
     */
    private Subscriber<Base<ReceiverBack>> getSubPay() {
        subPay = new Subscriber<Base<ReceiverBack>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("---e--->" + e.getMessage());
                isLoading = false;
                pd.dismiss();
                showDialog("网络错误");
            }

            @Override
            public void onNext(Base<ReceiverBack> receiverBackBase) {
                LogUtil.d("----receiverBackBase---->" + receiverBackBase);
                isLoading = false;
                pd.dismiss();
                showDialog(receiverBackBase.getMsg());
            }
        };
        return subPay;
    }

    private void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        // Every outcome ends here, so the balance refresh is posted even after a network error.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RxBus.getDefault().post("refresh_cash");  // 刷新余额
                finish();
            }
        });
        builder.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera and scan frame start here and are stopped in onStop, so leaving the screen
        // releases the camera. Recognition itself starts in onResume.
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
        bind.scanView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        bind.scanView.onDestroy();
        if (subPay != null && !subPay.isUnsubscribed()) {
            subPay.unsubscribe();
        }
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // On grant, recognition is started here. On denial, the user is told to enable the
            // permission in system settings and the screen closes.
            case PermissionUtil.CAMERA:
                if (!PermissionUtil.verifyPermissions(grantResults)) {
                    toast("您拒绝该App拍照的权限, 请从系统设置中打开");
                    finish();
                } else {
                    bind.scanView.startSpot();
                }
                break;
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtil.d("---result---->" + result);
        // Results that arrive while a request is pending are dropped, so one scan sends one
        // request. isLoading is set only after the request and progress dialog start, and both
        // callbacks clear it.
        if (isLoading) {
            return;
        }
        if (result == null) {
            toast("扫描结果为空");
            return;
        }
        vibrate();
        // 向服务器发送请求
        Map<String, String> params = new HashMap<>();
        // The scanned text is sent as auth_code, along with the amount, mode and pay type chosen
        // on the keypad screen.
        params.put("auth_code", result);
        params.put("money", receiver.getMoney());
        params.put("type", receiver.getType());
        params.put("paytype", receiver.getPayType());
        params.put("token", getToken());
        AMethod.getInstance().doPay(getSubPay(), params);
        pd = ProgressDialog.show(ScanActivity.this, "", "正在上传数据", true, true);
        isLoading = true;
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtil.d("打开相机出错");
    }
}
