package com.live.jk.broadcaster.entity;

/**
 * The period a ranking or intimacy list covers: this day, week or month, all time, or the current
 * session.
 */
public enum ECloseListType {
    CLOSE_LIST_TYPE_DAY,
    CLOSE_LIST_TYPE_WEEK,
    CLOSE_LIST_TYPE_MONTH,
    CLOSE_LIST_TYPE_TOTAL,
    CLOSE_LIST_TYPE_CURRENT
}
