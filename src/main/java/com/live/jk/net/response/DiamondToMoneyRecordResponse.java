/*
 * Holds one record of diamonds exchanged into gold coins. The coin and dot getters return display
 * text rather than the raw amounts: coin "100" reads "兑换100金币" and dot "50" reads "-50钻石".
 */
package com.live.jk.net.response;

/**
 * DiamondToMoneyRecordResponse
 * 钻石转金币记录
 */
public class DiamondToMoneyRecordResponse {
    public String id;
    public String coin;// 转成金币
    public String dot; // 消耗钻石
    public long create_time; // 转出时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoin() {
        return "兑换" + coin + "金币";
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getDot() {
        return "-" + dot + "钻石";
    }

    public void setDot(String dot) {
        this.dot = dot;
    }

    /**
     * The time is returned as the raw long, with no formatting.
     */
    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

}
