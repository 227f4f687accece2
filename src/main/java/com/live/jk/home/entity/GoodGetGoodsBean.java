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
     * One item on sale: its id, name, picture, animation (svga) and the prices it is sold at.
     */
    public static class DataBean {
        public int id;
        public String name;
        public String img;
        public String svga;
        public List<PriceBean> price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getSvga() {
            return svga;
        }

        public List<PriceBean> getPrice() {
            return price;
        }
    }

    /**
     * One price of an item: its id, the coins it costs and the days it lasts.
     */
    public static class PriceBean {
        public int id;
        public int coin;
        public int day;

        public int getId() {
            return id;
        }

        public int getCoin() {
            return coin;
        }

        public int getDay() {
            return day;
        }
    }
}
