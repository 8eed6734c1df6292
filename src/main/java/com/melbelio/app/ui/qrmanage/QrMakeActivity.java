/*
 * Edits a QR code's store name and optional logo, then submits the change. The code number and id
 * come from the intent, the token from ACache, and the form values live in a QrMake bean bound to
 * the layout together with the QrMakeEvent click handlers. Picking a logo opens a bottom sheet.
 * The chosen image comes back through onActivityResult and is uploaded; the returned path is
 * stored in the bean and shown rounded. Saving validates the bean and sends the update under a
 * progress dialog. On success it posts "update_qr" on RxBus before closing.
 */
package com.melbelio.app.ui.qrmanage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.bean.QrMake;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.Constant;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityQrMakeBinding;
import com.melbelio.app.databinding.DialogPickImgBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.UploadFile;
import com.melbelio.app.handler.PickPicHandler;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.AppUtil;
import com.melbelio.app.util.ImageLoader;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.PermissionUtil;
import com.melbelio.app.util.PixelUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class QrMakeActivity extends BaseActivity {

    private ActivityQrMakeBinding bind;
    private QrMakeEvent event;
    private QrMake qrMake;
    private Subscriber<Base<UploadFile>> uploadSub;
    private Subscriber<Base> subUpdateQr;
    private String token;
    private ProgressDialog pd;
    private String filePath;
    /**
     * Tells onActivityResult where a non-album image path comes from: 0 means filePath was already
     * set by openCamera when camera permission was granted, and 1 means it must be read from the
     * bottom sheet's PickPicHandler. It is reset to 1 after each such result.
     */
    private int flag = 1; //0 是 camera,1 是 handler

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_qr_make);
        event = new QrMakeEvent();
        bind.setQrMakeEvent(event);
        qrMake = new QrMake();
        bind.setQrMakeBean(qrMake);
        init();
    }

    private void init() {
        token = ACache.get(this).getAsString("token");
        qrMake.setNum(getIntent().getStringExtra("num"));
        qrMake.setId(getIntent().getStringExtra("id"));
    }

    private Subscriber<Base<UploadFile>> getUploadSub() {
        uploadSub = new Subscriber<Base<UploadFile>>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                toast("上传失败");
            }
            @Override
            public void onNext(Base<UploadFile> upload) {
                LogUtil.d("---upload--->" + upload);
                if (upload.getCode() == 0) {
                    // The server answers with a relative path. The full URL (BASE_URL plus that
                    // path) is used for display, while the bare path is kept in logoPath, which
                    // save sends as qrcode_logo.
                    String url = Constant.BASE_URL + upload.getData().getPathurl();
                    qrMake.setLogoUrl(url);
                    qrMake.setLogoPath(upload.getData().getPathurl());
                    int px = PixelUtil.dp2px(4.0F, QrMakeActivity.this);
                    bind.ivQrMakeLogo.setPadding(1,1,1,1);
                    ImageLoader.loadRound(QrMakeActivity.this, url, 0, px, bind.ivQrMakeLogo);
                } else {
                    toast(upload.getMsg());
                }
            }
        };
        return uploadSub;
    }

    /**
     * Every outcome closes the screen: an error shows a failure toast, and any answer shows the
     * server's message. Only code 0 posts "update_qr", so QrActivity fetches the codes again.
     */
    private Subscriber<Base> getSubUpdateQr() {
        subUpdateQr = new Subscriber<Base>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                LogUtil.d("---error---> "+e.getMessage());
                pd.dismiss();
                toast("修改失败");
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
            @Override
            public void onNext(Base base) {
                LogUtil.d("---base--->"+base);
                pd.dismiss();
                if(base.getCode()==0){
                    RxBus.getDefault().post("update_qr");
                }
                toast(base.getMsg());
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        };
        return subUpdateQr;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album results read the file path from the "_data" column, when the provider has one; any
        // other request code takes the path from camera or handler.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == AppUtil.REQUEST_CODE_ALBUM) {
                Uri uri = data.getData();
                filePath = null;
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst() && index >= 0) {
                        filePath = cursor.getString(index);
                    }
                    cursor.close();
                }
            } else {
                // With flag 0 the path that openCamera returned is kept; otherwise it is taken
                // from the handler created in selectLogo.
                if (flag == 1) {
                    filePath = event.handler.getImagePath();
                }
                flag = 1;
            }
            // Without a file path (no row, or no "_data" value in the answer) nothing is uploaded.
            if (filePath != null) {
                AMethod.getInstance().doFile(getUploadSub(),token,filePath);
            } else {
                toast("上传失败");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PermissionUtil.STORAGE) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // A storage grant opens the album, whose result comes back to onActivityResult
                // with REQUEST_CODE_ALBUM.
                AppUtil.openAlbum(this);
            } else {
                toast("您拒绝该App获取存储的权限, 请从系统设置中打开");
            }
        } else if (requestCode == PermissionUtil.CAMERA) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // flag is set before the camera opens, so the coming result keeps the path from
                // openCamera and does not ask the handler.
                flag = 0;
                filePath = AppUtil.openCamera(this);
            } else {
                toast("您拒绝该App拍照的权限, 请从系统设置中打开");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(uploadSub != null && !uploadSub.isUnsubscribed()){
            uploadSub.unsubscribe();
        }
        if(subUpdateQr != null && !subUpdateQr.isUnsubscribed()){
            subUpdateQr.unsubscribe();
        }
    }

    /**
     * Click handlers bound to the layout through data binding. As an inner class, it reaches the
     * activity's bean, token, progress dialog and subscribers.
     */
    public class QrMakeEvent {

        private PickPicHandler handler;
        private BottomSheetDialog dialog;

        public void clickOut(View v) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        public void selectLogo(View v) {
            // A new sheet and handler are created on every call and replace the previous ones,
            // which onActivityResult reads through event.handler.
            dialog = new BottomSheetDialog(v.getContext());
            DialogPickImgBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_img, null, false);
            handler = new PickPicHandler(dialog);
            bind.setHandler(handler);
            dialog.setContentView(bind.getRoot());
            dialog.show();
        }

        public void save(View v) {
            if (TextUtils.isEmpty(qrMake.getNum())) {
                toast("二维码编号不能为空");
            } else if (TextUtils.isEmpty(qrMake.getStoreName())) {
                toast("店铺名称不能为空");
            } else {
                Map<String,String> map = new HashMap<>();
                map.put("id",qrMake.getId());
                map.put("qrcode_name",qrMake.getStoreName());
                // The logo is optional: qrcode_logo is only sent when an upload has set logoPath,
                // so an edit without a new logo leaves that key out.
                if(!TextUtils.isEmpty(qrMake.getLogoPath())){
                    map.put("qrcode_logo",qrMake.getLogoPath());
                }
                map.put("token",token);
                // The progress dialog is kept in pd before the request is sent, so the update
                // subscriber can dismiss it on either outcome.
                pd = ProgressDialog.show(QrMakeActivity.this,"","数据提交中...");
                AMethod.getInstance().doQrcodeUpdate(getSubUpdateQr(),qrMake.getId(),map);
            }

        }
    }
}
