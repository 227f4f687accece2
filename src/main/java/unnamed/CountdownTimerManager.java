/*
 * Holds at most one room heartbeat timer and one polling timer in static fields. Each start method
 * cancels the previous timer of its kind before creating and starting a new one.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * 倒计时管理类
 */
public class CountdownTimerManager {
    public static CountDownTimer roomTimer, pollTimer;
    public static int defaultIntervalMs = 30_000;

    /**
     * 开启房间 定时器
     */
    public static void startRoomTimer(String roomId) {
        cancelRoomTimer();
        // Integer.MAX_VALUE ms is about 24.8 days, so in practice this ticks every 30 s until it
        // is cancelled.
        roomTimer = new HeartBeatTimer(Integer.MAX_VALUE, defaultIntervalMs, roomId).start();
    }

    /**
     * 关闭房间 定时器
     */
    public static void cancelRoomTimer() {
        if (roomTimer != null) {
            roomTimer.cancel();
            roomTimer = null;
        }
    }

    /**
     * 开启 轮询 定时器
     */
    public static void startPollTimer(String roomId, int time) {
        cancelPollTimer();
        // time is in seconds, so 5 gives a 5000 ms tick.
        pollTimer = new PollingTimer(Integer.MAX_VALUE, time * 1000, roomId).start();
    }

    /**
     * 关闭轮询定时器
     */
    public static void cancelPollTimer() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }
}
