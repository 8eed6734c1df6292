/*
 * Observable form for changing the login password: the current password, the new one and the
 * repeated one, each setter notifying its fixed id. The password property uses id 125, as in
 * LoginBean, and nothing here compares newPwd with repPwd.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** 修改登录密码 form */
public class PwdSignIN extends BaseObservable {

    private String password;
    private String newPwd;
    private String repPwd;

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getRepPwd() {
        return repPwd;
    }

    public void setRepPwd(String repPwd) {
        this.repPwd = repPwd;
        notifyPropertyChanged(151);
    }
}
