/*
 * Serializable bank entry; id and bank_name are read-only, while resDre is set in app code and
 * stays 0 until something assigns it.
 */
package com.melbelio.app.entity;

import java.io.Serializable;

/** 银行 (resDre: local logo drawable id) */
public class Bank implements Serializable {

    private String id;
    private String bank_name;
    private int resDre;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public int getResDre() {
        return resDre;
    }

    public void setResDre(int resDre) {
        this.resDre = resDre;
    }
}
