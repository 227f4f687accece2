/*
 * Android service that registers itself as the room callback of the ZGManager live room and as the
 * sound-level monitor callback in onCreate, and clears both in onDestroy. Stream updates for the
 * current room are posted on the event bus and then drive playback, mic state and ripple effects
 * in both mic managers. The streamIds list records which streams this service started playing, so
 * a later deletion stops only streams it knows about. Local capture sound levels are also posted,
 * and they toggle the ripple in MultiMicManager only.
 */
package com.live.jk.room.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.MultiSpeedMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBusHelper;
import unnamed.EventMessage;

public class RoomVoiceService extends Service implements IZegoRoomCallback, IZegoSoundLevelCallback {

    /**
     * Returned unchanged from every onBind call; LocalBinder adds no members.
     */
    public IBinder binder = new LocalBinder();

    /**
     * Grows on stream-added events, shrinks on stream-deleted events and is emptied in onDestroy.
     */
    public List<String> streamIds = new ArrayList<String >();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(this);

        ZegoSoundLevelMonitor.getInstance().setCallback(this);//声浪回调
    }

    @Override
    public void onKickOut(int i, String s, String s1) {
    }

    @Override
    public void onDisconnect(int i, String s) {

    }

    @Override
    public void onReconnect(int i, String s) {

    }

    @Override
    public void onTempBroken(int i, String s) {

    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] streamInfos, String roomID) {
        String s = "roomID=" + roomID;
        // Updates for any room other than the one RoomBaseNew currently reports are dropped before
        // anything is posted or played.
        if (!RoomBaseNew.getInstance().getRoomId().equals(roomID)) {
            return;
        }
        EventBusHelper.post(new EventMessage(147369, streamInfos, type));
        for(ZegoStreamInfo info: streamInfos){
            // 2001: stream added, 2002: stream deleted
            if(type == 2001){
                ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(info.streamID, null);
                MultiMicManager.getInstance().startRipple(info.streamID);
                MultiMicManager.getInstance().micOn(info.streamID);
                MultiSpeedMicManager.getInstance().startRipple(info.streamID);
                MultiSpeedMicManager.getInstance().micOn(info.streamID);
                // Recorded only after playback starts, so the deletion branch can tell which
                // streams it must stop.
                streamIds.add(info.streamID);
            } else if( type == 2002){
                // Mic close runs for every deleted stream, even one that is absent from streamIds.
                MultiMicManager.getInstance().micClose(info.streamID);
                MultiSpeedMicManager.getInstance().micClose(info.streamID);
                for(String sId : streamIds){
                    if(sId.equals(info.streamID)){
                        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(info.streamID);
                        MultiMicManager.getInstance().stopRipple(info.streamID);
                        MultiSpeedMicManager.getInstance().stopRipple(info.streamID);
                        // The break right after remove ends the for-each before it advances over
                        // the modified list, which would otherwise throw
                        // ConcurrentModificationException.
                        streamIds.remove(info.streamID);
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

    }

    @Override
    public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

    }

    @Override
    public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {

    }

    @Override
    public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
        EventBusHelper.post(new EventMessage(147370, zegoSoundLevelInfo));
        // A level above zero starts the ripple for that stream, and zero or below stops it;
        // MultiSpeedMicManager is not touched here.
        if(zegoSoundLevelInfo.soundLevel > 0){
            MultiMicManager.getInstance().startRipple(zegoSoundLevelInfo.streamID);
        }else {
            MultiMicManager.getInstance().stopRipple(zegoSoundLevelInfo.streamID);
        }

    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        super.unbindService(serviceConnection);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both callbacks means neither source keeps a reference to this destroyed
        // service.
        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(null);
        ZegoSoundLevelMonitor.getInstance().setCallback(null);
        streamIds.clear();
    }

    public class LocalBinder extends Binder {


    }
}
