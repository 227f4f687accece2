/*
 * Represents one gift and the bookkeeping used to show it in a queue of sent gifts. The plain
 * fields (id, name, coin, logo, gift_num, tags) describe the gift, and the sender and receiver
 * fields describe who sent it to whom. The GiftQueueItem methods map straight onto count, size,
 * stay, refresh time, index and user id fields. Items order by latest refresh time, and clone
 * makes copies.
 */
package com.live.jk.net.response;

import java.util.List;

import unnamed.GiftQueueItem;

public class GiftResponse implements GiftQueueItem,Cloneable{
    public   String id;
    public  String name;
    public String  coin;
    public   String logo;
    public   String gift_num;
    /**
     * giftStay starts at 2000 and is what getTheGiftStay returns until setTheGiftStay replaces it.
     */
    public long giftStay = 2000;
    public int giftCount;
    public  int giftSize;
    public List<CheckGiftResponse.Tags> tags;
    /**
     * Starts at 0, so under compareTo a never-refreshed item sorts before any item given a
     * positive refresh time.
     */
    public long latestRefreshTime;
    public String sendUserName;
    public int userId;
    public int currentIndex;

    public List<CheckGiftResponse.Tags> getTags() {
        return tags;
    }

    public void setTags(List<CheckGiftResponse.Tags> tags) {
        this.tags = tags;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String sendToUserName;
    public String sendUserAvatar;

    public GiftResponse(String id, String name, String coin, String logo, String gift_num) {
        this.id = id;
        this.name = name;
        this.coin = coin;
        this.logo = logo;
        this.gift_num = gift_num;
    }

    public GiftResponse() {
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

    @Override
    public int getTheGiftId() {
        // Parses the String id each call. For example "15" gives 15, while a null or non-digit id
        // throws NumberFormatException.
        return Integer.parseInt(id);
    }

    public void setTheGiftId(int gid) {
        // Stores the number as decimal text, so getTheGiftId gets it back. For example 15 becomes
        // "15" and parses back to 15.
        this.id = String.valueOf(gid);
    }

    public String getSendToUserName() {
        return sendToUserName;
    }

    public void setSendToUserName(String sendToUserName) {
        this.sendToUserName = sendToUserName;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    @Override
    public int getTheUserId() {
        return userId;
    }

    public void setTheUserId(int uid) {
        this.userId = uid;
    }

    public int getTheGiftCount() {
        return giftCount;
    }

    public void setTheGiftCount(int count) {
        this.giftCount = count;
    }

    @Override
    public int getTheSendGiftSize() {
        return giftSize;
    }

    @Override
    public void setTheSendGiftSize(int size) {
        this.giftSize = size;
    }

    @Override
    public long getTheGiftStay() {
        return giftStay;
    }

    public void setTheGiftStay(long stay) {
        this.giftStay = stay;
    }

    @Override
    public long getTheLatestRefreshTime() {
        return latestRefreshTime;
    }

    @Override
    public void setTheLatestRefreshTime(long time) {
        this.latestRefreshTime = time;
    }

    public int getTheCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void setTheCurrentIndex(int index) {
        this.currentIndex = index;
    }

    /**
     * Orders by latestRefreshTime, earlier first. For example, 1000 against 3000 gives a negative value.
     */
    @Override
    public int compareTo(GiftQueueItem o) {
        return Long.compare(this.getTheLatestRefreshTime(), o.getTheLatestRefreshTime());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a field-by-field copy, so the tags list is shared by the original and
        // the copy, and changing that list through one shows in both. Primitive fields such as
        // giftCount and currentIndex are copied, so changing them on the copy leaves the original
        // as it was.
        return super.clone();
    }

}
