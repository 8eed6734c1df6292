/*
 * Collects a mobile number and a verification code before a password change. The intent_type extra
 * chooses one of three flows: cash password, login password change or forgotten login password.
 * sendCode asks AMethod.doCode for a code, and a successful reply sets gotCode and starts a
 * 60-second countdown on the send button. nextPager then checks the code's format, forwards the
 * code, the mobile and a change_type to PwdCashActivity or AlterPwdActivity, and finishes this
 * screen.
 */
package com.melbelio.app.ui.mainout;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.melbelio.app.R;
import com.melbelio.app.bean.ForgetPass;
import com.melbelio.app.databinding.ActivitySendCodeBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.User;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.ui.account.PwdCashActivity;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.StrUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SendCodeActivity extends BaseActivity {

    private ActivitySendCodeBinding bind;
    private ForgetPass forgetPass;
    private ProgressDialog progressDialog;
    private Subscriber<Base> subscriber;
    /**
     * Set after the first successful send and never reset, so a later failed send does not block
     * nextPager.
     */
    private boolean gotCode;
    /**
     * Countdown value shown on the send button; interval decrements it and resets it to 60 when it
     * reaches 0.
     */
    private int seconds = 60;
    /**
     * In the cash flow, mobile keeps the unmasked number, because the bound field then shows a
     * masked copy.
     */
    private String intentType, mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_send_code);
        setAppBar(bind.forgetToolbar.myToolbar, true);
        forgetPass = new ForgetPass();
        bind.setForgetPassBean(forgetPass);
        bind.setHandler(new EventHandler());
        init();
    }

    private void init() {
        intentType = getIntent().getStringExtra("intent_type");
        if ("type_pwd_cash".equals(intentType)) {
            setToolbarTitle("修改提现密码");
            User user = (User) getACache().getAsObject("user");
            if (user != null) {
                mobile = user.getMobile();
                LogUtil.d("----ddd--->" + mobile);
                if (!TextUtils.isEmpty(mobile)) {
                    if(mobile.length() == 11) {
                        // The prefix length is 11 minus 8, so this keeps the first three digits,
                        // four asterisks and the last four: 12345678901 becomes 123****8901. The
                        // result is still 11 characters long, so the length check in sendCode
                        // passes.
                        String maskedMobile = mobile.substring(0, mobile.length() - mobile.substring(3).length()) + "****" + mobile.substring(7);
                        forgetPass.setMobile(maskedMobile);
                    } else {
                        forgetPass.setMobile(mobile);
                    }
                }
                // The field is locked so the masked text cannot be edited; requests use the real
                // number kept in mobile.
                bind.etForgetPhone.setEnabled(false);
            }
        } else if ("type_pwd_login".equals(intentType)) {
            setToolbarTitle("修改登录密码");
        } else if ("type_pwd_forget".equals(intentType)) {
            setToolbarTitle("忘记密码");
        }
    }

    private Subscriber<Base> getSubscriber() {
        return subscriber = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                toast("发送失败");
            }

            @Override
            public void onNext(Base base) {
                progressDialog.dismiss();
                // Only a success starts the countdown; the server message is shown in either case.
                if (base.getCode() == 0) {
                    interval();
                    gotCode = true;
                }
                toast(base.getMsg());
            }
        };
    }

    private void interval() {
        // Ticks start at once and then come every second, and take(60) matches the 60 starting
        // value. Tick one shows 60, and tick sixty shows 1 and brings seconds to 0, which restores
        // the label and clickability. The chain is disposed on DESTROY, and the updates run on the
        // main thread because they touch views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .take(60)
                .map(new Func1<Long, Object>() {
                    @Override
                    public Object call(Long aLong) {
                        bind.btnForgetSendCode.setText(seconds-- + "");
                        bind.btnForgetSendCode.setClickable(false);
                        if (seconds == 0) {
                            bind.btnForgetSendCode.setText("发送验证码");
                            bind.btnForgetSendCode.setClickable(true);
                            seconds = 60;
                        }
                        return null;
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriber != null && !subscriber.isUnsubscribed())
            subscriber.unsubscribe();
    }

    public class EventHandler {

        public void sendCode(View v) {
            String mobile = forgetPass.getMobile();
            // The check applies to the text on screen, which in the cash flow is the masked copy
            // of the same length.
            if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                progressDialog = ProgressDialog.show(SendCodeActivity.this, "", "发送中...");
                if ("type_pwd_cash".equals(intentType)) {
                    AMethod.getInstance().doCode(getSubscriber(), SendCodeActivity.this.mobile);
                } else {
                    AMethod.getInstance().doCode(getSubscriber(), forgetPass.getMobile());
                }
            } else {
                toast("手机格式不正确");
            }
        }

        public void nextPager(View v) {
            if (!gotCode) {
                toast("请先获取验证码");
            } else {
                String mobile = forgetPass.getMobile();
                if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                    // StrUtil.isVerifyCode decides which format is accepted; the code itself is
                    // not checked against the server here.
                    if (!StrUtil.isVerifyCode(forgetPass.getCode())) {
                        toast("验证码格式不正确");
                    } else {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("verify_code", forgetPass.getCode());
                        if ("type_pwd_cash".equals(intentType)) {
                            bundle.putString("verify_mobile", SendCodeActivity.this.mobile);
                        } else {
                            bundle.putString("verify_mobile", forgetPass.getMobile());
                        }
                        if ("type_pwd_cash".equals(intentType)) {
                            bundle.putString("change_type", "cash");
                            intent.setClass(SendCodeActivity.this, PwdCashActivity.class);
                        } else if ("type_pwd_login".equals(intentType)) {
                            bundle.putString("change_type", "login");
                            intent.setClass(SendCodeActivity.this, AlterPwdActivity.class);
                        } else if ("type_pwd_forget".equals(intentType)) {
                            bundle.putString("change_type", "forget");
                            intent.setClass(SendCodeActivity.this, AlterPwdActivity.class);
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so pressing back on
                        // the next screen skips it.
                        finish();
                    }
                } else {
                    toast("手机格式不正确");
                }
            }
        }

    }

}
