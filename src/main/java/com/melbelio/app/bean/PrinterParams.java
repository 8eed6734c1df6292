/*
 * Holds printNum, deviceName and an autoPrinter flag as observable properties, and can be passed
 * where a Serializable is required.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class PrinterParams extends BaseObservable implements Serializable {

    /**
     * printNum is a String, so a value such as 2 is kept as text, and empty or null values are
     * accepted as well.
     */
    private String printNum;
    private String deviceName;
    private boolean autoPrinter;

    @Bindable
    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
        notifyPropertyChanged(135);
    }

    @Bindable
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        notifyPropertyChanged(39);
    }

    /**
     * The boolean getter uses the is prefix, which data binding accepts for a boolean property;
     * the flag stays false until setAutoPrinter runs.
     */
    @Bindable
    public boolean isAutoPrinter() {
        return autoPrinter;
    }

    public void setAutoPrinter(boolean autoPrinter) {
        this.autoPrinter = autoPrinter;
        notifyPropertyChanged(12);
    }

    @Override
    public String toString() {
        return "PrinterParams{" +
                "printNum='" + printNum + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", autoPrinter=" + autoPrinter +
                '}';
    }
}
