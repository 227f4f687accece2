package com.live.jk.manager.zego;

import android.app.Application;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;

/**
 * Owns the app's single Zego live-room session: rooms log in and out through it, and the other
 * ZG helpers publish, play and configure on the same session.
 */
public class ZGManager {

    public static volatile ZGManager instance = null;

    public ZegoLiveRoom zegoLiveRoom;

    /**
     * The SDK context given at start: where the SDK finds its native library and writes its log,
     * the log size limit in bytes, and the application.
     */
    public String soFullPath;
    public String logPath;
    public long logFileSize;
    public Application application;

    public static ZGManager getInstance() {
        if (instance == null) {
            synchronized (ZGManager.class) {
                if (instance == null) {
                    instance = new ZGManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the SDK context; null paths mean the SDK's defaults. Called once from App.onCreate,
     * before any room is entered.
     */
    public void setSDKContextEx(String soFullPath, String logPath, long logFileSize, Application application) {
        this.soFullPath = soFullPath;
        this.logPath = logPath;
        this.logFileSize = logFileSize;
        this.application = application;
    }

    /**
     * The session, created on first use.
     */
    public synchronized ZegoLiveRoom getZegoLiveRoom() {
        if (zegoLiveRoom == null) {
            zegoLiveRoom = new ZegoLiveRoom();
        }
        return zegoLiveRoom;
    }

    /**
     * Logs into roomId with role 1 (anchor) or 2 (audience); the callback gets error code 0 on
     * success. False when the login could not be started.
     */
    public boolean loginRoom(String roomId, int role, IZegoLoginCompletionCallback callback) {
        return getZegoLiveRoom().loginRoom(roomId, role, callback);
    }

    /**
     * Leaves the current room, which also ends publishing and playing in it; true when left.
     */
    public boolean loginOutRoom() {
        return getZegoLiveRoom().logoutRoom();
    }
}
