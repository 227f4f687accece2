/*
 * Drives an audio chat fragment: room messages, gifts and seat requests go through the ApiFactory
 * singleton, and messages and gifts use the current room id from RoomBaseNew. Sending a gift makes
 * one request for each selected user, and each success passes the returned value back to the
 * fragment held as view.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.SpeedAudioChatContract;
import com.live.jk.home.views.fragment.SpeedAudioChatFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.ValueResponse;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class SpeedAudioChatPresenter extends BasePresenter<SpeedAudioChatFragment>
    implements SpeedAudioChatContract.Presenter {

    public SpeedAudioChatPresenter(SpeedAudioChatFragment view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void sendMsg(String msg) {
        // The success handler is empty, so nothing reaches the view when the message is accepted.
        ApiFactory.getInstance()
            .sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
                @Override
                public void success() {

                }
            });
    }

    @Override
    public void sendGift(boolean isPayGift, CheckGiftResponse checkGiftResponse, final String count,
        List<ToUser> selectedUser) {
        // A null list returns silently, while an empty one shows a toast asking for at least one
        // user. Otherwise each user except the select-all entry (isAll) gets its own request, so
        // three real users mean three requests and up to three sendGiftSuccess calls.
        if (selectedUser == null) {
            return;
        }
        if (selectedUser.size() <= 0) {
            ToastUtils.show("请至少选择一个送礼用户");
            return;
        }
        for (ToUser toUser : selectedUser) {
            if (!toUser.isAll()) {
                if (isPayGift) {
                    sendGift(checkGiftResponse, count, toUser);
                } else {
                    sendBag(checkGiftResponse, count, toUser);
                }
            }
        }
    }

    @Override
    public void sendGift(CheckGiftResponse gift, String count, ToUser toUser) {
        // The paid path updates the view with data.getValue() on success and shows no toast.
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
    public void sendBag(CheckGiftResponse gift, String count, ToUser toUser) {
        // On success the toast is shown before the view update, once for each recipient.
        ApiFactory.getInstance()
            .sendBagGift(gift.getId(), count, toUser.getUserId(), RoomBaseNew.getInstance().getRoomId(),
                new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse data) {
                        ToastUtils.show("赠送礼物成功");
                        view.sendGiftSuccess(data.getValue());
                    }
                });
    }

    @Override
    public void seatDown(String roomId, String seatNum) {
        // Takes roomId explicitly rather than from RoomBaseNew; the success handler is empty, so
        // the fragment gets no confirmation of the seat change.
        ApiFactory.getInstance().seatDown(roomId, seatNum, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }
}
