/*
 * Observable form state holding a mobile number and a code. Each setter stores the value and
 * notifies a fixed id, the same ids AlterPwd uses for its mobile and code.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** 发送验证码 form */
public class ForgetPass extends BaseObservable {

    private String mobile;
    private String code;

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
