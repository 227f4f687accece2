/*
 * Binds the video room's mic seats to their views and updates them from room messages. RoomBase's
 * entry step passes the entry response to loginRoom, which stores the seat list. attachView must
 * come after that, because it does nothing while the list is null. Later update methods find the
 * affected seat view by user id or index, and tapping a seat opens the occupant's profile dialog
 * with the role and callback given to attachView.
 */
package com.live.jk.manager.room;

import android.text.TextUtils;
import android.view.View;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ApplyMicrophone;
import com.live.jk.im.OpenMicrophone;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.VideoMicLayout;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.MicChangeEntity;
import unnamed.PersonDialog;
import unnamed.ToastUtils;

/**
 * 视频房间麦位管理器
 */
public class VideoMicManager implements View.OnClickListener {


    public List<VideoMicLayout> micLayoutList;

    public RoomRole role;

    public PersonDialog.RoomOperateCallback callback;//操作的结果回调

    public static volatile VideoMicManager instance = null;

    public List<EnterRoomResponse.MicrophoneBean> micList;

    public static VideoMicManager getInstance() {
        if (instance == null) {
            synchronized (VideoMicManager.class) {
                if (instance == null) {
                    instance = new VideoMicManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the stored seat list; views already attached keep their old data until attachView
     * runs again.
     */
    public void loginRoom(EnterRoomResponse enterRoomResponse) {
        micList = enterRoomResponse.getMicrophone();
    }

    /**
     * Views are matched to seats by position: with 3 seats and 5 views, views 0 to 2 show seats 0
     * to 2 and views 3 and 4 get null. Each view's clicks come to this manager.
     */
    public void attachView(RoomRole role, PersonDialog.RoomOperateCallback callback, VideoMicLayout... roomMicLayouts) {
        if (micList == null) {
            return;
        }
        this.callback = callback;
        this.role = role;
        this.micLayoutList = Arrays.asList(roomMicLayouts);
        for (int i = 0; i < roomMicLayouts.length; i++) {
            roomMicLayouts[i].setOnClickListener(this);
            if (i >= micList.size()) {
                roomMicLayouts[i].setMicrophone((EnterRoomResponse.MicrophoneBean) null);
            } else {
                roomMicLayouts[i].setMicrophone(micList.get(i));
            }
        }
    }

    /**
     * 当前用户是否在麦位上
     */
    public boolean audienceIsMicOn() {
        // The room owner never counts as being on a seat; for anyone else the result is true when
        // any attached view holds the current user's id.
        if (micLayoutList != null && role != RoomRole.ROOM_OWNER) {
            for (VideoMicLayout micLayout : micLayoutList) {
                if (UserManager.getInstance().getUserId().equals(micLayout.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 更新麦位数据
     */
    public void updateMicData(List<MicChangeEntity> dataList) {
        // Entry i of the list goes to view i, and the view keeps it only when the entry's own
        // index equals i; otherwise the view is cleared. For example, an entry with index 2 at
        // position 2 is shown, while one with index 3 at position 2 clears view 2. The list must
        // not be longer than the attached views.
        if (dataList == null|| micLayoutList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            MicChangeEntity entity = dataList.get(i);
            micLayoutList.get(i).setMicUser(entity);
            if (entity.getIndex() == i) {
                micLayoutList.get(i).setMicUser(entity);
            } else {
                micLayoutList.get(i).setMicUser((MicChangeEntity) null);
            }
        }
    }

    /**
     * 申请麦位通知
     */
    public void applyMicrophone(ApplyMicrophone applyMicrophone) {
        if (micLayoutList != null) {
            for (VideoMicLayout micLayout : micLayoutList) {
                // Compares using the sender's id, so views with no user id are skipped without
                // error.
                if (applyMicrophone.getData().getFrom_account().getUser_id().equals(micLayout.getUserId())) {
                    micLayout.showLiveLayout();
                }
            }
        }
    }

    /**
     * 开启麦位通知
     */
    public void openMicrophone(OpenMicrophone openMicrophone) {
        if (micLayoutList != null) {
            for (VideoMicLayout micLayout : micLayoutList) {
                // Matches the receiving account of the message, not the sender.
                if (openMicrophone.getData().getTo_account().getUser_id().equals(micLayout.getUserId())) {
                    micLayout.setMicClosed();
                }
            }
        }
    }

    /**
     * 互动表情
     */
    public void interactionFace(String userId, String interaction) {
        if (micLayoutList != null) {
            for (VideoMicLayout micLayout : micLayoutList) {
                if (micLayout.getUserId() != null && micLayout.getUserId().equals(userId)) {
                    micLayout.showFaceImage(interaction);
                }
            }
        }
    }

    /**
     * 下麦位
     */
    public void seatDown(int index) {
        if (micLayoutList != null) {
            for (VideoMicLayout micLayout : micLayoutList) {
                // Clears the anchor of every view whose seat index matches; views for other seats
                // are untouched.
                if (micLayout.getIndex() == index) {
                    micLayout.setAnchor((EnterRoomResponse.AnchorBean) null);
                }
            }
        }
    }


    @Override
    public void onClick(final View v) {
        if (v instanceof VideoMicLayout) {
            String userId = ((VideoMicLayout) v).getUserId();
            // An empty seat opens no dialog; the hint shows only when the current user is not on a
            // seat.
            if (TextUtils.isEmpty(userId)) {
                if (audienceIsMicOn() == false) {
                    ToastUtils.show("消费靠前的用户才会登上麦位栏");
                }
                return;
            }
            // The room id comes from RoomBaseNew, not RoomBase. The loading calls cast the top
            // activity to BaseActivity.
            ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {
                @Override
                public void start() {
                    super.start();
                    ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
                }

                @Override
                public void success(RoomUserInfoResponse result) {
                    // The dialog gets the seat index of the tapped view, along with the role and
                    // callback from attachView.
                    new PersonDialog(
                            ActivityStack.getTopActivity()
                            , result
                            , role
                            , callback
                            , null
                            , ((VideoMicLayout) v).getIndex()
                            , "")
                            .show();
                }

                @Override
                public void completed() {
                    super.completed();
                    ((BaseActivity) ActivityStack.getTopActivity()).dismissLoading();
                }
            });
        }
    }


}
