/*
 * Read-only reviewer data: display name and avatar address.
 */
package com.melbelio.app.entity;

/** 评价会员 */
public class Member {

    private String name;
    private String headimgurl;

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
