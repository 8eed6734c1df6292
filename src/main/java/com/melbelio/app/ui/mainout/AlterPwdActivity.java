/*
 * Lets the user set a new login password after a verification code was checked, either by changing
 * the current password or by recovering a forgotten one. The mobile, the code and the change type
 * arrive as intent extras from SendCodeActivity, and the two password fields are bound through the
 * AlterPwd bean. complete validates the input, hashes the passwords with StrUtil.md5 and sends the
 * matching AMethod request. The subscriber from getSubscriber handles the reply by closing the
 * progress dialog, showing the server message and finishing on success.
 */
package com.melbelio.app.ui.mainout;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melbelio.app.R;
import com.melbelio.app.bean.AlterPwd;
import com.melbelio.app.bean.LoginBean;
import com.melbelio.app.common.ACache;
import com.melbelio.app.databinding.ActivityAlterPwdBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.StrUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 修改或找回登录密码
 */
public class AlterPwdActivity extends BaseActivity {

    private ActivityAlterPwdBinding bind;
    private AlterPwd alterPwd;
    private ProgressDialog progressDialog;
    private Subscriber<Base> subscriber;
    private ACache aCache;
    /**
     * Holds "login" or "forget" and selects both the toolbar title and the request that complete
     * sends; it stays empty when the intent carries no extras.
     */
    private String changeType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight();
        bind = DataBindingUtil.setContentView(this, R.layout.activity_alter_pwd);
        setAppBar(bind.forgetToolbar.myToolbar, true);
        alterPwd = new AlterPwd();
        bind.setAlterPwdBean(alterPwd);
        init();
    }

    private void init() {
        aCache = ACache.get(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String verifyCode = bundle.getString("verify_code");
            String verifyMobile = bundle.getString("verify_mobile");
            LogUtil.d("----changeType1--->" + changeType);
            changeType = bundle.getString("change_type");
            alterPwd.setMobile(verifyMobile);
            alterPwd.setCode(verifyCode);
        }

        if ("login".equals(changeType)) {
            setToolbarTitle("修改密码");
        } else if ("forget".equals(changeType)) {
            setToolbarTitle("找回密码");
        }
    }

    /**
     * Builds a fresh subscriber on every call and keeps it in the field so onDestroy can
     * unsubscribe the latest request. The progress dialog must already be showing, which complete
     * ensures before each request.
     */
    public Subscriber<Base> getSubscriber() {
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
                toast(base.getMsg());
                // A code of 0 marks success; any other code only shows the message, so the user
                // can retry on this screen.
                if (base.getCode() == 0) {
                    finish();
                }
            }
        };
    }

    public void complete(View v) {
        if (TextUtils.isEmpty(alterPwd.getPwd())) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (!alterPwd.getPwd().equals(alterPwd.getConfirmPwd())) {
            Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("code", alterPwd.getCode());
            map.put("mobile", alterPwd.getMobile());
            progressDialog = ProgressDialog.show(this, "", "数据提交中...");
            LogUtil.d("----changeType--->" + changeType);
            if ("forget".equals(changeType)) {
                // Recovery sends only the new password, hashed, together with the verified code
                // and mobile.
                map.put("password", StrUtil.md5(alterPwd.getPwd()));
                AMethod.getInstance().doForget(getSubscriber(), map);
            } else if ("login".equals(changeType)) {
                // A change also proves the old password: it is read as plain text from the login
                // bean cached at login, hashed here and sent with the cached token, while the new
                // password goes as new_pwd.
                map.put("password", StrUtil.md5(((LoginBean) aCache.getAsObject("login_bean")).getPassword()));
                map.put("token", aCache.getAsString("token"));
                map.put("new_pwd", StrUtil.md5(alterPwd.getPwd()));
                AMethod.getInstance().doChangeLoginPwd(getSubscriber(), map);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending response from reaching a destroyed activity.
        if (subscriber != null && !subscriber.isUnsubscribed())
            subscriber.unsubscribe();
    }

}
