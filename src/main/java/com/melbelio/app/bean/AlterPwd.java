/*
 * Observable form state for changing or recovering the login password: new password, confirmation,
 * mobile number and code. Each setter stores the value and notifies a fixed property id. Nothing
 * here checks that the two passwords match.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** 修改/找回登录密码 form */
public class AlterPwd extends BaseObservable {

    private String pwd;
    private String confirmPwd;
    private String mobile;
    private String code;

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(141);
    }

    @Bindable
    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        // Uses id 104, the same id as mobile in ForgetPass.
        notifyPropertyChanged(104);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(32);
    }
}
