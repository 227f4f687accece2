// Stand-in for the gift library's GiftIdentify (com.zhangyf.gift), which no registry serves.
package com.zhangyf.gift.bean;

/**
 * A gift as RewardLayout shows it: which gift from which sender, how many this send adds, and
 * how long (ms) its row stays after the last send.
 */
public interface GiftIdentify {
    int getTheGiftId();

    int getTheUserId();

    int getTheSendGiftSize();

    long getTheGiftStay();
}
