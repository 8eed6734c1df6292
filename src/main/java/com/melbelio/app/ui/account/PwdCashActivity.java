package com.melbelio.app.ui.account;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ActivityPwdCashBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.StrUtil;
import com.melbelio.app.widget.PwdKeyboardView;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 设置提现密码：短信验证（SendCodeActivity）之后，6位数字密码输入两次，一致后提交 cashpwd/change。
 */
public class PwdCashActivity extends BaseActivity {

    private ActivityPwdCashBinding bind;
    private String code, mobile;
    private String firstPwd; // 第一次输入的密码，null 表示还在第一步
    private ProgressDialog progressDialog;
    private Subscriber<Base> subscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_pwd_cash);
        setAppBar(bind.pwdCashToolbar.myToolbar, true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            code = bundle.getString("verify_code");
            mobile = bundle.getString("verify_mobile");
        }
        bind.kbv.setOnKeyPressListener(new PwdKeyboardView.OnKeyPressListener() {
            @Override
            public void onInput(String digit) {
                bind.gpvPwdCash.appendPassword(digit);
            }

            @Override
            public void onDelete() {
                bind.gpvPwdCash.deletePassword();
            }
        });
        bind.btnPwdCashNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        toStep(null);
    }

    /** null: 第一次输入；否则：再次输入确认 */
    private void toStep(String first) {
        firstPwd = first;
        bind.gpvPwdCash.clearPassword();
        bind.tvNewCashPwd.setText(first == null ? "请输入6位数字提现密码" : "请再次输入提现密码");
        bind.btnPwdCashNext.setText(first == null ? "下一步" : "完成");
    }

    private void next() {
        String pwd = bind.gpvPwdCash.getPassWord();
        if (pwd.length() != 6) {
            toast("请输入6位数字密码");
        } else if (firstPwd == null) {
            toStep(pwd);
        } else if (!firstPwd.equals(pwd)) {
            toast("两次密码不一致");
            toStep(null);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("token", getToken());
            map.put("code", code);
            map.put("mobile", mobile);
            map.put("cash_pwd", StrUtil.md5(pwd));
            progressDialog = ProgressDialog.show(this, "", "数据提交中...");
            AMethod.getInstance().doCashPwdChange(getSubscriber(), map);
        }
    }

    private Subscriber<Base> getSubscriber() {
        return subscriber = new Subscriber<Base>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("--cashpwd error-->" + e.getMessage());
                progressDialog.dismiss();
                toast("修改失败");
            }

            @Override
            public void onNext(Base base) {
                progressDialog.dismiss();
                toast(base.getMsg());
                if (base.getCode() == 0) {
                    finish();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriber != null && !subscriber.isUnsubscribed())
            subscriber.unsubscribe();
    }
}
