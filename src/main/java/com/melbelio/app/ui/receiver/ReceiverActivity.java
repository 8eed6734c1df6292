/*
 * Keypad screen where a merchant types an amount and picks WeChat or Alipay collection, in one of
 * two modes set by the "type" extra. The layout calls ReceiverEvent methods, which build the
 * amount in the Receiver bean bound to the view. For type "1", paying asks the server for a QR
 * code and opens QrShowActivity with the result. For type "0", it hands the Receiver to
 * ScanActivity to scan the customer's code. subPay holds the latest request's subscriber so
 * onDestroy can cancel it.
 */
package com.melbelio.app.ui.receiver;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.bean.Receiver;
import com.melbelio.app.databinding.ActivityReceiverBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.ReceiverBack;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 商家收款（收款, 收款码）
 */
public class ReceiverActivity extends BaseActivity {

    private ActivityReceiverBinding bind;       // 绑定的数据
    private Receiver receiver;                  // ui管理
    private Subscriber<Base<ReceiverBack>> subPay;  // 监听
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_receiver);
        setAppBar(bind.receiverToolbar.myToolbar, true);
        bind.setEvent(new ReceiverEvent());
        // 设置数据bean
        receiver = new Receiver();
        // setMoney and the pay handlers all work on this one instance bound to the layout.
        bind.setBean(receiver);
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String type = bundle.getString("type");
            receiver.setType(type);
        }

        // A missing extra or any type other than "0" or "1" leaves the default title. The pay
        // handlers then set no remark, and toPay does nothing after the amount check.
        if ("0".equals(receiver.getType())) {
            setToolbarTitle("收款");
        } else if ("1".equals(receiver.getType())) {
            setToolbarTitle("收款码");
        }
    }

    /**
     * 监听支付请求结果
     */
    private Subscriber<Base<ReceiverBack>> getSubPay() {
        // Each call makes a new subscriber and overwrites subPay, so onDestroy cancels only the
        // latest request. Both callbacks dismiss pd, which toPay assigns after starting the
        // request.
        subPay = new Subscriber<Base<ReceiverBack>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e---->" + e.getMessage());
                toast("网络错误");
                pd.dismiss();
            }

            @Override
            public void onNext(Base<ReceiverBack> receiverBackBase) {
                LogUtil.d("---base---->" + receiverBackBase);
                pd.dismiss();
                // A nonzero code shows the server's message. Code 0 with data opens QrShowActivity
                // and passes the result under "receiver_back", the key that screen reads.
                if (receiverBackBase.getCode() != 0) {
                    toast(receiverBackBase.getMsg());
                } else {
                    ReceiverBack back = receiverBackBase.getData();
                    if (back == null) {
                        toast("返回为空");
                        return;
                    }

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("receiver_back", back);
                    intent.putExtras(bundle);
                    intent.setClass(ReceiverActivity.this, QrShowActivity.class);
                    startActivity(intent);
                }
            }
        };
        return subPay;
    }

    /**
     * Click handlers for the data-bound keypad and pay buttons. Each takes a View so the layout
     * can bind it directly. Digit, point, delete and clear all go through setMoney with a one-key
     * string.
     */
    public class ReceiverEvent {
        /*
         * 数字按钮*/
        public void reOne(View v) {
            setMoney("1");
        }

        public void reTwo(View v) {
            setMoney("2");
        }

        public void reThree(View v) {
            setMoney("3");
        }

        public void reFour(View v) {
            setMoney("4");
        }

        public void reFive(View v) {
            setMoney("5");
        }

        public void reSix(View v) {
            setMoney("6");
        }

        public void reSeven(View v) {
            setMoney("7");
        }

        public void reEight(View v) {
            setMoney("8");
        }

        public void reNine(View v) {
            setMoney("9");
        }

        public void reZero(View v) {
            setMoney("0");
        }

        public void rePoint(View v) {
            setMoney(".");
        }

        /*
         * 删除一个数字
         * */
        public void reDel(View v) {
            setMoney("del");
        }

        /*
         * 清空数字
         * */
        public void reClear(View v) {
            setMoney("clear");
        }

        /*
         * 完成微信收款*/
        public void reWxzf(View v) {
            String type = receiver.getType();
            if ("0".equals(type)) {
                receiver.setRemark("微信刷卡");
            } else if ("1".equals(type)) {
                receiver.setRemark("微信扫码");
            }
            // Pay type "0" marks WeChat here, and reZfb uses "1" for Alipay. The remark becomes
            // ScanActivity's title.
            receiver.setPayType("0");
            toPay();
        }

        /*
         * 完成支付宝收款*/
        public void reZfb(View v) {
            String type = receiver.getType();
            if ("0".equals(type)) {
                receiver.setRemark("支付宝刷卡");
            } else if ("1".equals(type)) {
                receiver.setRemark("支付宝扫码");
            }
            receiver.setPayType("1");
            toPay();
        }

        /*
         * 跳转扫一扫，支付
         * */
        private void toPay() {
            // An empty amount stops both paths before any request or screen change.
            if (TextUtils.isEmpty(receiver.getMoney())) {
                toast("请输入金额");
                return;
            }

            String type = receiver.getType();
            if ("1".equals(type)) { // 扫码
                // 向服务器发送请求
                Map<String, String> params = new HashMap<>();
                params.put("paytype", receiver.getPayType());
                params.put("type", type);
                params.put("money", receiver.getMoney());
                params.put("token", getToken());
                AMethod.getInstance().doPay(getSubPay(), params);
                pd = ProgressDialog.show(ReceiverActivity.this, "", "正在提交数据...", true, true);
            } else if ("0".equals(type)) {  // 刷卡
                // 跳转到扫一扫
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("receiver", receiver);
                intent.putExtras(bundle);
                intent.setClass(ReceiverActivity.this, ScanActivity.class);
                startActivity(intent);
            }
        }

        /*
         * 输入数字，设置数字bean
         * */
        private void setMoney(String key) {
            String money = receiver.getMoney();
            // Delete drops the last character, so "12.5" becomes "12.". An empty amount is left as
            // it is.
            if ("del".equals(key)) { // 删除
                if (!TextUtils.isEmpty(money)) {
                    receiver.setMoney(money.substring(0, money.length() - 1));
                }
            } else if ("clear".equals(key)) {
                if (!TextUtils.isEmpty(key)) {
                    receiver.setMoney("");
                }
            } else {
                // 小数点后面可以输入三位
                if (!TextUtils.isEmpty(money) && money.matches("^\\d+(\\.\\d{3})+$")) {
                    return;
                }

                // 输入点
                if (".".equals(key) && (money.contains(".") || TextUtils.isEmpty(money))) {
                    return;
                }

                // 第一位输入0
                if ("0".equals(key) && ("0.0".equals(money) || "0".equals(money))) {
                    return;
                }

                receiver.setMoney(money + key);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a payment request still in flight so its callbacks do not run on a destroyed
        // screen.
        if (subPay != null && !subPay.isUnsubscribed()) {
            subPay.unsubscribe();
        }
        super.onDestroy();
    }
}
