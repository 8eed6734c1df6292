/*
 * Shows one QR code, chosen by the "qr_type" argument, and lets the user save it to the device
 * gallery. The fragment listens on RxBus for QrCode objects. Each one sets the number, the image
 * and the button label, and stores the image URL in a field. Tapping the save row checks storage
 * permission first; when it is missing, the grant arrives in onRequestPermissionsResult, which
 * starts the same save. Saving downloads the full-size bitmap with Glide on an IO thread, inserts
 * it into MediaStore, and reports the outcome with a toast on the main thread.
 */
package com.melbelio.app.ui.qrmanage;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.melbelio.app.R;
import com.melbelio.app.bean.QrCode;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.FragmentQrBinding;
import com.melbelio.app.util.AppUtil;
import com.melbelio.app.util.ImageLoader;
import com.melbelio.app.util.PermissionUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class QrFragment extends Fragment {

    private static final String ARG_PARAM = "qr_type";

    /**
     * Read once in onCreate and null when no arguments were set; in that case neither URL branch
     * runs and url stays null.
     */
    private String type;
    private FragmentQrBinding bind;
    private Bitmap mBitmap;
    /**
     * URL of the image currently shown. Each matching QrCode event writes it and save() reads it;
     * before the first event it is null.
     */
    private String url;
    private Subscription subscription;
    private Subscription subSave;

    public QrFragment() {

    }

    /**
     * Stores type in the arguments bundle so onCreate can read it back, also after the system
     * recreates the fragment. "0" selects quick_qrcode_url and "1" store_qrcode_url; any other
     * value leaves the image and button unchanged.
     */
    public static QrFragment newInstance(String type) {
        QrFragment fragment = new QrFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_qr, container, false);
        initObserver();
        return bind.getRoot();
    }

    private void initObserver() {
        // Subscribes to all RxBus traffic and filters for QrCode, so other posts such as
        // "update_qr" strings are ignored here. Updates touch views, hence the main thread.
        // A view made again replaces the subscription of the one before.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = RxBus.getDefault().toObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof QrCode) {
                            QrCode qrCode = (QrCode) o;
                            bind.tvQrNum.setText("二维码编号：" + qrCode.getQrcode_num());
                            // For example, with type "0", url and the image both take the event's
                            // quick_qrcode_url. The number and status text are updated for every
                            // type.
                            if("0".equals(type)){
                                url = qrCode.getQuick_qrcode_url();
                                ImageLoader.loadUncached(bind.ivQrCode, qrCode.getQuick_qrcode_url());
                                bind.button.setText("下载收款码");
                            }else if("1".equals(type)){
                                url = qrCode.getStore_qrcode_url();
                                ImageLoader.loadUncached(bind.ivQrCode, qrCode.getStore_qrcode_url());
                                bind.button.setText("下载店铺码");
                            }
                            bind.tvStatus.setText("已生成");
                        }
                    }
                });
        bind.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtil.checkStorage(AppUtil.getActivity(v))) {
                    save();
                } else {
                    // Requested through the fragment, not the activity, so the answer comes to
                    // this fragment's onRequestPermissionsResult below.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PermissionUtil.STORAGE);
                }
            }
        });
    }

    private void save(){
        // Glide's get() blocks until the bitmap is ready, so the work runs inside an Observable
        // subscribed on the IO scheduler; only the toast runs on the main thread.
        subSave = Observable.just(url).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                try {
                    mBitmap = Glide.with(getContext())
                            .load(url)
                            .asBitmap()
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();   //加载原始尺寸的图片
                    // A null bitmap and any caught exception both yield null, which the subscriber
                    // reports as failure; only the string "OK" counts as success.
                    if (mBitmap == null)
                        return null;
                    else {
                        // insertImage writes the bitmap as a new gallery entry with the given
                        // title and description, so each successful save adds another entry.
                        MediaStore.Images.Media.insertImage(getContext().getContentResolver(), mBitmap, "Material", "zhhsq material");
                        return "OK";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String resource) {
                        if ("OK".equals(resource)) {
                            Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes are ignored here.
        if (requestCode == PermissionUtil.STORAGE) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                save();
            } else {
                Toast.makeText(getContext(), "您拒绝该App获取存储的权限, 请从系统设置中打开", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The bus subscription and a save still running are released here, so no toast is made
        // for a fragment that has left its screen.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (subSave != null && !subSave.isUnsubscribed()) {
            subSave.unsubscribe();
        }
        super.onDestroy();
    }

}
