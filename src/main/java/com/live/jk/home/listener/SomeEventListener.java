package com.live.jk.home.listener;

/**
 * Lets a seat fragment hand a confirmed seat action (the seat index) to its host activity.
 */
public interface SomeEventListener {
    void onSomeEvent(int index);
}
