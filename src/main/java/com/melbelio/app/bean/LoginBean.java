/*
 * Observable login form holding a username, a password and the save-password flag. It is
 * Serializable, so the whole object can be written with ACache.put and read back with getAsObject.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/** 登录 form, cached as "login_bean" */
public class LoginBean extends BaseObservable implements Serializable {

    /**
     * A copy read back from the cache carries only these values and no change listeners.
     */
    private String username;
    private String password;
    private boolean savePwd;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(195);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(125);
    }

    @Bindable
    public boolean isSavePwd() {
        return savePwd;
    }

    public void setSavePwd(boolean savePwd) {
        this.savePwd = savePwd;
        notifyPropertyChanged(154);
    }
}
