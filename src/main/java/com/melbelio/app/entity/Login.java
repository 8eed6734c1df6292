/*
 * Login answer carrying the session token plus the store and user it belongs to; status is an int,
 * and verify_url is kept as given.
 */
package com.melbelio.app.entity;

/** 登录结果 (status 1 = verifier-only account) */
public class Login {

    private int status;
    private String token;
    private String verify_url;
    private Store store;
    private User user;

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getVerify_url() {
        return verify_url;
    }

    public Store getStore() {
        return store;
    }

    public User getUser() {
        return user;
    }
}
