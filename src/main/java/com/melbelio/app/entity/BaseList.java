package com.melbelio.app.entity;

import java.io.Serializable;
import java.util.List;

/** Paged list answer: data {list: [...]}. */
public class BaseList<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "BaseList{list=" + list + '}';
    }
}
