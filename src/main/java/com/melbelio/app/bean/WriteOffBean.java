/*
 * Holds a time range, an int writeOffType, paging values and a token as observable properties.
 * Each setter stores its value first and then notifies listeners with its own id.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class WriteOffBean extends BaseObservable{

    private String startTime;
    private String endTime;
    /**
     * The three ints default to 0 until their setters run.
     */
    private int writeOffType;
    private int page;
    private int pagesize;
    private String token;


    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(164);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(48);
    }

    @Bindable
    public int getWriteOffType() {
        return writeOffType;
    }

    public void setWriteOffType(int writeOffType) {
        this.writeOffType = writeOffType;
        notifyPropertyChanged(198);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        // Passes the same id, 121, as OrderParams.setPage, and setToken below shares 190 with
        // OrderParams.setToken. Each object notifies only its own listeners, so the shared ids do
        // not cross between objects.
        notifyPropertyChanged(121);
    }

    @Bindable
    public int getPagesize() {
        return pagesize;
    }

    /**
     * Here the name is pagesize with a lower-case s and the id is 123, unlike pageSize and 122 in
     * OrderParams, so code copying values between the two classes must map the names by hand.
     */
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
        notifyPropertyChanged(123);
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(190);
    }

    @Override
    public String toString() {
        return "WriteOffBean{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", writeOffType=" + writeOffType +
                ", page=" + page +
                ", pagesize=" + pagesize +
                ", token='" + token + '\'' +
                '}';
    }
}
