/*
 * Hosts the QR code tabs: a view pager filled by QrFragmentPagerAdapter is linked to a fixed-mode
 * tab layout, and the codes are fetched once at start and again on each "update_qr" event. A
 * successful answer is not shown here. It is posted on RxBus as a QrCode, which the pager's
 * fragments pick up. Each fetch builds a new subscriber and keeps it in a field, and onDestroy
 * releases the one held there.
 */
package com.melbelio.app.ui.qrmanage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.melbelio.app.R;
import com.melbelio.app.adapter.QrFragmentPagerAdapter;
import com.melbelio.app.bean.QrCode;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityQrBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;

import rx.Subscriber;

public class QrActivity extends BaseActivity {

    private ActivityQrBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight();
        bind = DataBindingUtil.setContentView(this,R.layout.activity_qr);
        setAppBar(bind.qrToolbar.myToolbar,true);
        init();
    }

    private void init() {
        bind.vpQr.setAdapter(new QrFragmentPagerAdapter(getSupportFragmentManager()));
        bind.tlQr.setupWithViewPager(bind.vpQr);
        bind.tlQr.setTabMode(TabLayout.MODE_FIXED);
        AMethod.getInstance().doGetQrcodenew(getSubQrcode(),getToken());
        baseInitObserve();
    }

    /** QrMakeActivity posts "update_qr" after a code is edited: the codes are fetched again. */
    @Override
    protected void doObserve(Object o) {
        if ("update_qr".equals(o)) {
            AMethod.getInstance().doGetQrcodenew(getSubQrcode(), getToken());
        }
    }

    private Subscriber<Base<QrCode>> subQrcode;
    /**
     * Returns a new subscriber on every call and overwrites subQrcode, so the field always refers
     * to the subscriber of the most recent fetch.
     */
    private Subscriber<Base<QrCode>> getSubQrcode() {
        subQrcode = new Subscriber<Base<QrCode>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                LogUtil.d("-----------e--------->"+e.getMessage());
                toast("网络错误");
            }
            @Override
            public void onNext(Base<QrCode> base) {
                LogUtil.d("---base---->"+base);
                // Only code 0 counts as success and is forwarded; other codes are dropped without
                // a message, while errors that reach onError show a toast.
                if(base.getCode()==0){
                    QrCode qrCode = base.getData();
                    RxBus.getDefault().post(qrCode);
                }
            }
        };
        return subQrcode;
    }

    @Override
    protected void onDestroy() {
        if(subQrcode != null && !subQrcode.isUnsubscribed()){
            subQrcode.unsubscribe();
        }
        super.onDestroy();
    }
}
