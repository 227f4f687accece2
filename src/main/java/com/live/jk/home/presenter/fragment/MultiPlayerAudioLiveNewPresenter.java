/*
 * Presenter for the multi-player audio room screen. Each method sends one ApiFactory request, and
 * an anonymous observer passes the result to the MultiPlayerAudioLiveNewFragment held in the
 * inherited view field. Many room-scoped calls read the current room id from the RoomBaseNew
 * singleton, while others take it as an argument. Multi-recipient gifts go through sendGift, which
 * joins the recipients' ids and then picks the paid or the bag batch endpoint. Some calls show and
 * dismiss the view's loading indicator from the observer's start and completion callbacks.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.MultiPlayerAudioNewLiveContract;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.MessageResponse;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.net.response.ValueResponse;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.PreferenceHelper;
import unnamed.ToastUtils;

/**
 * Declares no fields of its own; page and view are inherited from BasePresenter.
 */
public class MultiPlayerAudioLiveNewPresenter extends BasePresenter<MultiPlayerAudioLiveNewFragment> implements MultiPlayerAudioNewLiveContract.Presenter {
    public MultiPlayerAudioLiveNewPresenter(MultiPlayerAudioLiveNewFragment view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        // The unread message count is requested each time start runs, after the base presenter's
        // own start.
        msgCount();
    }

    @Override
    public void sendMsg(String msg) {
        // The success callback is empty, so nothing reaches the view after a message is sent.
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }

    /**
     * 包裹单个或者多个赠送礼物  isPayGift 是否为付费礼物
     */
    @Override
    public void sendGift(boolean isPayGift, CheckGiftResponse gift, String count, List<ToUser> userid) {
        // A null list returns silently. An empty list shows a toast asking the user to pick at
        // least one recipient, and no request is sent.
        if (userid == null) {
            return;
        }
        if (userid.size() <= 0) {
            ToastUtils.show("请至少选择一个送礼用户");
            return;
        }
        // Ids are joined with commas and no trailing separator. Recipients 12, 34 and 56 give
        // "12,34,56", and a single recipient 12 gives "12".
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < userid.size(); i++) {
            ToUser toUser = userid.get(i);
            if (i != userid.size() - 1) {
                ids.append(toUser.getUserId()).append(",");
            } else {
                ids.append(toUser.getUserId());
            }
        }
        // Paid gifts go to the batch gift endpoint and bag gifts to the batch bag endpoint, with
        // the same count and joined id string.
        if (isPayGift) {
            sendBatchGift(gift, count, ids.toString());
        } else {

            sendBatchBag(gift, count, ids.toString());
        }


    }

    /**
     * Sends a paid gift to one recipient and, unlike the batch paths, reports the returned value
     * to the view without a toast.
     */
    @Override
    public void sendGift(CheckGiftResponse gift, String count, ToUser userid) {
        ApiFactory.getInstance().sendGift(gift.getId(), count, userid.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {

            @Override
            public void success(ValueResponse data) {
                view.sendGiftSuccess(data.getValue());
            }
        });
    }

    /**
     * 赠送礼物
     */
    @Override
    public void sendBatchGift(CheckGiftResponse gift, String count, String userid) {
        // Expects userid as a comma-separated id string, in the form sendGift builds. The room id
        // comes from RoomBaseNew.
        ApiFactory.getInstance().sendBatchGift(gift.getId(), count, userid, RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {

            @Override
            public void success(ValueResponse data) {
                ToastUtils.show("赠送礼物成功");
                view.sendGiftSuccess(data.getValue());
            }
        });
    }


    /**
     * 赠送背包礼物
     */
    @Override
    public void sendBag(CheckGiftResponse gift, String count, ToUser userid) {
        // Sends a bag gift to one recipient. It shows the same success toast and view callback as
        // the batch endpoints.
        ApiFactory.getInstance().sendBagGift(gift.getId(), count, userid.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {

            @Override
            public void success(ValueResponse data) {
                ToastUtils.show("赠送礼物成功");
                view.sendGiftSuccess(data.getValue());
            }
        });
    }

    /**
     * 赠送背包礼物
     */
    @Override
    public void sendBatchBag(CheckGiftResponse gift, String count, String userid) {
        // Works like sendBatchGift but calls the bag endpoint, with the same comma-separated
        // userid format.
        ApiFactory.getInstance().sendBatchBagGift(gift.getId(), count, userid, RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {

            @Override
            public void success(ValueResponse data) {
                ToastUtils.show("赠送礼物成功");
                view.sendGiftSuccess(data.getValue());
            }
        });
    }

    /**
     * 赠送所有背包礼物
     */
    @Override
    public void sendAllBag(String roomid, String userid) {
        // The room id sent comes from RoomBaseNew rather than the roomid argument. The result goes
        // to sendAllBagSuccess instead of sendGiftSuccess.
        ApiFactory.getInstance().getSendAllBagGift(RoomBaseNew.getInstance().getRoomId(), userid, new BaseEntityObserver<ValueResponse>() {

            @Override
            public void success(ValueResponse data) {
                ToastUtils.show("赠送礼物成功");
                view.sendAllBagSuccess(data.getValue());
            }
        });
    }


    /**
     * 获取消息列表
     */
    @Override
    public void msgCount() {
        // Passes the inherited page field. Only the total unread count from the response reaches
        // the view.
        ApiFactory.getInstance().getMessageList(page,  new BaseEntityObserver<MessageResponse>() {

            @Override
            public void success(MessageResponse data) {
                view.msgCount(data.getTotal_unread());
            }


        });
    }

    @Override
    public void report(String targetId, String type, String content) {
        // targetId, type and content are forwarded unchanged, and view.reportSuccess runs only on
        // success.
        ApiFactory.getInstance().personalReport(targetId, type, content, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    @Override
    public void seatUp(String roomId, String seatNum) {
        // Loading is shown when the request starts and dismissed in onComplete, which runs after
        // the request finishes.
        ApiFactory.getInstance().seatUp(roomId, seatNum, new BaseObserver() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success() {
                view.seatUpSuccess();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.dismissLoading();
            }
        });
    }

    @Override
    public void seatDown(String roomId, String seatNum) {
        ApiFactory.getInstance().seatDown(roomId, seatNum, new BaseObserver() {
            @Override
            public void success() {
                view.seatDownSuccess();
            }
        });
    }

    @Override
    public void kickDown(String roomID, String action, final String userID) {
        // The room id comes from RoomBaseNew rather than roomID. On success the kicked user's id
        // is stored under the "kick_seat" preference key, and the view is not called.
        ApiFactory.getInstance().kick(RoomBaseNew.getInstance().getRoomId(), action, userID, new BaseObserver() {
            @Override
            public void success() {
                PreferenceHelper.getInstance().put("kick_seat", userID);

            }
        });

    }

    @Override
    public void hostSeatUp(String roomId) {
        ApiFactory.getInstance().hostSeatUp(roomId, new BaseObserver() {
            @Override
            public void success() {
                view.hostSeatUpSuccess();
            }
        });
    }

    @Override
    public void hostSeatDown(String roomId, String userId) {
        // An empty userId selects the overload without a user, and a non-empty one is passed on.
        // Both paths end in hostSeatDownSuccess. userId must not be null, or isEmpty throws.
        if (userId.isEmpty()) {
            ApiFactory.getInstance().hostSeatDown(roomId, new BaseObserver() {
                @Override
                public void success() {
                    view.hostSeatDownSuccess();
                }
            });
        } else {
            ApiFactory.getInstance().hostSeatDown(roomId, userId, new BaseObserver() {
                @Override
                public void success() {
                    view.hostSeatDownSuccess();
                }
            });
        }
    }

    @Override
    public void getRoomUserInfo(String roomId, String userId) {
        // Loading is shown at start and dismissed in completed, which wraps the request and its
        // callbacks.
        ApiFactory.getInstance().getRoomUserInfo(roomId, userId, new BaseEntityObserver<RoomUserInfoResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(RoomUserInfoResponse data) {
                view.getUserInfoSuccess(data);
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });
    }

    @Override
    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse data) {
                view.getShareUserInfo(data);
            }
        });
    }

    @Override
    public void getRoomDetail(String roomID) {
        ApiFactory.getInstance().getRoomDetail(roomID, new BaseEntityObserver<RoomDetailResponse>() {

            @Override
            public void success(RoomDetailResponse data) {
                view.getRoomDetail(data);
            }
        });
    }

    @Override
    public void enterRoom(String roomId) {
        // Uses the same loading pattern as getRoomUserInfo and passes the entry response to
        // enterRoomSuccess.
        ApiFactory.getInstance().enterRoom(roomId, new BaseEntityObserver<EnterRoomResponse>() {

            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(EnterRoomResponse data) {
                view.enterRoomSuccess(data);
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

    @Override
    public void userMicPhone(String userId, String roomId, String roomType) {
        // Only roomId and roomType are sent; userId is not part of the request, and success is
        // ignored.
        ApiFactory.getInstance().micControl(roomId, roomType, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }

    @Override
    public void clearSweet(String roomId, String userID) {
        ApiFactory.getInstance().clearSweet(roomId, userID, new BaseObserver() {
            @Override
            public void success() {
                view.clearSweetSuccess();
            }
        });
    }

    @Override
    public void getBannerList() {
        // On error the view still gets finishBannerRefresh, with null instead of a list, so the
        // method is called on both success and failure.
        ApiFactory.getInstance().getHomeBannerList(3, new BaseListObserver<HomeBannerResponse>() {
            @Override
            public void success(List<HomeBannerResponse> homeBannerResponses) {
                view.finishBannerRefresh(homeBannerResponses);
            }

            @Override
            public void error() {
                super.error();
                view.finishBannerRefresh(null);
            }
        });
    }

    @Override
    public void getRoomUserLabel(String roomid) {
        // The label observer delivers a list, which is passed to the view unchanged.
        ApiFactory.getInstance().getRoomUserLabel(roomid, new BaseLablebserver<RoomUserLabelBean>() {

            @Override
            public void success(List<RoomUserLabelBean> data) {
                view.getRoomUserLabel(data);
            }


        });
    }

}
