package unnamed;

import com.zhangyf.gift.bean.GiftIdentify;

/**
 * A gift as the reward layout queues it: gift and sender ids, the size of the current send, how
 * long it stays, and when it was last refreshed, which orders the queue.
 */
public interface GiftQueueItem extends GiftIdentify, Comparable<GiftQueueItem> {
    int getTheGiftId();

    int getTheUserId();

    int getTheSendGiftSize();

    void setTheSendGiftSize(int size);

    long getTheGiftStay();

    long getTheLatestRefreshTime();

    void setTheLatestRefreshTime(long time);

    void setTheCurrentIndex(int index);
}
