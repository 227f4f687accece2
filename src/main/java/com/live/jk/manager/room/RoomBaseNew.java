/*
 * Singleton that takes the user into and out of a live room. Each join path checks camera and
 * microphone permission, fetches the room's user labels, sends an enter request, and on success
 * opens the room screen that matches the room type and category in the reply. The current room id
 * lives in the static mRoomId and is mirrored to UserManager. It is set before or at the enter
 * request, and cleared when the enter fails, when the room is locked and when a room is left. A
 * locked room opens a password dialog whose confirm calls the password variant of joinRoom. The
 * last reply, type, category and labels stay in fields for the room screens and for login, which
 * uses mRoomId.
 */
package com.live.jk.manager.room;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.live.jk.App;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.widget.InputPwdDialog;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.CountdownTimerManager;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import com.blankj.utilcode.util.PermissionUtils;
import unnamed.PreferenceHelper;
import unnamed.RoomType;
import com.luck.picture.lib.tools.ScreenUtils;
import unnamed.ToastUtils;

/**
 * @ClassName: RoomBaseNew
 * @Description: 进入房间的类
 */
public class RoomBaseNew {


    /**
     * Last enter reply. Set by each join success, by enterObserver and by login, passed to room
     * screens under the extra key "0x025", and read by into().
     */
    public EnterRoomResponse enterRoomResponse;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile RoomBaseNew instance;
    /**
     * Derived with RoomType.of from the reply's room type and category; it selects which room
     * screen is opened.
     */
    public RoomType joinType;
    /**
     * Static and shared by all paths. The two single-argument join methods set it before the
     * permission check; the password variant sets it only after permission is granted.
     */
    public static String mRoomId;
    /**
     * Written only by setMinimize; each isMini() call also saves it to the "minimize_audio_status"
     * preference that the join methods read.
     */
    public boolean isMini = false; //是否最小化语聊
    /**
     * Room type and category from the last enter reply; a category of "video" decides which screen
     * the exit methods finish.
     */
    public String roomType;
    public String category;
    /**
     * The value set here is overwritten by the next successful join from joinRoom or
     * joinRoomMatching.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Replaced with a new dialog on every locked-room reply; its confirm listener dismisses it
     * before retrying with the password.
     */
    public InputPwdDialog inputPwdDialog;

    /**
     * Null when the label request returned nothing or failed, otherwise the server list; passed to
     * the audio screens under "0x040". The enter callback reads whatever value the label request
     * has left at that moment.
     */
    public List<RoomUserLabelBean> mRoomUserlabel;

    /**
     * The outer check avoids locking once the instance exists; the inner check under the class
     * lock stops two threads that both saw null from creating two instances.
     */
    public static RoomBaseNew getInstance() {
        if (instance == null) {
            synchronized (RoomBaseNew.class) {
                if (instance == null) {
                    instance = new RoomBaseNew();
                }
            }
        }
        return instance;
    }

    //免密加入房间
    public void joinRoom(final String roomId) {

        // Unbinds the room service and restarts the room timer for the new id before anything
        // else, so nothing from a previous room keeps running while the new one is entered.
        RoomServiceManager.getInstance().unBinderService();

        // Cancelling first keeps a single room timer; starting without cancelling could leave the
        // previous room's timer running.
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer(roomId);
        mRoomId = roomId;
        UserManager.getInstance().saveRoomId(mRoomId);

        // Cleared so that labels from the previous room are never passed to the new room's screen.
        mRoomUserlabel = null;
        // The label and enter requests below run only after both permissions are granted; on
        // denial only a toast is shown.
        permission(new PermissionCallback() {
            @Override
            public void onGranted() {

                ApiFactory.getInstance()
                        .getRoomUserLabel(roomId, new BaseLablebserver<RoomUserLabelBean>() {
                            @Override
                            public void success(List<RoomUserLabelBean> data) {
                                // An empty list is stored as null, so the screens get a null
                                // "0x040" extra rather than an empty list.
                                if (null != data && data.size() > 0) {
                                    mRoomUserlabel = new ArrayList<>();
                                    mRoomUserlabel = data;
                                } else {
                                    mRoomUserlabel = null;
                                }
                            }

                            @Override
                            public void error() {
                                super.error();
                                // A failed label request leaves the field null, so the room still
                                // opens, just without labels.
                                mRoomUserlabel = null;
                            }
                        });


                // sendType is derived from the saved minimise state: a stored 1 (saved by isMini()
                // while minimised) sends "0"; any other value, including the default 0, sends "1".
                int sendType = 0;
                int type = PreferenceHelper.getInstance().getInt("minimize_audio_status", 0);
                if (1 == type) {
                    sendType = 0;
                } else {
                    sendType = 1;
                }

                // Enter request with the room id and sendType as a string; roomLock() below
                // handles a password-protected room.
                ApiFactory.getInstance().enterRoomIm(roomId, String.valueOf(sendType), new BaseEntityObserver<EnterRoomResponse>() {
                    @Override
                    public void start() {
                        super.start();
                        // Shows a loading indicator on the top activity when it is a BaseActivity;
                        // completed() hides it again.
                        showLoading();
                    }

                    @Override
                    public void success(EnterRoomResponse data) {
                        enterRoomResponse = data;
                        // The top activity is the context for starting the room screen, so one
                        // must be on the stack when the reply arrives.
                        Activity context = ActivityStack.getTopActivity();
                        roomType = data.getRoom_detail().getRoom_type();
                        category = data.getRoom_detail().getRoom_category();
                        // Type and category pairs that RoomType.of does not map to one of the four
                        // types fall to the final else and only show a toast.
                        joinType = RoomType.of(roomType, category);
                        //直接把拿到的room_id 放进去
                        enterRoomResponse.getRoom_detail().setRoom_id(roomId);
                        // The multi-player video screen gets no extras here and is started for
                        // result with request code 295; the reply stays reachable through
                        // getenterRoomResponse().
                        if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
                            ActivityStack.startActivityForResult(context, MultiPlayerLiveVideoActivity.class, 295);
                            
                        } else if (joinType == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
                            // The single-player video screen gets the reply as a Serializable
                            // extra under "0x025" and is started without a result code.
                            Intent intent = new Intent(context, SinglePlayerLiveVideoActivity.class);
                            intent.putExtra("0x025", enterRoomResponse);
                            context.startActivity(intent);
                            
                        } else if (joinType == RoomType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE) {
                            // For speed dating the reply goes in through a Bundle and the labels
                            // are added as a separate extra; both use the same keys as the other
                            // audio screen.
                            Intent intent = new Intent(context, SpeedAudioLiveActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("0x025", enterRoomResponse);
                            intent.putExtras(bundle);
                            // Cast to Serializable so the list can be an extra; null is passed
                            // when there are no labels.
                            intent.putExtra("0x040", (Serializable) mRoomUserlabel);
                            
                            context.startActivity(intent);
                        } else if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE) {
                            Intent intent = new Intent(context, MultiPlayerAudioLiveActivity.class);
                            intent.putExtra("0x025", enterRoomResponse);
                            intent.putExtra("0x040", (Serializable) mRoomUserlabel);
                            
                            context.startActivity(intent);
                        } else {
                            // For an unknown type no screen opens and mRoomId stays set to this
                            // room.
                            ToastUtils.show("未知类型");
                        }
                    }

                    @Override
                    public void completed() {
                        super.completed();
                        // Hides the loading indicator shown in start().
                        dismissLoading();
                    }

                    @Override
                    public void error() {
                        super.error();
                        // A failed enter clears the room id from this class and from UserManager,
                        // so no room counts as current.
                        mRoomId = null;
                        UserManager.getInstance().removeRoomId();
                    }

                    @Override
                    public void roomLock() {
                        // A locked room is first treated as not joined: the id is cleared, then
                        // the password dialog asks for a key.
                        mRoomId = null;
                        UserManager.getInstance().removeRoomId();
                        // Built with the application context rather than the top activity.
                        inputPwdDialog = new InputPwdDialog(App.getAppContext());
                        // Shown 50 px from the left and a third of the screen width down, e.g.
                        // 360 px on a 1080 px wide screen.
                        inputPwdDialog.showPopupWindow(50, ScreenUtils.getScreenWidth(App.getAppContext()) / 3);
                        // Confirm closes the dialog and retries through the password variant,
                        // which records the room id again once permission is granted.
                        inputPwdDialog.setConfirmListener(new InputPwdDialog.ConfirmListener() {
                            @Override
                            public void confirm(String pwd) {
                                inputPwdDialog.dismiss();
                                // The retry does not unbind the service or restart the timer
                                // again; both already happened earlier in this call.
                                joinRoom(roomId, pwd);
                            }
                        });
                    }
                });
            }

            @Override
            public void onDenied() {
                // Denial only shows an error toast; the room id recorded above is not cleared
                // here.
                ToastUtils.showError("缺少必要权限，进入房间失败");
            }

        });
    }


    /**
     * Same flow as joinRoom(roomId), but the enter request also carries source, and seat is added
     * as a "seat" extra for the single video, speed dating and multi audio screens.
     */
    public void joinRoomMatching(final String roomId, final String source, final String seat) {

        RoomServiceManager.getInstance().unBinderService();

        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer(roomId);
        mRoomId = roomId;
        UserManager.getInstance().saveRoomId(mRoomId);

        mRoomUserlabel = null;
        permission(new PermissionCallback() {
            @Override
            public void onGranted() {

                ApiFactory.getInstance().getRoomUserLabel(roomId, new BaseLablebserver<RoomUserLabelBean>() {
                    @Override
                    public void success(List<RoomUserLabelBean> data) {
                        if (null != data && data.size() > 0) {
                            mRoomUserlabel = new ArrayList<>();
                            mRoomUserlabel = data;
                        } else {
                            mRoomUserlabel = null;
                        }
                    }

                    @Override
                    public void error() {
                        super.error();
                        mRoomUserlabel = null;
                    }
                });


                int sendType = 0;
                int type = PreferenceHelper.getInstance().getInt("minimize_audio_status", 0);
                if (1 == type) {
                    sendType = 0;
                } else {
                    sendType = 1;
                }

                // Differs from joinRoom only in calling enterRoomJoinChat, which also takes the
                // source value.
                ApiFactory.getInstance().enterRoomJoinChat(roomId, String.valueOf(sendType), source, new BaseEntityObserver<EnterRoomResponse>() {
                    @Override
                    public void start() {
                        super.start();
                        showLoading();
                    }

                    @Override
                    public void success(EnterRoomResponse data) {
                        enterRoomResponse = data;
                        Activity context = ActivityStack.getTopActivity();
                        roomType = data.getRoom_detail().getRoom_type();
                        category = data.getRoom_detail().getRoom_category();
                        joinType = RoomType.of(roomType, category);
                        //直接把拿到的room_id 放进去
                        enterRoomResponse.getRoom_detail().setRoom_id(roomId);
                        if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {

                            // The multi-player video screen receives neither the reply nor seat as
                            // extras here.
                            ActivityStack.startActivityForResult(context, MultiPlayerLiveVideoActivity.class, 295);


                        } else if (joinType == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
                            Intent intent = new Intent(context, SinglePlayerLiveVideoActivity.class);
                            intent.putExtra("0x025", enterRoomResponse);
                            // Seat is passed through unchanged as a string extra.
                            intent.putExtra("seat", seat);
                            context.startActivity(intent);


                        } else if (joinType == RoomType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE) {
                            Intent intent = new Intent(context, SpeedAudioLiveActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("0x025", enterRoomResponse);
                            intent.putExtras(bundle);
                            intent.putExtra("seat", seat);
                            intent.putExtra("0x040", (Serializable) mRoomUserlabel);

                            context.startActivity(intent);


                        } else if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE) {
                            Intent intent = new Intent(context, MultiPlayerAudioLiveActivity.class);
                            intent.putExtra("0x025", enterRoomResponse);

                            intent.putExtra("0x040", (Serializable) mRoomUserlabel);
                            intent.putExtra("seat", seat);
                            context.startActivity(intent);
                        } else {
                            ToastUtils.show("未知类型");
                        }
                    }

                    @Override
                    public void completed() {
                        super.completed();
                        dismissLoading();
                    }

                    @Override
                    public void error() {
                        super.error();
                        mRoomId = null;
                        UserManager.getInstance().removeRoomId();
                    }

                    @Override
                    public void roomLock() {
                        mRoomId = null;
                        UserManager.getInstance().removeRoomId();
                        inputPwdDialog = new InputPwdDialog(App.getAppContext());
                        inputPwdDialog.showPopupWindow(50, ScreenUtils.getScreenWidth(App.getAppContext()) / 3);
                        inputPwdDialog.setConfirmListener(new InputPwdDialog.ConfirmListener() {
                            @Override
                            public void confirm(String pwd) {
                                inputPwdDialog.dismiss();
                                // The password retry goes to joinRoom(roomId, pwd), so neither
                                // source nor seat is sent again.
                                joinRoom(roomId, pwd);
                            }
                        });
                    }
                });
            }

            @Override
            public void onDenied() {
                ToastUtils.showError("缺少必要权限，进入房间失败");
            }

        });
    }

    //房间最小化

    public void setMinimize(boolean isMini) {
        // Only sets the field; the preference is written on the next isMini() call.
        this.isMini = isMini;
    }

    /**
     * Each call persists the flag as 1 or 0 under "minimize_audio_status". For example, isMini()
     * returning true before a rejoin makes the join methods send sendType "0".
     */
    public boolean isMini() {
        if (isMini) {
            PreferenceHelper.getInstance().put("minimize_audio_status", 1);
        } else {
            PreferenceHelper.getInstance().put("minimize_audio_status", 0);
        }
        return isMini;
    }


    //带着房间密码进入
    public void joinRoom(final String roomId, final String roomKey) {
        // Unlike the other join methods, this one does not unbind the room service, restart the
        // timer or reset the labels first.
        permission(new PermissionCallback() {
            @Override
            public void onGranted() {
                mRoomId = roomId;
                UserManager.getInstance().saveRoomId(mRoomId);

                // Labels are replaced only by a non-empty list; with no error handler, an empty or
                // failed reply keeps whatever list was already held.
                ApiFactory.getInstance().getRoomUserLabel(roomId, new BaseLablebserver<RoomUserLabelBean>() {
                    @Override
                    public void success(List<RoomUserLabelBean> data) {
                        if (null != data && data.size() > 0) {
                            mRoomUserlabel = new ArrayList<>();
                            mRoomUserlabel = data;
                        }

                    }
                });


                // Sends the room key instead of sendType; a wrong key ends in roomLock() again and
                // reopens the dialog.
                ApiFactory.getInstance().enterRoom(roomId, roomKey, new BaseEntityObserver<EnterRoomResponse>() {
                    @Override
                    public void start() {
                        super.start();
                        showLoading();
                    }

                    @Override
                    public void success(EnterRoomResponse data) {
                        enterRoomResponse = data;
                        Activity context = ActivityStack.getTopActivity();
                        roomType = data.getRoom_detail().getRoom_type();
                        category = data.getRoom_detail().getRoom_category();
                        // Here the reply's room id is kept as returned; the other two join methods
                        // overwrite it with the requested id.
                        joinType = RoomType.of(roomType, category);
                        if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
                            ActivityStack.startActivityForResult(context, MultiPlayerLiveVideoActivity.class, 295);

                        } else if (joinType == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
                            Intent intent = new Intent(context, SinglePlayerLiveVideoActivity.class);
                            intent.putExtra("0x025", enterRoomResponse);
                            // On this path the single-player video screen is started for result
                            // with code 296.
                            context.startActivityForResult(intent, 296);
                            

                        } else if (joinType == RoomType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE) {
                            Intent intent = new Intent(context, SpeedAudioLiveActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("0x025", enterRoomResponse);
                            intent.putExtras(bundle);
                            intent.putExtra("0x040", (Serializable) mRoomUserlabel);
                            
                            context.startActivity(intent);
                        } else if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE) {
                            Intent intent = new Intent(context, MultiPlayerAudioLiveActivity.class);
                            intent.putExtra("0x025", enterRoomResponse);
                            intent.putExtra("0x040", (Serializable) mRoomUserlabel);
                            
                            // On this path the multi-player audio screen is started for result
                            // with code 297.
                            context.startActivityForResult(intent, 297);
                        } else {
                            ToastUtils.show("未知类型");
                        }
                    }

                    @Override
                    public void completed() {
                        super.completed();
                        dismissLoading();
                    }

                    @Override
                    public void error() {
                        super.error();
                        mRoomId = null;
                        UserManager.getInstance().removeRoomId();
                    }

                    @Override
                    public void roomLock() {
                        mRoomId = null;
                        UserManager.getInstance().removeRoomId();
                        inputPwdDialog = new InputPwdDialog(App.getAppContext());
                        inputPwdDialog.showPopupWindow(50, ScreenUtils.getScreenWidth(App.getAppContext()) / 3);
                        inputPwdDialog.setConfirmListener(new InputPwdDialog.ConfirmListener() {
                            @Override
                            public void confirm(String pwd) {
                                inputPwdDialog.dismiss();
                                // Calls itself again with the newly entered key, so the user can
                                // keep retrying until the server accepts it or the dialog is left.
                                joinRoom(roomId, pwd);
                            }
                        });
                    }
                });
            }

            @Override
            public void onDenied() {
                ToastUtils.showError("缺少必要权限，进入房间失败");
            }

        });
    }

    //检查并申请权限
    @SuppressLint("WrongConstant")
    private void permission(PermissionCallback permissionCallback) {
        // Both permissions are checked together; if either is missing, both are requested in one
        // prompt.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils pr = PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            pr.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // The library result is forwarded unchanged to the caller's callback.
                    permissionCallback.onGranted();
                }

                @Override
                public void onDenied() {
                    permissionCallback.onDenied();
                }
            });
            pr.request();
        } else {
            // When both permissions are already held, onGranted runs at once on the calling
            // thread, with no prompt.
            permissionCallback.onGranted();
        }
    }

    private void getRoomMicDetail() {

    }


    //登陆即构方法
    public void login(EnterRoomResponse enterRoomResponse, IZegoLoginCompletionCallback completionCallback) {
        // Stores the reply, then picks the Zego role from it: identity "house_admin" gives 1, any
        // other identity, including null, gives 2.
        this.enterRoomResponse = enterRoomResponse;
        int roomType;
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            roomType = 1;
        } else {
            roomType = 2;
        }
        // Logs in with the static mRoomId, so a join must have set it first; after any exit it is
        // null.
        ZGManager.getInstance()
                .loginRoom(mRoomId, roomType, completionCallback);
    }

    public String getRoomType() {
        return roomType;
    }

    public String getCategory() {
        return category;
    }

    /**
     * success() only records joinType and the reply and opens no screen; into() later reads both.
     * The loading indicator is hidden here only on error.
     */
    public BaseEntityObserver<EnterRoomResponse> enterObserver = new BaseEntityObserver<EnterRoomResponse>() {
        @Override
        public void start() {
            super.start();
            showLoading();
        }

        @Override
        public void success(EnterRoomResponse data) {
            joinType = RoomType.of(data.getRoom_detail().getRoom_type(), data.getRoom_detail().getRoom_category());
            enterRoomResponse = data;
        }

        @Override
        public void error() {
            super.error();
            dismissLoading();
        }
    };

    /**
     * A successful request calls into(), which opens the room; completed() hides the loading
     * indicator in either case.
     */
    public BaseObserver micDetailObserver = new BaseObserver() {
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

    //最后跳转方法
    private void into() {
        // Both mic managers are logged in with the stored reply before the screen opens, so
        // enterObserver must have succeeded first; a null joinType falls to the toast branch.
        VideoMicManager.getInstance().loginRoom(enterRoomResponse);
        MultiMicManager.getInstance().loginRoom(enterRoomResponse);
        Activity context = ActivityStack.getTopActivity();
        if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {

            // Uses the same screens and request codes as the password join: 295 for multi video,
            // 296 for single video, 297 for multi audio, and a plain start for speed dating.
            ActivityStack.startActivityForResult(context, MultiPlayerLiveVideoActivity.class, 295);
            

        } else if (joinType == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
            Intent intent = new Intent(context, SinglePlayerLiveVideoActivity.class);
            intent.putExtra("0x025", enterRoomResponse);
            context.startActivityForResult(intent, 296);
            

        } else if (joinType == RoomType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE) {
            Intent intent = new Intent(context, SpeedAudioLiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("0x025", enterRoomResponse);
            intent.putExtras(bundle);
            intent.putExtra("0x040", (Serializable) mRoomUserlabel);
            
            context.startActivity(intent);


        } else if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE) {
            Intent intent = new Intent(context, MultiPlayerAudioLiveActivity.class);
            intent.putExtra("0x025", enterRoomResponse);

            intent.putExtra("0x040", (Serializable) mRoomUserlabel);
            
            context.startActivityForResult(intent, 297);
            
        } else {
            ToastUtils.show("未知类型");
        }
    }



    //获取到roomId房间号码
    public String getRoomId() {
        // Null before any join and after any failure or exit that clears it.
        return mRoomId;
    }

     /*
     * 清空房间号
      */
    public void setRoomId() {
        // Clears only this field; UserManager's saved id is left untouched.
        mRoomId = null;
    }


    /**
     * Does nothing when the top activity is not a BaseActivity; dismissLoading checks the same
     * way.
     */
    public void showLoading() {
        if (ActivityStack.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
        }
    }

    public void dismissLoading() {
        if (ActivityStack.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityStack.getTopActivity()).dismissLoading();
        }
    }


    /**
     * Lets the join methods run their requests only after the permission result is known.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * The room id is cleared at once, before the server answers. Timer reset, stream stop, Zego
     * logout and the minimise reset happen only if the leave request succeeds, and then the
     * observer's success(); its error() and completed() follow the request's.
     */
    public void exitRoom(String roomId, BaseObserver observer) {
        mRoomId = null;
        UserManager.getInstance().removeRoomId();
        ApiFactory.getInstance().leaveRoom(roomId, new BaseObserver() {
            @Override
            public void success() {
                CountdownTimerManager.cancelRoomTimer();
                // After a successful leave the timer is restarted with the id "0" rather than left
                // cancelled.
                CountdownTimerManager.startRoomTimer("0");
                ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                ZGManager.getInstance().loginOutRoom();
                // Goes through getInstance, which returns this same singleton, so the minimise
                // flag and room id are reset here.
                RoomBaseNew.getInstance().setMinimize(false);
                RoomBaseNew.getInstance().setRoomId();
                PreferenceHelper.getInstance().putBoolean("isBigtrue", false);
                // The event is posted before the caller's observer is told of success.
                EventBusHelper.post(new EventMessage(11114));
                observer.success();
            }

            @Override
            public void error() {
                observer.error();
            }

            @Override
            public void completed() {
                observer.completed();
            }
        });
    }

    /*
    * 退出所有房间
    * */
    public void exitRoom() {

        // A null category finishes no screen. "video" finishes the single-player video screens;
        // any other category finishes the multi-player audio screens, so the speed dating and
        // multi video screens are not closed here.
        if (category != null) {
            if (category.equals("video")) {
                ActivityStack.finishActivities(SinglePlayerLiveVideoActivity.class);
            }else {
                ActivityStack.finishActivities(MultiPlayerAudioLiveActivity.class);
            }
        }
        // Records the exit in preferences before the leave request is sent.
        PreferenceHelper.getInstance().put("exit_type", "exit_type");
        // The leave request is sent without waiting for its answer; it must be built before
        // mRoomId is cleared below, or it would be sent with null.
        ApiFactory.getInstance().leaveRoom(mRoomId, new BaseObserver() {
            @Override
            public void success() {

            }
        });
        mRoomId = null;
        UserManager.getInstance().removeRoomId();
        PreferenceHelper.getInstance().putBoolean("isBigtrue", false);
        // Logs out of Zego directly, without stopping publishing as the observer version of
        // exitRoom does.
        ZGManager.getInstance().getZegoLiveRoom().logoutRoom();
        
    }

    /*
     * 关闭房间页面
     * */
    public void exitRoomFinshActivity() {
        // Only closes the room screen; the room id, Zego session and server state are left
        // unchanged.
        if (category != null) {
            if (category.equals("video")) {
                ActivityStack.finishActivities(SinglePlayerLiveVideoActivity.class);
            }else {
                ActivityStack.finishActivities(MultiPlayerAudioLiveActivity.class);
            }
        }
    }

    /*
    * 即构退出房间
    * */
    public void exitRoomNotRequire() {
        // Closes the screen and logs out of Zego without any leave request to the server.
        PreferenceHelper.getInstance().put("exit_type", "exit_type");
        if (null != category) {
            if (category.equals("video")) {
                ActivityStack.finishActivities(SinglePlayerLiveVideoActivity.class);
            } else {
                ActivityStack.finishActivities(MultiPlayerAudioLiveActivity.class);
            }
        }
        mRoomId = null;
        UserManager.getInstance().removeRoomId();
        ZGManager.getInstance().getZegoLiveRoom().logoutRoom();
    }

    //退出一对一的房间
    public void exitOneToOneRoom() {
        // Same steps as exitAudioRoom: clear the id in both places, then log out of Zego, with no
        // server request.
        mRoomId = null;
        UserManager.getInstance().removeRoomId();
        ZGManager.getInstance().getZegoLiveRoom().logoutRoom();
    }

    //退出语音房间
    public void exitAudioRoom() {
        mRoomId = null;
        UserManager.getInstance().removeRoomId();
        ZGManager.getInstance().getZegoLiveRoom().logoutRoom();
    }

    //获取房间详情
    public EnterRoomResponse getenterRoomResponse() {
        // Null until the first successful enter or login, and not cleared by the exit methods.
        return enterRoomResponse;
    }
}
