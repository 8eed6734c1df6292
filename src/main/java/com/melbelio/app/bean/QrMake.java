/*
 * Observable form state for QR code settings: a count, an id, a store name and a logo. Setters
 * store the value and notify fixed ids. The id and storeName properties share their ids, 72 and
 * 172, with Account and RunningBean.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** 二维码设置 form */
public class QrMake extends BaseObservable {

    private String num;
    private String id;
    private String storeName;
    /**
     * The logo is held twice, as logoUrl (id 93) and logoPath (id 91). Nothing links the two, so
     * each is set and shown on its own.
     */
    private String logoUrl;
    private String logoPath;

    @Bindable
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(110);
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
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(172);
    }

    @Bindable
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
        notifyPropertyChanged(91);
    }
}
