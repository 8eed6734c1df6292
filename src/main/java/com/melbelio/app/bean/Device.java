/*
 * A printer's name and address with getters only; the no-argument constructor leaves both fields
 * null.
 */
package com.melbelio.app.bean;

/** 蓝牙打印机 item */
public class Device {

    private String name;
    private String address;

    public Device() {
    }

    public Device(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
