/*
 * Serializable product category. Only name and selected can be changed, so a list can rename an
 * entry or mark a choice locally; selected starts false. count and sort arrive as strings.
 */
package com.melbelio.app.entity;

import java.io.Serializable;

/** 商品分类 (selected: local choice in lists) */
public class GoodsType implements Serializable {

    private String id;
    private String name;
    private String hide;
    private String sort;
    private String count;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHide() {
        return hide;
    }

    public String getSort() {
        return sort;
    }

    public String getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
