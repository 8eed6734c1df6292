/*
 * Keeps fourteen String values for a store record as properties that Android data binding can
 * observe. Each getter is marked @Bindable, and each setter stores its value and then calls
 * notifyPropertyChanged with its own integer id, so a layout bound to the object redraws only the
 * view tied to that property. No value is checked or converted: any String, null included, is kept
 * as given. toString joins all fourteen values into one line.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class EditStore extends BaseObservable {

    /**
     * Every field starts as null and nothing here sets a default, so bound views and toString see
     * null until the matching setter runs.
     */
    private String name;
    private String phone;
    private String nonce;

    private String state;
    private String remake;
    private String store_bg;
    private String start_at;
    private String store_logo;
    /**
     * store_city and store_city_name are kept apart, as are store_province and
     * store_province_name; no setter updates its partner, so a caller changing one must set both.
     */
    private String store_city;
    private String main_business;
    private String store_province;
    private String store_address;
    private String store_city_name;
    private String store_province_name;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // The notice comes after the assignment so that listeners read the new value; with these
        // two lines swapped, a bound view would re-read the old one.
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // Each setter passes its own integer id; copying another setter's number here would alert
        // listeners of that other property and leave views of this one unrefreshed.
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(167);
    }

    @Bindable
    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getStore_bg() {
        return store_bg;
    }

    public void setStore_bg(String store_bg) {
        this.store_bg = store_bg;
        notifyPropertyChanged(174);
    }

    @Bindable
    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        // start_at is stored as raw text with no parsing or format check, and an empty string
        // stays distinct from null.
        this.start_at = start_at;
        notifyPropertyChanged(165);
    }

    @Bindable
    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
        notifyPropertyChanged(178);
    }

    @Bindable
    public String getStore_city() {
        return store_city;
    }

    public void setStore_city(String store_city) {
        this.store_city = store_city;
        notifyPropertyChanged(175);
    }

    @Bindable
    public String getMain_business() {
        return main_business;
    }

    public void setMain_business(String main_business) {
        this.main_business = main_business;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getStore_province() {
        return store_province;
    }

    public void setStore_province(String store_province) {
        this.store_province = store_province;
        notifyPropertyChanged(179);
    }

    @Bindable
    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getStore_city_name() {
        return store_city_name;
    }

    public void setStore_city_name(String store_city_name) {
        this.store_city_name = store_city_name;
        notifyPropertyChanged(176);
    }

    @Bindable
    public String getStore_province_name() {
        return store_province_name;
    }

    public void setStore_province_name(String store_province_name) {
        this.store_province_name = store_province_name;
        notifyPropertyChanged(180);
    }

    @Override
    public String toString() {
        // String concatenation writes a null field as the text null, so a fresh object with only
        // name set to A prints EditStore{name='A', phone='null', …}.
        return "EditStore{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", nonce='" + nonce + '\'' +
                ", state='" + state + '\'' +
                ", remake='" + remake + '\'' +
                ", store_bg='" + store_bg + '\'' +
                ", start_at='" + start_at + '\'' +
                ", store_logo='" + store_logo + '\'' +
                ", store_city='" + store_city + '\'' +
                ", main_business='" + main_business + '\'' +
                ", store_province='" + store_province + '\'' +
                ", store_address='" + store_address + '\'' +
                ", store_city_name='" + store_city_name + '\'' +
                ", store_province_name='" + store_province_name + '\'' +
                '}';
    }
}
