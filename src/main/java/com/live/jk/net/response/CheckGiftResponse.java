/*
 * Describes one gift in a selectable gift list: id, name, price, logo address, count, display tags
 * and a checked flag. It converts both ways with GiftResponse. The constructor copies a
 * GiftResponse and starts unchecked. getGiftResponse builds a new GiftResponse from only the id,
 * name, coin, logo and gift_num fields, leaving tags and the checked state behind. Tags is an
 * inner class that holds a label text, color values and a show flag.
 */
package com.live.jk.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * 礼物发送
 */
public class CheckGiftResponse implements Serializable {

    public String id;
    public String name;//礼物名称
    public String coin;//礼物价格
    public String logo;//礼物地址
    public String gift_num;
    /**
     * Selection state kept on the client; the GiftResponse constructor always sets it to false.
     */
    public boolean isChecked;
    public List<Tags> tags;

    @Override
    public String toString() {
        return "CheckGiftResponse{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", coin='" + coin + '\'' +
                ", logo='" + logo + '\'' +
                ", gift_num='" + gift_num + '\'' +
                ", isChecked=" + isChecked +
                ", tags=" + tags +
                '}';
    }

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    /**
     * The no-argument constructor leaves every field at its default: isChecked false and all
     * references null.
     */
    public CheckGiftResponse() {
    }

    /**
     * Copies the fields from data one by one; isChecked starts false whatever the source holds.
     */
    public CheckGiftResponse(GiftResponse data) {
        this.id = data.getId();
        this.name = data.getName();
        this.coin = data.getCoin();
        this.logo = data.getLogo();
        this.gift_num = data.getGift_num();
        this.tags = data.getTags();
        this.isChecked = false;
    }

    public GiftResponse getGiftResponse() {
        return new GiftResponse(id, name, coin, logo, gift_num);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    /**
     * A non-static inner class, so each Tags instance belongs to an enclosing CheckGiftResponse
     * instance.
     */
    public class Tags implements Serializable{
        public String icon_title;//礼物标签文字
        public String icon_color;//底图
        /**
         * Kept as an int flag; this class does not interpret its values.
         */
        public int is_icon;//是否显示
        public List<String> icon_color_ar;//底图
        public void setIs_icon(int is_icon) {
            this.is_icon = is_icon;
        }
        public int getIs_icon() {
            return is_icon;
        }

        public void setIcon_title(String icon_title) {
            this.icon_title = icon_title;
        }
        public String getIcon_title() {
            return icon_title;
        }

        public void setIcon_color(String icon_color) {
            this.icon_color = icon_color;
        }
        public String getIcon_color() {
            return icon_color;
        }

        public void setIcon_color_ar(List<String> icon_color_ar) {
            this.icon_color_ar = icon_color_ar;
        }
        public List<String> getIcon_color_ar() {
            return icon_color_ar;
        }

    }
}
