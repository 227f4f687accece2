/*
 * Drives entering a room. After camera and microphone permission is granted, it requests the room
 * entry and then the room's mic details. Only when both succeed does it record the new room and
 * open the screen that matches the room type. The two request callbacks are shared fields of the
 * single instance, and the pending room id, type and category sit in temp fields between steps, so
 * a second join started before the first finishes overwrites them. A loading indicator appears
 * when the entry request starts and is hidden on its error or when the mic request completes.
 */
package com.live.jk.manager.room;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import unnamed.ActivityStack;
import unnamed.LogUtils2;
import com.blankj.utilcode.util.PermissionUtils;
import unnamed.RoomType;
import unnamed.ToastUtils;

/**
 * 房间基础类
 */
public class RoomBase {

    /**
     * Response of the last successful entry request; login and into read the identity and mic data
     * from it.
     */
    public EnterRoomResponse enterRoomResponse;
    //房间Id
    public String roomId;
    public String roomType;//房间种类
    public String category;//房间类型

    /**
     * Pending values for the join in progress; into() copies them into roomId, roomType and
     * category.
     */
    public String tempRoomId;
    private String tempRoomType;
    private String tempCategory;

    /**
     * Room kind computed from the requested type and category; into() uses it to pick the
     * activity.
     */
    public RoomType joinType;

    public static volatile RoomBase instance;

    public static RoomBase getInstance() {
        if (instance == null) {
            synchronized (RoomBase.class) {
                if (instance == null) {
                    instance = new RoomBase();
                }
            }
        }
        return instance;
    }


    /**
     * The requested roomType and category are held until into(), so they change together with
     * roomId only after both requests have succeeded.
     */
    public void joinRoom(String roomId, String type, String category) {
        tempRoomType = type;
        tempCategory = category;

        permission(new PermissionCallback() {
            @Override
            public void onGranted() {
                joinType = RoomType.of(type, category);
                tempRoomId = roomId;
                ApiFactory.getInstance().enterRoom(tempRoomId, enterObserver);
            }
            @Override
            public void onDenied() {
                ToastUtils.show("缺少必要权限，进入房间失败");
            }
        });

    }


    /**
     * Follows the same permission and entry flow as the three-argument overload.
     */
    public void joinRoom(String roomId, String type, String category, String source) {
        tempRoomType = type;
        tempCategory = category;
        permission(new PermissionCallback() {
            @Override
            public void onGranted() {
                joinType = RoomType.of(type, category);
                tempRoomId = roomId;
                ApiFactory.getInstance().enterRoom(tempRoomId, enterObserver);
            }
            @Override
            public void onDenied() {
                ToastUtils.show("缺少必要权限，进入房间失败");
            }
        });

    }

    /**
     * Calls onGranted at once when CAMERA and RECORD_AUDIO are both already held; otherwise it
     * asks for both and forwards the answer, so the caller's callback runs later.
     */
    @SuppressLint("WrongConstant")
    private void permission(final PermissionCallback permissionCallback) {
        if (!PermissionUtils.isGranted(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils request = PermissionUtils.permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO);
            request.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    permissionCallback.onGranted();
                }

                @Override
                public void onDenied() {
                    permissionCallback.onDenied();
                }
            });
            request.request();
        } else {
            permissionCallback.onGranted();
        }
    }

    /**
     * success does not hide the loading indicator; it stays up until the mic detail request
     * completes. On error the chain stops and no room state changes.
     */
    public BaseEntityObserver<EnterRoomResponse> enterObserver = new BaseEntityObserver<EnterRoomResponse>() {
        @Override
        public void start() {
            super.start();
            showLoading();
        }

        @Override
        public void success(EnterRoomResponse response) {
            enterRoomResponse = response;
            getRoomMicDetail();//获取麦位信息
        }

        @Override
        public void error() {
            super.error();
            dismissLoading();
        }
    };

    private void getRoomMicDetail() {
        ApiFactory.getInstance().getRoomMicDetail(tempRoomId, micDetailObserver);
    }

    /**
     * completed hides the loading indicator after either success or failure; into() runs only on
     * success.
     */
    public BaseObserver micDetailObserver=new BaseObserver() {
        @Override
        public void success() {
            into();
        }
        @Override
        public void completed() {
            super.completed();
            dismissLoading();
        }
    };

    /**
     * 登录房间
     */
    public void login(){
        // 1: 主播, 2: 观众
        int role;
        // Needs enterRoomResponse from a successful entry. The identity "house_admin" logs in with
        // role 1; any other identity, null included, logs in with role 2.
        if ("house_admin".equals(enterRoomResponse.getIdentity())){
            role = 1;
        }else {
            role = 2;
        }
        boolean loginResult = ZGManager.getInstance().loginRoom(tempRoomId, role, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                //errorCode 如果为0就是成功
                if (errorCode==0){
                    LogUtils2.log("登录房间成功");
                    ToastUtils.show("登录房间成功");
                }else {
                    ToastUtils.show("登录房间失败");
                }
            }
        });
        // Logs the value returned by loginRoom; the callback reports separately whether the login
        // succeeded.
        LogUtils2.log("loginResult"+loginResult);
    }

    public String getRoomType() {
        return roomType;
    }

    public String getCategory() {
        return category;
    }

    private void into() {
        // The mic managers receive the entry data before the activity starts, so the screen can
        // attach its mic views to it.
        VideoMicManager.getInstance().loginRoom(enterRoomResponse);
        MultiMicManager.getInstance().loginRoom(enterRoomResponse);
        //设置房间Id
        RoomBase.this.roomId = tempRoomId;
        RoomBase.this.roomType = tempRoomType;
        RoomBase.this.category = tempCategory;
        Activity context = ActivityStack.getTopActivity();
        String roomId = this.roomId + "=roomID";
        // Multi-player video opens through ActivityStack with request code 295 and no extra.
        // Single-player video and every other kind open with the entry response as an extra, using
        // 296 and 297.
        if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
            ActivityStack.startActivityForResult(context, MultiPlayerLiveVideoActivity.class, 295);
        }else if (joinType==RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO){
            Intent intent=new Intent(context, SinglePlayerLiveVideoActivity.class);
            intent.putExtra("0x025",enterRoomResponse);
            context.startActivityForResult(intent,296);
        }
        else {
            Intent intent=new Intent(context, MultiPlayerAudioLiveActivity.class);
            intent.putExtra("0x025",enterRoomResponse);
            context.startActivityForResult(intent,297);
        }
    }

    public String getRoomId() {
        return roomId;
    }

    private void showLoading() {
        // Shown only when the top activity is a BaseActivity; other screens get no indicator.
        if (ActivityStack.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
        }
    }

    private void dismissLoading() {
        if (ActivityStack.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityStack.getTopActivity()).dismissLoading();
        }
    }

    /**
     * Result of the permission check, passed from permission() to the join flow.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
