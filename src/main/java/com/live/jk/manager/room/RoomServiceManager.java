/*
 * Keeps a binding to RoomVoiceService for the current room, made through the application context
 * so it does not depend on the calling screen. startService records the room id from the entry
 * response and binds. unBinderService unbinds once and clears the stored room data.
 */
package com.live.jk.manager.room;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.live.jk.App;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.room.service.RoomVoiceService;

public class RoomServiceManager {

    public static RoomServiceManager mSingleton = null;

    public static RoomServiceManager getInstance() {
        if (mSingleton == null) {
            synchronized (RoomServiceManager.class) {
                if (mSingleton == null) {
                    mSingleton = new RoomServiceManager();
                }
            }
        }
        return mSingleton;
    }

    public String mRoomId;
    public EnterRoomResponse mEenterRoomResponse;
    /**
     * Binder received in onServiceConnected; it is null until the service connects and is not
     * cleared on unbind.
     */
    public RoomVoiceService.LocalBinder mMpSevice;
    public boolean mIsBound;
    public Context mContext;
    public ServiceConnection serviceConnection;

    /**
     * 开启服务
     */
    public void startService(Context context, EnterRoomResponse enterRoomResponse) {
        mContext = context;
        mEenterRoomResponse = enterRoomResponse;
        this.mRoomId = enterRoomResponse.getRoom_detail().getRoom_id();
        // The bound flag is set before the connection callback arrives, so unBinderService unbinds
        // even if the service never connected.
        this.mIsBound = true;
        this.serviceConnection =new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mMpSevice = (RoomVoiceService.LocalBinder) service;
            }
            @Override
            public void onServiceDisconnected(ComponentName name) {}
        };
        App.getAppContext().bindService(new Intent(App.getAppContext(), RoomVoiceService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Does nothing when no connection exists. Otherwise it unbinds if still bound and clears the
     * connection, entry response and room id, so a repeat call does nothing.
     */
    public void unBinderService(){
        if (serviceConnection != null) {
            if (mIsBound) {
                App.getAppContext().unbindService(serviceConnection);
                mIsBound = false;
            }
            serviceConnection = null;
            mEenterRoomResponse=null;
            mRoomId=null;
        }
    }
    public void setmRoomId(){
        mRoomId=null;
    }
    public String getRoomId() {
        return mRoomId;
    }
}
