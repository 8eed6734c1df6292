/*
 * Groups two lists of Label entries, main business options and merchant categories. Each list is
 * read and replaced whole through its getter and setter, and toString relies on the lists' and
 * Label's own string forms.
 */
package com.melbelio.app.entity;

import java.util.List;

public class AuthComm {

    //主营业务
    private List<Label> business;
    // 商户类别
    private List<Label> category;

    public List<Label> getBusiness() {
        return business;
    }

    public void setBusiness(List<Label> business) {
        this.business = business;
    }

    public List<Label> getCategory() {
        return category;
    }

    public void setCategory(List<Label> category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "AuthComm{" +
                "business=" + business +
                ", category=" + category +
                '}';
    }
}
