/*
 * One page of results. list may be null when the answer has none, and total counts all items
 * rather than this page. toString shows only the list, leaving total and average out.
 */
package com.melbelio.app.entity;

import java.io.Serializable;
import java.util.List;

/** Paged list answer: data {list: [...], total, average (evaluations)}. */
public class BaseList<T> implements Serializable {

    private List<T> list;
    private int total;
    private String average;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public String getAverage() {
        return average;
    }

    @Override
    public String toString() {
        return "BaseList{list=" + list + '}';
    }
}
