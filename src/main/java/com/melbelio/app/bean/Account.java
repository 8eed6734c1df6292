/*
 * Observable holder for the account screen's fields. Each setter stores the value as given and
 * then notifies listeners with that property's fixed id, so a bound view re-reads the matching
 * @Bindable getter.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** 我的账户 form */
public class Account extends BaseObservable {

    private String avatar;
    private String name;
    private String id;
    private String type;
    private String rate;
    private String verifyState;

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        // The literal id must equal the one the binding layer uses for avatar, or views bound to
        // it stay stale.
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        // Uses the same id, 192, as the type property in Receiver.
        notifyPropertyChanged(192);
    }

    @Bindable
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
        notifyPropertyChanged(146);
    }

    @Bindable
    public String getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
        notifyPropertyChanged(196);
    }
}
