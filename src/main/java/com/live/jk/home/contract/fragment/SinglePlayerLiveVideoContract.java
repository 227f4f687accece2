/*
 * A contract between a single-anchor video room view and its presenter. The presenter registers
 * the room callbacks and the publisher callbacks, sets a role, and sends messages, gifts and bag
 * items. It also reports, follows or unfollows users, and loads room details, the user's info and
 * interactions. The view gets stream updates, the answers to these requests and success notices.
 * Counts, ids and types cross the contract as strings; the role is the one int.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.presenter.fragment.SinglePlayerLiveVideoPresenter;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * The page of a single-anchor video room: streams, gifts, follows, reports and interactions.
 */
public interface SinglePlayerLiveVideoContract {

    interface View extends BaseView<SinglePlayerLiveVideoPresenter> {
        /**
         * Stream changes arrive as an int type, an array of ZegoStreamInfo and the room id they
         * belong to.
         */
        void onStreamUpdated(int type, ZegoStreamInfo[] streamInfoList, String roomID);

        void audiencePublishSuccess();

        /**
         * The one value handed back after a gift is a string named coin.
         */
        void sendGiftSuccess(String coin);

        void reportSuccess();

        void attentionSuccess();

        void unAttentionSuccess();

        void getRoomDetail(RoomDetailResponse response);

        void getShareUserInfo(UserInfoResponse response);

        void getInteractionSuccess(InteractionResponse response);

        void interactionSuccess(InteractionBean interactionBean);
    }

    interface Presenter extends BaseContract {
        void sendMsg(String msg);

        void setZegoRoomCallback();

        void setRole(int role);

        void setZegoLivePublisherCallback();

        /**
         * The list form takes a flag and several recipients. The overload below takes one ToUser
         * and no flag, and sendBag has that same one-recipient shape.
         */
        void sendGift(boolean isPayGift, CheckGiftResponse checkGiftResponse, String count, List<ToUser> selectedUser);

        void sendGift(CheckGiftResponse gift, String count, ToUser toUser);

        void sendBag(CheckGiftResponse checkGiftResponse, String count, ToUser selectedUser);

        void report(String userId, String type, String value);

        void attention(String userId);

        void unAttention(String userId);

        void getRoomDetail(String roomId);

        void getUserInfo();

        void getInteraction();

        /**
         * The interaction id and room id are both strings. The answer arrives as one
         * InteractionBean, while getInteraction's answer is a whole InteractionResponse.
         */
        void interaction(String inId, String roomId);
    }
}
