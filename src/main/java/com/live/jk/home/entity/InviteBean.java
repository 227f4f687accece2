/*
 * Holds two nested objects, from_account and to_account, with accessors. Both nested classes
 * declare no members, so an instance of either carries no data of its own.
 */
package com.live.jk.home.entity;

public class InviteBean {

    public FromAccountBean from_account;
    public ToAccountBean to_account;

    public FromAccountBean getFrom_account() {
        return from_account;
    }

    public void setFrom_account(FromAccountBean from_account) {
        this.from_account = from_account;
    }

    public ToAccountBean getTo_account() {
        return to_account;
    }

    public void setTo_account(ToAccountBean to_account) {
        this.to_account = to_account;
    }

    public static class FromAccountBean {
    }

    public static class ToAccountBean {
    }
}
