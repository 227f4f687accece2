package com.live.jk.smashEgg.entity;

import java.util.List;

/**
 * One smash-egg draw: the pond mode (0 normal), the number of smashes, the time and the gifts won.
 */
public class GiftRecordBean {

    public int mode;
    public int egg_pond_type;
    public long create_time;
    public List<GiftBean.GiftListBean> gift;

    public int getMode() {
        return mode;
    }

    public int getEgg_pond_type() {
        return egg_pond_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public List<GiftBean.GiftListBean> getGift() {
        return gift;
    }
}
