/*
 * Collects the filter and paging values for a withdrawal-record query as bindable properties. Four
 * string filters and two int paging fields each have a @Bindable getter and a setter that notifies
 * with a fixed id, so form inputs and the query object stay in sync. Nothing here validates the
 * time range or the page values.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 查询提现记录参数模型类
 */
public class BalanceParams extends BaseObservable{

    /**
     * The filters are kept as raw strings, so start_at and end_at are never parsed or compared,
     * and a start after the end is stored as it is.
     */
    private String state;//	提现记录ID
    private String draw_num;//	提现流水号
    private String start_at;//	开始时间
    private String end_at;//	结束时间
    /**
     * page and pageSize are ints, so they default to 0 rather than null until set. A query built
     * without calling the setters therefore carries 0 for both.
     */
    private int page;//	页数
    private int pageSize;//	每页显示条数

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(167);
    }

    @Bindable
    public String getDraw_num() {
        return draw_num;
    }

    public void setDraw_num(String draw_num) {
        this.draw_num = draw_num;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
        notifyPropertyChanged(165);
    }

    @Bindable
    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
        notifyPropertyChanged(49);
    }
    @Bindable
    public int getPage() {
        return page;
    }

    /**
     * Any int is accepted, including 0 or a negative number, and no lower bound is applied before
     * the notification with id 121.
     */
    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(121);
    }
    @Bindable
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        // pageSize notifies with id 122, right after page's 121, so each paging value refreshes
        // only its own bound view.
        this.pageSize = pageSize;
        notifyPropertyChanged(122);
    }

    @Override
    public String toString() {
        // The string filters are quoted, and page and pageSize are printed as bare numbers, so an
        // unset query shows page=0, pageSize=0.
        return "BalanceParams{" +
                "state='" + state + '\'' +
                ", draw_num='" + draw_num + '\'' +
                ", start_at='" + start_at + '\'' +
                ", end_at='" + end_at + '\'' +
                ", page=" + page +
                ", pageSize=" + pageSize +
                '}';
    }
}
