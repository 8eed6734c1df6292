/*
 * Runs a two-step password change: the first step shows only the old-password field, prefilled
 * from the cache entry "password", and the same button then reveals the new and repeat fields and
 * becomes the submit action. All three inputs live in the PwdSignIN bean bound to the layout. On
 * submit both passwords are MD5-hashed, sent with the token through AMethod, and the reply either
 * updates the cached login bean's password or shows the server message. The request subscriber is
 * kept so onDestroy can cancel it.
 */
package com.melbelio.app.ui.account;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melbelio.app.R;
import com.melbelio.app.bean.LoginBean;
import com.melbelio.app.bean.PwdSignIN;
import com.melbelio.app.databinding.ActivityPwdSignInBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.StrUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class PwdSignInActivity extends BaseActivity {
    private ActivityPwdSignInBinding bind;
    private PwdSignIN pwdSignIN;
    private ProgressDialog progressDialog;
    /**
     * Holds the latest change request so onDestroy can unsubscribe it if the screen closes while
     * it is pending.
     */
    private Subscriber<Base> subscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight();
        bind = DataBindingUtil.setContentView(this, R.layout.activity_pwd_sign_in);

        setAppBar(bind.pwdSignInToolbar.myToolbar, true);
        pwdSignIN = new PwdSignIN();

        bind.setPwdSignBean(pwdSignIN);
        // Filled after the bean is bound; the cached value may be absent, in which case toNext
        // refuses to advance.
        pwdSignIN.setPassword(getACache().getAsString("password"));
    }

    /**
     * Handler for the shared button: the old-password row's visibility tells which step is
     * showing, so the first click validates and advances and later clicks submit.
     */
    public void changPwd(View v) {

        if (bind.llPwdSignInPwd.getVisibility() == View.VISIBLE) {
            toNext();
        } else {
            submit();
        }
    }

    /**
     * 下一步
     */
    private void toNext() {
        // Only emptiness is checked here; the old password itself is sent with the new one in
        // submit.
        if (TextUtils.isEmpty(pwdSignIN.getPassword())) {
            Toast.makeText(this, "请输入原密码", Toast.LENGTH_SHORT).show();
        } else {
            bind.btnNext.setText("确认修改");
            // Hiding this row is what makes changPwd send the next click to submit.
            bind.llPwdSignInPwd.setVisibility(View.GONE);
            bind.llPwdSignInNew.setVisibility(View.VISIBLE);
            bind.llPwdSignInRep.setVisibility(View.VISIBLE);

        }
    }


    private Subscriber<Base> getSub() {
        return subscriber = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Both callbacks dismiss the dialog opened in submit; the failure dialog ends the
                // screen once confirmed.
                progressDialog.dismiss();
                dialogMaker("修改失败");
            }

            @Override
            public void onNext(Base baseEntity) {
                progressDialog.dismiss();

                // Code 0 is the success branch: the cached login_bean gets the new plain-text
                // password and the confirmation dialog closes the screen. Other codes only toast,
                // leaving the form open for another try.
                if (baseEntity.getCode() == 0) {
                    LoginBean loginBean = (LoginBean) getACache().getAsObject("login_bean"); // 下次自动登录用新密码
                    loginBean.setPassword(pwdSignIN.getNewPwd());
                    getACache().put("login_bean", loginBean);
                    dialogMaker(baseEntity.getMsg());
                } else {
                    toast(baseEntity.getMsg());
                }

            }
        };
    }

    /**
     * Its only button finishes the activity, so any message shown this way ends the screen.
     */
    private void dialogMaker(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });

        builder.show();
    }

    private void submit() {

        // A mismatch only toasts and the form stays on the second step.
        if (!pwdSignIN.getNewPwd().equals(pwdSignIN.getRepPwd())) {
            toast("密码不一致");
        } else {
            Map<String, String> map = new HashMap<>();
            // The server receives MD5 hashes of both passwords rather than the typed text, plus
            // the session token.
            map.put("new_pwd", StrUtil.md5(pwdSignIN.getNewPwd()));
            map.put("password", StrUtil.md5(pwdSignIN.getPassword()));
            map.put("token", getToken());

            // Kept in a field so the subscriber callbacks can dismiss it.
            progressDialog = ProgressDialog.show(this, "", "修改中...");

            AMethod.getInstance().doChangeLoginPwd(getSub(), map);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }
}
