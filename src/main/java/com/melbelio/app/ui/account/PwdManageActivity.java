/*
 * Password management screen with two entries: one opens PwdSignInActivity for the sign-in
 * password, and the other opens SendCodeActivity to set the cash password after an SMS code.
 * onCreate binds an EventHandler to the layout and reads the cached "user" to decide whether the
 * cash row is shown.
 */
package com.melbelio.app.ui.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ActivityPwdManageBinding;
import com.melbelio.app.entity.User;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.ui.mainout.SendCodeActivity;

/**
 * 密码管理：登录密码（原密码修改）和提现密码（短信验证后设置）
 */
public class PwdManageActivity extends BaseActivity {

    private ActivityPwdManageBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_pwd_manage);
        setAppBar(bind.pwdManageToolbar.myToolbar, true);
        bind.setPwdHandler(new EventHandler());
        // The cached user may be absent, in which case the cash row stays visible.
        User user = (User) getACache().getAsObject("user");
        if (user != null && "1".equals(user.getRole_id())) { // 员工账号不能提现
            bind.rlGetCash.setVisibility(View.GONE);
        }
    }

    public class EventHandler {
        public void toPwdSignIn(View v) {
            startActivity(new Intent(v.getContext(), PwdSignInActivity.class));
        }

        public void toPwdGetCash(View v) {
            Intent intent = new Intent(v.getContext(), SendCodeActivity.class);
            // The SMS-code screen comes first, and these two extras mark this as the cash-password
            // case.
            intent.putExtra("intent_type", "type_pwd_cash");
            intent.putExtra("change_type", "cash");
            startActivity(intent);
        }
    }
}
