/*
 * Read-only holder for one advertisement; every field is a String, status included, so checks on
 * it must compare strings.
 */
package com.melbelio.app.entity;

/** 首页广告 (status "0" = show) */
public class Ads {

    private String status;
    private String name;
    private String pathurl;
    private String picurl;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getPathurl() {
        return pathurl;
    }

    public String getPicurl() {
        return picurl;
    }
}
