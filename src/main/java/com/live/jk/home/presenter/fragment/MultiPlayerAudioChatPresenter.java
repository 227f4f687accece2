/*
 * Presenter for MultiPlayerAudioChatFragment. It sends chat messages, gifts and seat changes for
 * the room whose id RoomBaseNew holds. The list form of sendGift sends one request per chosen
 * recipient and picks the paid or bag request by isCharge. Each successful gift reports the
 * returned value to the fragment. Message and seat requests do nothing with their result.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.MultiPlayerAudioChatContract;
import com.live.jk.home.views.fragment.MultiPlayerAudioChatFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.ValueResponse;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class MultiPlayerAudioChatPresenter extends BasePresenter<MultiPlayerAudioChatFragment> implements MultiPlayerAudioChatContract.Presenter {

    public MultiPlayerAudioChatPresenter(MultiPlayerAudioChatFragment view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();

    }

    @Override
    public void sendMsg(String content) {
        // The room id is read when the call is made, so the message goes to whichever room
        // RoomBaseNew holds at that moment.
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), content, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }

    @Override
    public void sendGift(boolean isCharge, CheckGiftResponse gift, String giftNumber, List<ToUser> toUser) {
        // A null list returns silently and an empty list shows a toast. Otherwise recipients
        // flagged isAll are skipped, e.g. three users with one isAll give two requests.
        if (toUser == null) {
            return;
        }
        if (toUser.size() <= 0) {
            ToastUtils.show("\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u9001\u793c\u7528\u6237");
        } else {
            for (ToUser user : toUser) {
                if (!user.isAll()) {
                    if (isCharge) {
                        sendGift(gift, giftNumber, user);
                    } else {
                        sendBag(gift, giftNumber, user);
                    }
                }
            }
        }

    }


    @Override
    public void sendGift(CheckGiftResponse gift, String giftNumber, ToUser user) {
        // Sends the gift id, count string, recipient id and current room id; only success is
        // handled, passing the returned value to the fragment.
        ApiFactory.getInstance().sendGift(gift.getId(), giftNumber, user.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse data) {
                view.sendGiftSuccess(data.getValue());
            }
        });
    }

    @Override
    public void sendBag(CheckGiftResponse gift, String giftNumber, ToUser user) {
        ApiFactory.getInstance().sendBagGift(gift.getId(), giftNumber, user.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse data) {
                // Unlike the paid path, a bag gift shows a toast before reporting the value.
                ToastUtils.show("\u8d60\u9001\u793c\u7269\u6210\u529f");
                view.sendGiftSuccess(data.getValue());
            }
        });
    }

    @Override
    public void seatDown(String roomId, String seatNum) {
        // roomId and seatNum are passed as given, and success does nothing.
        ApiFactory.getInstance().seatDown(roomId, seatNum, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }
}
