/*
 * Models one transaction record: the amount, merchant order number and time as strings, plus a
 * DealStore with the merchant's name and id and a DealUser with the user's name. DealStore is a
 * static nested class and can be created on its own. DealUser is an inner class, so each instance
 * holds a reference to an enclosing DealFund and can only be constructed through one, as in
 * fund.new DealUser(). No field is parsed or checked, and toString nests the two parts' own
 * strings.
 */
package com.melbelio.app.entity;

/**
 * 交易流水
 */

public class DealFund {

    //id
    private String id;
    //交易金额
    private String trade_fund;
    //商家单号
    private String trade_number;
    //交易时间
    private String dated_at;
    //store，商户信息（商户名称等）
    private DealStore store;
    //user，用户信息（用户名称等）
    private DealUser user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrade_fund() {
        return trade_fund;
    }

    public void setTrade_fund(String trade_fund) {
        this.trade_fund = trade_fund;
    }

    public String getTrade_number() {
        return trade_number;
    }

    public void setTrade_number(String trade_number) {
        this.trade_number = trade_number;
    }

    public String getDated_at() {
        return dated_at;
    }

    public void setDated_at(String dated_at) {
        this.dated_at = dated_at;
    }

    public DealStore getStore() {
        return store;
    }

    public void setStore(DealStore store) {
        this.store = store;
    }

    public DealUser getUser() {
        return user;
    }

    public void setUser(DealUser user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "DealFund{" +
                "id='" + id + '\'' +
                ", trade_fund='" + trade_fund + '\'' +
                ", trade_number='" + trade_number + '\'' +
                ", dated_at='" + dated_at + '\'' +
                ", store=" + store +
                ", user=" + user +
                '}';
    }


    /**
     * Being static, this class has no link to any DealFund instance, so it can be created and
     * filled independently of a fund record.
     */
    public static class DealStore {
        //商户名称
        private String name;
        //商铺id
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "DealStore{" +
                    "name='" + name + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }

    /**
     * user，用户信息（用户名称等）
     */
    public class DealUser {
        //用户名称
        private String username;

        /**
         * Unlike DealStore, this class carries no id; it holds only the username, and its toString
         * prints just that.
         */
        public String getUsername() {
            return username;
        }

        @Override
        public String toString() {
            return "DealUser{" +
                    "username='" + username + '\'' +
                    '}';
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
