package com.live.jk.net.response;

/**
 * One gift in my bag: its name, picture and how many I have.
 */
public class BagResponse {

    public String name;
    public String logo;
    public int gift_num;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getGift_num() {
        return gift_num;
    }
}
