/*
 * Shows the login form bound to a LoginBean restored from the cache, sends the user name and
 * MD5-hashed password through AMethod.doLogin, and routes the result. A successful login with
 * status 1 opens ScanActivity with the user name. Any other status saves the login info, the isOut
 * flag and the bean to the cache, then opens MainActivity; SplashActivity later reads those
 * entries to log in automatically. LoginEvent holds the click handlers bound in the layout,
 * including links to sign-up and to password recovery through SendCodeActivity.
 */
package com.melbelio.app.ui.mainout;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.melbelio.app.R;
import com.melbelio.app.bean.LoginBean;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.RxAid;
import com.melbelio.app.databinding.ActivityLoginBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.Login;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.ui.MainActivity;
import com.melbelio.app.ui.ScanActivity;
import com.melbelio.app.ui.SpreadActivity;
import com.melbelio.app.util.StrUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding bind;
    /**
     * Holds the form's user name, password and save-password flag; this same instance is written
     * to the cache after a successful login.
     */
    private LoginBean loginBean;
    private Subscriber<Base<Login>> subLogin;
    private ProgressDialog pd;
    private ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight();
        setStatusBarTransparent();
        bind = DataBindingUtil.setContentView(this, R.layout.activity_login);
        bind.setLoginEvent(new LoginEvent());
        init();
    }

    private void init() {
        aCache = ACache.get(this);
        // A cached bean keeps its user name, but its password is cleared unless the user chose to
        // save it, so the password field starts empty in that case.
        loginBean = (LoginBean) aCache.getAsObject("login_bean");
        if (loginBean != null) {
            if (!loginBean.isSavePwd()) {
                loginBean.setPassword("");
            }
        } else {
            loginBean = new LoginBean();
        }
        bind.setLoginBean(loginBean);
        bind.cbLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the flag in memory changes here; it reaches the cache once a login succeeds
                // and the bean is saved.
                loginBean.setSavePwd(isChecked);
            }
        });
    }

    /**
     * Creates a new subscriber for each request and keeps it for onDestroy; pd must already be
     * showing, as submit ensures.
     */
    private Subscriber<Base<Login>> getSubLogin() {
        return subLogin = new Subscriber<Base<Login>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toast("登录失败，请稍后重试");
                pd.dismiss();
            }

            @Override
            public void onNext(Base<Login> loginBase) {
                pd.dismiss();
                if (loginBase.getCode() == 0) {
                    Login login = loginBase.getData();
                    // Status 1 branches to ScanActivity without caching anything or finishing, so
                    // pressing back returns to this form.
                    if (login.getStatus() == 1) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("objc", loginBean.getUsername());
                        intent.putExtras(bundle);
                        intent.setClass(LoginActivity.this, ScanActivity.class);
                        startActivity(intent);
                    } else {
                        // The non-empty isOut value together with the saved bean is what
                        // SplashActivity checks to skip this screen at the next launch. The bean
                        // holds the typed password as plain text, which SplashActivity hashes
                        // again.
                        aCache.put("isOut", "isOut");
                        RxAid.saveLoginInfo(LoginActivity.this, login);
                        aCache.put("login_bean", loginBean);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    toast(loginBase.getMsg());
                }
            }
        };
    }

    public class LoginEvent {

        public void submit(View v) {
            if (TextUtils.isEmpty(loginBean.getUsername())) {
                toast("请输入用户名称");
            } else if (TextUtils.isEmpty(loginBean.getPassword())) {
                toast("请输入密码");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("username", loginBean.getUsername());
                // The password is hashed only for sending, while the bean keeps the plain text for
                // the later automatic login.
                map.put("password", StrUtil.md5(loginBean.getPassword()));
                pd = ProgressDialog.show(LoginActivity.this, "", "正在登录");
                AMethod.getInstance().doLogin(getSubLogin(), map);
            }
        }

        public void signUp(View v) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://community.example/app/register");
            bundle.putString("name", "注册");
            bundle.putString("type", "sign_up");
            intent.putExtras(bundle);
            intent.setClass(v.getContext(), SpreadActivity.class);
            startActivity(intent);
        }

        /**
         * 忘记密码
         *
         * @param v
         */
        public void toForget(View v) {
            Intent intent = new Intent();
            // This extra makes SendCodeActivity show the recovery title and later pass change_type
            // "forget" on to AlterPwdActivity.
            intent.putExtra("intent_type", "type_pwd_forget");
            intent.setClass(LoginActivity.this, SendCodeActivity.class);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending login response once the screen is gone.
        if (subLogin != null && !subLogin.isUnsubscribed())
            subLogin.unsubscribe();
    }
}
