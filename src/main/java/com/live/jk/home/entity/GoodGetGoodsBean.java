package com.live.jk.home.entity;

import java.util.List;

/**
 * The goods on sale in the shop.
 */
public class GoodGetGoodsBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One item on sale: svga is its animation.
     */
    public static class DataBean {

        public String svga;

        public String getSvga() {
            return svga;
        }
    }
}
