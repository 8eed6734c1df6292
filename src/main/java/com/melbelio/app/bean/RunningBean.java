/*
 * Observable query for transaction records: a time range and a store. Times are plain strings and
 * are neither parsed nor ordered here, so an end time before the start time is accepted.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** 交易流水 query */
public class RunningBean extends BaseObservable {

    private String startTime;
    private String endTime;
    private String storeId;
    private String storeName;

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
    public String getStoreId() {
        return storeId;
    }

    /**
     * storeId and storeName have separate setters and ids, and nothing keeps the id and the
     * displayed name in step.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(172);
    }
}
