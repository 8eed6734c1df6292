/*
 * Holds thirteen String values. Seven are observable data-binding properties: mainName, mainTime,
 * mainStatus, mainOrderMoney, mainAllMoney, mainAvatar and onlineStatus. The other six are plain
 * bean accessors: the four ads values, roleId and onlinestatus. Only the seven @Bindable getters
 * have setters that call notifyPropertyChanged, so changing any of the other six does not by
 * itself refresh a bound view. toString lists all thirteen.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class Main extends BaseObservable {
    private String mainName;

    private String mainTime;

    private String mainStatus;

    /**
     * Both money values are Strings, so text such as 12.50 is kept verbatim, with no numeric
     * parsing or rounding.
     */
    private String mainOrderMoney;

    private String mainAllMoney;

    private String mainAvatar;

    /**
     * onlineStatus and onlinestatus are two separate fields that differ only in the case of one
     * letter; setting one leaves the other unchanged.
     */
    private String onlineStatus;

    private String adsPathUrl;

    private String adsPicUrl;

    private String adsStatus;

    private String adsName;

    private String roleId;

    private String onlinestatus;

    @Bindable
    public String getMainName() {
        return mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
        // The assignment comes before the notice so that listeners reacting to it read the new
        // name.
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getMainTime() {
        return mainTime;
    }

    public void setMainTime(String mainTime) {
        this.mainTime = mainTime;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(String mainStatus) {
        this.mainStatus = mainStatus;
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getMainOrderMoney() {
        return mainOrderMoney;
    }

    public void setMainOrderMoney(String mainOrderMoney) {
        this.mainOrderMoney = mainOrderMoney;
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getMainAllMoney() {
        return mainAllMoney;
    }

    public void setMainAllMoney(String mainAllMoney) {
        this.mainAllMoney = mainAllMoney;
        notifyPropertyChanged(94);
    }

    @Bindable
    public String getMainAvatar() {
        return mainAvatar;
    }

    public void setMainAvatar(String mainAvatar) {
        this.mainAvatar = mainAvatar;
        notifyPropertyChanged(95);
    }

    @Bindable
    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        notifyPropertyChanged(115);
    }

    public String getAdsPathUrl() {
        return adsPathUrl;
    }

    public void setAdsPathUrl(String adsPathUrl) {
        this.adsPathUrl = adsPathUrl;
    }

    public String getAdsPicUrl() {
        return adsPicUrl;
    }

    public void setAdsPicUrl(String adsPicUrl) {
        this.adsPicUrl = adsPicUrl;
    }

    public String getAdsStatus() {
        return adsStatus;
    }

    public void setAdsStatus(String adsStatus) {
        this.adsStatus = adsStatus;
    }

    public String getAdsName() {
        return adsName;
    }

    public void setAdsName(String adsName) {
        this.adsName = adsName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getOnlinestatus() {
        return onlinestatus;
    }

    /**
     * setOnlinestatus writes the lower-case field and, unlike setOnlineStatus, notifies nobody;
     * calling the wrong one of the two updates the wrong field.
     */
    public void setOnlinestatus(String onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    @Override
    public String toString() {
        // Both online status fields appear in the output, so a mismatch between them is visible
        // when the object is logged.
        return "Main{" +
                "mainName='" + mainName + '\'' +
                ", mainTime='" + mainTime + '\'' +
                ", mainStatus='" + mainStatus + '\'' +
                ", mainOrderMoney='" + mainOrderMoney + '\'' +
                ", mainAllMoney='" + mainAllMoney + '\'' +
                ", mainAvatar='" + mainAvatar + '\'' +
                ", onlineStatus='" + onlineStatus + '\'' +
                ", adsPathUrl='" + adsPathUrl + '\'' +
                ", adsPicUrl='" + adsPicUrl + '\'' +
                ", adsStatus='" + adsStatus + '\'' +
                ", adsName='" + adsName + '\'' +
                ", roleId='" + roleId + '\'' +
                ", onlinestatus='" + onlinestatus + '\'' +
                '}';
    }
}
