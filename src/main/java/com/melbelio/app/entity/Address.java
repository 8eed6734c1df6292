/*
 * Serializable delivery address read through getters. sexName is the only field with a setter, so
 * code can fill in a display name after the object is built; the other fields keep whatever the
 * deserializer stored, or null if the answer lacked them.
 */
package com.melbelio.app.entity;

import java.io.Serializable;

/** 收货地址 (nested in Order) */
public class Address implements Serializable {

    private String name;
    private String mobile;
    private String sex;
    private String province;
    private String city;
    private String region;
    private String detail;
    private String sexName;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getDetail() {
        return detail;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }
}
