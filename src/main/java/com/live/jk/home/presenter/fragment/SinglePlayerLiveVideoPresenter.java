/*
 * Drives a live-room fragment: room messages, gifts, reports, follow and unfollow, and room, user
 * and interaction queries go through the ApiFactory singleton, and each successful result is
 * passed back to the fragment held as view. start() also installs Zego room and publisher
 * callbacks on the room shared through ZGManager, and these forward stream updates and publish
 * results to the view. The role field, set through setRole, decides whether a successful publish
 * reaches the view, so it should be set before publishing begins. Messages and gifts read the
 * current room id from the RoomBaseNew singleton at the moment each request is built.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.SinglePlayerLiveVideoContract;
import com.live.jk.home.views.fragment.SinglePlayerLiveVideoFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.net.response.ValueResponse;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class SinglePlayerLiveVideoPresenter extends BasePresenter<SinglePlayerLiveVideoFragment>
    implements SinglePlayerLiveVideoContract.Presenter {

    /**
     * Holds Java's default 0 until setRole is called. onPublishStateUpdate compares it with 1, so
     * with the default 0 a successful publish is still treated as the non-1 case and reaches
     * audiencePublishSuccess.
     */
    public int role;


    public SinglePlayerLiveVideoPresenter(SinglePlayerLiveVideoFragment view) {
        super(view);
    }

    @Override
    public void start() {
        // super.start() runs first and then both Zego callbacks are installed, so the fragment
        // receives stream and publish events only after start() has been called.
        super.start();
        setZegoRoomCallback();
        setZegoLivePublisherCallback();
    }

    @Override
    public void sendMsg(String msg) {
        // Sends to the room currently held by RoomBaseNew; the success handler is empty, so the
        // view is never told that the message went through.
        ApiFactory.getInstance()
            .sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
                @Override
                public void success() {

                }
            });
    }

    @Override
    public void setZegoRoomCallback() {
        // Installs one anonymous IZegoRoomCallback on the ZegoLiveRoom from the ZGManager
        // singleton. Only onStreamUpdated acts; the kick-out, disconnect, reconnect,
        // temporary-break, extra-info and custom-command events are ignored here.
        ZGManager.getInstance()
            .getZegoLiveRoom()
            .setZegoRoomCallback(new IZegoRoomCallback() {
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
                public void onStreamUpdated(final int i, final ZegoStreamInfo[] zegoStreamInfos,
                    final String s) {
                    // Passes all three arguments through unchanged, and the fragment decides what
                    // to do with the streams.
                    view.onStreamUpdated(i, zegoStreamInfos, s);
                }

                @Override
                public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

                }

                @Override
                public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

                }
            });
    }

    @Override
    public void setRole(int role) {
        // Stores the value that the publisher callback reads when an event arrives; a publish
        // event that arrives before this call sees the old role.
        this.role = role;
    }

    @Override
    public void setZegoLivePublisherCallback() {
        // Installs the publisher callback on the same shared ZegoLiveRoom. Only
        // onPublishStateUpdate acts; the join request, quality, capture-size and first-frame
        // events are ignored.
        ZGManager.getInstance().getZegoLiveRoom().setZegoLivePublisherCallback(
                new IZegoLivePublisherCallback() {
                    @Override
                    public void onPublishStateUpdate(int i, String s, HashMap<String, Object> hashMap) {
                        // A state code of 0 counts as success, and any other code shows a toast
                        // whatever the role. For example, role 2 with code 0 calls
                        // audiencePublishSuccess, while role 1 with code 0 does nothing.
                        if (i == 0) {
                            if (role != 1) {
                                view.audiencePublishSuccess();
                            }
                        } else {
                            ToastUtils.show("推流失败");
                        }
                    }

                    @Override
                    public void onJoinLiveRequest(int i, String s, String s1, String s2) {

                    }

                    @Override
                    public void onPublishQualityUpdate(String s, ZegoPublishStreamQuality zegoPublishStreamQuality) {

                    }

                    @Override
                    public void onCaptureVideoSizeChangedTo(int i, int i1) {

                    }

                    @Override
                    public void onCaptureVideoFirstFrame() {

                    }

                    @Override
                    public void onCaptureAudioFirstFrame() {

                    }
                });
    }

    /**
     * One request is sent per selected recipient, so N users mean N requests and N sendGiftSuccess
     * calls, arriving in any order. The select-all entry (isAllItem) is skipped. A null or empty
     * list returns without any message.
     */
    @Override
    public void sendGift(boolean isPayGift, CheckGiftResponse checkGiftResponse, final String count,
        List<ToUser> selectedUser) {
        if (selectedUser != null && selectedUser.size() > 0) {
            for (ToUser toUser : selectedUser) {
                if (!toUser.isAllItem()) {
                    // isPayGift chooses the endpoint for each recipient, true for sendGift and
                    // false for sendBag, and every user gets the same gift and count.
                    if (isPayGift) {
                        sendGift(checkGiftResponse, count, toUser);
                    } else {
                        sendBag(checkGiftResponse, count, toUser);
                    }
                }
            }
        } else {
            return;
        }
    }

    @Override
    public void sendGift(CheckGiftResponse gift, String count, ToUser toUser) {
        // Builds the request from gift.getId(), toUser.getUserId() and the RoomBaseNew room id; on
        // success the view gets data.getValue() with no toast, unlike sendBag.
        ApiFactory.getInstance()
            .sendGift(gift.getId(), count, toUser.getUserId(), RoomBaseNew.getInstance().getRoomId(),
                new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse data) {
                        view.sendGiftSuccess(data.getValue());
                    }
                });
    }

    @Override
    public void sendBag(CheckGiftResponse checkGiftResponse, String count, ToUser selectedUser) {
        // Has the same request shape as sendGift but uses the bag endpoint. On success the view is
        // updated first and the toast follows, once for each recipient.
        ApiFactory.getInstance()
            .sendBagGift(checkGiftResponse.getId(), count, selectedUser.getUserId(),
                RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse data) {
                view.sendGiftSuccess(data.getValue());
                ToastUtils.show("赠送礼物成功");
            }
        });
    }

    @Override
    public void report(String userId, String type, String value) {
        // The view is told only on success; this class adds no handling of its own for failures.
        ApiFactory.getInstance().personalReport(userId, type, value, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    @Override
    public void attention(String userId) {
        // attention and unAttention are separate requests with separate view callbacks. Nothing
        // here tracks whether a user is currently followed, so the view has to keep that state.
        ApiFactory.getInstance().attention(userId, new BaseObserver() {
            @Override
            public void success() {
                view.attentionSuccess();
            }
        });
    }

    @Override
    public void unAttention(String userId) {
        ApiFactory.getInstance().cancelAttention(userId, new BaseObserver() {
            @Override
            public void success() {
                view.unAttentionSuccess();
            }
        });
    }

    @Override
    public void getRoomDetail(String roomId) {
        ApiFactory.getInstance().getRoomDetail(roomId, new BaseEntityObserver<RoomDetailResponse>() {
            @Override
            public void success(RoomDetailResponse data) {
                view.getRoomDetail(data);
            }
        });
    }

    @Override
    public void getUserInfo() {
        // start() shows loading before the request and completed() hides it. Each override calls
        // super first, so the base observer's own start and completion steps still run.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(UserInfoResponse data) {
                view.getShareUserInfo(data);
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });
    }

    @Override
    public void getInteraction() {
        // Takes no arguments and returns a whole InteractionResponse, while interaction below
        // sends one inId with an explicit roomId rather than reading RoomBaseNew.
        ApiFactory.getInstance().getInteration(new BaseEntityObserver<InteractionResponse>() {
            @Override
            public void success(InteractionResponse data) {
                view.getInteractionSuccess(data);
            }
        });
    }

    @Override
    public void interaction(String inId, String roomId) {
        ApiFactory.getInstance().interaction(inId, roomId, new BaseEntityObserver<InteractionBean>() {
            @Override
            public void success(InteractionBean data) {
                view.interactionSuccess(data);
            }
        });
    }

}
