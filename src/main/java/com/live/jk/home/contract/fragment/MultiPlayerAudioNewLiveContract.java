/*
 * MVP pair for the main page of a multi-player audio room. Every Presenter method returns void, so
 * results reach the room fragment only through the View callbacks. Most callbacks carry the
 * response object or new balance they report.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.entity.InviteBean;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.presenter.fragment.MultiPlayerAudioLiveNewPresenter;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * The main page of a multi-player audio room: entering, seats and host seat, gifts and bags,
 * reports, interactions, sweetness, banners, user labels and the unread count.
 */
public interface MultiPlayerAudioNewLiveContract {

    interface View extends BaseView<MultiPlayerAudioLiveNewPresenter> {
        /**
         * userMoney is the wallet balance after the gift, passed as a string.
         */
        void sendGiftSuccess(String userMoney);

        void sendAllBagSuccess(String userMoney);

        void seatUpSuccess();

        void seatDownSuccess();

        void reportSuccess();

        void hostSeatUpSuccess();

        void hostSeatDownSuccess();

        void getUserInfoSuccess(RoomUserInfoResponse data);

        void getShareUserInfo(UserInfoResponse response);

        void getRoomDetail(RoomDetailResponse roomDetailResponse);

        void enterRoomSuccess(EnterRoomResponse response);

        void getInteractionSuccess(InteractionResponse response);

        void interactionSuccess(InteractionBean interactionBean);

        void clearSweetSuccess();

        void inviteSeatUpSuccess(InviteBean inviteBean);

        void finishBannerRefresh(List<HomeBannerResponse> homeBannerResponses);

        void msgCount(int total_unread);

        void getRoomUserLabel(List<RoomUserLabelBean> data);
    }

    interface Presenter extends BaseContract {
        void sendMsg(String msg);

        /**
         * List form: isPayGift chooses how the gift is paid, and toUsers may hold several
         * recipients.
         */
        void sendGift(boolean isPayGift, CheckGiftResponse gift, String count, List<ToUser> toUsers);

        void sendGift(CheckGiftResponse gift, String count, ToUser toUser);

        /**
         * Batch form: the recipients are packed into one userIds string instead of a list of
         * ToUser.
         */
        void sendBatchGift(CheckGiftResponse gift, String count, String userIds);

        void sendBag(CheckGiftResponse gift, String count, ToUser toUser);

        /**
         * Bag counterpart of sendBatchGift.
         */
        void sendBatchBag(CheckGiftResponse gift, String count, String userIds);

        /**
         * Takes only a room and a user, with no gift or count.
         */
        void sendAllBag(String roomid, String userId);

        /**
         * Asks for the unread count, which the View receives as msgCount(int).
         */
        void msgCount();

        void report(String targetId, String type, String content);

        void seatUp(String roomId, String seatNum);

        void seatDown(String roomId, String seatNum);

        /**
         * action is passed through as a string choosing what the kick does to userID in roomID.
         */
        void kickDown(String roomID, String action, String userID);

        /**
         * The host seat is separate from the numbered seats, so it has its own pair of calls
         * without a seatNum.
         */
        void hostSeatUp(String roomId);

        void hostSeatDown(String roomId, String userId);

        void getRoomUserInfo(String roomId, String userId);

        void getUserInfo();

        void getRoomDetail(String roomID);

        void enterRoom(String roomId);

        void getInteraction();

        void interaction(String inId, String roomId);

        /**
         * roomType goes along with the user and room ids.
         */
        void userMicPhone(String userId, String roomId, String roomType);

        /**
         * Clears one user's sweetness in the room; the View is told through clearSweetSuccess.
         */
        void clearSweet(String roomId, String userId);

        void getBannerList();

        void getRoomUserLabel(String roomid);
    }
}
