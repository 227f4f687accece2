/*
 * Holds a single coin count with a plain getter and setter.
 */
package com.live.jk.mine.entity;

public class GoodsBuyBean {

    public int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
