/*
 * A contract for the main page of a speed-dating audio room. The presenter sends messages, gifts
 * and bag items, moves users and the host onto or off seats, and loads room details, user info,
 * banners and interactions. It also manages the seat queue, checks the dating steps and records a
 * couple choice. Most presenter calls have a matching view callback that carries the answer or a
 * success notice. Ids, seat numbers and counts are passed as strings, while the step and the page
 * are ints.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.entity.ApplyUpSeatBean;
import com.live.jk.home.entity.InviteBean;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.home.presenter.fragment.SpeedAudioLiveNewPresenter;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.room.entity.StepCheckBean;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * The main page of a speed-dating audio room: as the multi-player room, plus the seat queue, the
 * dating steps and the couple choice.
 */
public interface SpeedAudioNewLiveContract {

    interface View extends BaseView<SpeedAudioLiveNewPresenter> {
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

        /**
         * The view is given an int count, but the presenter's msgCount takes no arguments.
         */
        void msgCount(int total_unread);

        void applyUpSeatSuccess(ApplyUpSeatBean response);

        /**
         * The bean arrives with an int step, alongside the int step that roomStepCheck is called
         * with.
         */
        void roomStepCheckSuccess(StepCheckBean bean, int step);

        /**
         * Answers applaySeatList, which takes a page number, with one UpSeatListBean.
         */
        void applaySeatListSuccess(UpSeatListBean bean);

        void voiceCpSelectSuccess();
    }

    interface Presenter extends BaseContract {
        void sendMsg(String msg);

        void sendGift(boolean isPayGift, CheckGiftResponse gift, String count, List<ToUser> toUsers);

        void sendGift(CheckGiftResponse gift, String count, ToUser toUser);

        /**
         * The batch forms take every recipient as a single userIds string instead of a list of
         * ToUser.
         */
        void sendBatchGift(CheckGiftResponse gift, String count, String userIds);

        void sendBag(CheckGiftResponse gift, String count, ToUser toUser);

        void sendBatchBag(CheckGiftResponse gift, String count, String userIds);

        /**
         * Takes no gift and no count, only a room id and a user id. Its answer arrives through
         * sendAllBagSuccess.
         */
        void sendAllBag(String roomid, String userId);

        void msgCount();

        void report(String targetId, String type, String content);

        void seatUp(String roomId, String seatNum);

        void seatDown(String roomId, String seatNum);

        /**
         * Takes an action string and the target user's id, with the room id first.
         */
        void kickDown(String roomID, String action, String userID);

        void hostSeatUp(String roomId);

        void hostSeatDown(String roomId, String userId);

        void getRoomUserInfo(String roomId, String userId);

        void getUserInfo();

        void getRoomDetail(String roomID);

        void enterRoom(String roomId);

        void getInteraction();

        void interaction(String inId, String roomId);

        void userMicPhone(String userId, String roomId, String roomType);

        void clearSweet(String roomId, String userId);

        void getBannerList();

        void applyUpseat(String roomId);

        void roomStepCheck(int step, String room_id);

        /**
         * Pages are ints; the room id is passed as a string.
         */
        void applaySeatList(String roomid, int page);

        void voiceCpselect(String user_id, String room_id);

        void roomKickHost(String room_id);
    }
}
