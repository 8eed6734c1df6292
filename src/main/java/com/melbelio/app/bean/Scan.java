/*
 * Holds a single string result in objc, null until set.
 */
package com.melbelio.app.bean;

/** 扫码核销 result */
public class Scan {

    private String objc;

    public String getObjc() {
        return objc;
    }

    public void setObjc(String objc) {
        this.objc = objc;
    }
}
