/*
 * A contract for the chat page of a speed-dating audio room. The presenter sends text, sends gifts
 * or bag items, and leaves a seat by room id and seat number. The view is told only that a gift
 * was sent.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.presenter.fragment.SpeedAudioChatPresenter;
import com.live.jk.net.response.CheckGiftResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * The chat page of a speed-dating audio room: messages, gifts and leaving a seat.
 */
public interface SpeedAudioChatContract {

    interface View extends BaseView<SpeedAudioChatPresenter> {
        void sendGiftSuccess(String count);
    }

    interface Presenter extends BaseContract {
        void sendMsg(String content);

        /**
         * The list form carries a flag and several ToUser recipients. The overload below, and
         * sendBag, take one ToUser. Gift numbers are strings in every form.
         */
        void sendGift(boolean isCharge, CheckGiftResponse gift, String giftNumber, List<ToUser> toUser);

        void sendGift(CheckGiftResponse gift, String giftNumber, ToUser user);

        void sendBag(CheckGiftResponse gift, String giftNumber, ToUser user);

        void seatDown(String roomId, String seatNum);
    }
}
