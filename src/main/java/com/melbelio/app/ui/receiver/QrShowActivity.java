/*
 * Shows the payment QR code and amount for an order the server created, then waits for a payment
 * push for that same order. onCreate binds the layout. init then reads the ReceiverBack passed
 * under "receiver_back" and fills the image and amount. baseInitObserve is called last, so
 * receiverBack is already set when doObserve runs. A matching Notif opens a dialog whose button
 * closes the screen.
 */
package com.melbelio.app.ui.receiver;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.bean.Notif;
import com.melbelio.app.databinding.ActivityQrShowBinding;
import com.melbelio.app.entity.ReceiverBack;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.BigDecimalUtil;
import com.melbelio.app.util.ImageLoader;

/**
 * 二维码显示页面
 */
public class QrShowActivity extends BaseActivity {

    private ActivityQrShowBinding bind;
    private ReceiverBack receiverBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_qr_show);
        setAppBar(bind.qrShowToolbar.myToolbar, true);
        init();
        baseInitObserve();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            receiverBack = (ReceiverBack) bundle.getSerializable("receiver_back");
            if (receiverBack != null) {
                ImageLoader.loadImage(bind.ivQrShow, receiverBack.getQcode_url());
                try {
                    // total_fee is a string treated as hundredths. It is parsed and divided by 100
                    // with 2 passed as the scale argument, so "1250" yields 12.5. A null or
                    // non-numeric fee throws inside the try, and only the error toast appears.
                    String txtMoney = BigDecimalUtil.div(Double.parseDouble(receiverBack.getTotal_fee()), 100.0, 2);
                    bind.tvQrShowMoney.setText("¥" + txtMoney);
                } catch (Exception e) {
                    toast("金额显示错误");
                }
            }
        }

        // Posted so it runs after layout, when getWidth returns the real width. Setting the height
        // equal to that width makes the container square.
        bind.ivQrShow.post(new Runnable() {
            @Override
            public void run() {
                // 使二维码控件变为正方形
                ViewGroup.LayoutParams lp = bind.rlQrShow.getLayoutParams();
                lp.height = bind.rlQrShow.getWidth();
                bind.rlQrShow.setLayoutParams(lp);
                ViewCompat.setElevation(bind.rlQrShow, 8.0f);
            }
        });
    }

    @Override
    protected void doObserve(Object s) {
        // Only Notif events matter here. The push's order id is compared as text with the id of
        // the shown order, and pushes for any other order are ignored.
        if (s instanceof Notif) {
            final Notif notif = (Notif) s;
            // The push for the order this code was made for: the customer has paid.
            if (receiverBack != null && String.valueOf(notif.getOrder_id()).equals(receiverBack.getId())) {
                showDialog("收款成功");
            }
        }
    }

    private void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }
}
