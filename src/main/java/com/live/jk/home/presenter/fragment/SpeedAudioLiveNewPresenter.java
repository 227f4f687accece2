package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.SpeedAudioNewLiveContract;
import com.live.jk.home.entity.ApplyUpSeatBean;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.home.views.fragment.SpeedAudioLiveNewFragment;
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
import com.live.jk.room.entity.StepCheckBean;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.PreferenceHelper;
import unnamed.ToastUtils;

/**
 * Presenter for the audio live room fragment. It covers gifts, seats, host actions, room data,
 * banners and the unread count, all sent through ApiFactory.
 */
public class SpeedAudioLiveNewPresenter extends BasePresenter<SpeedAudioLiveNewFragment>
    implements SpeedAudioNewLiveContract.Presenter {

    public SpeedAudioLiveNewPresenter(SpeedAudioLiveNewFragment view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void sendMsg(String msg) {
        ApiFactory.getInstance()
            .sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
                @Override
                public void success() {

                }
            });
    }

    /**
     * This method sends one batch request for all recipients rather than one per user, and it does
     * not skip entries whose isAll() is true. A null list returns silently; an empty list shows a
     * toast.
     */
    @Override
    public void sendGift(boolean isPayGift, CheckGiftResponse checkGiftResponse, final String count,
        List<ToUser> selectedUser) {
        if (selectedUser == null) {
            return;
        }
        if (selectedUser.size() <= 0) {
            ToastUtils.show("请至少选择一个送礼用户");
            return;
        }
        // The ids are joined with commas and no trailing comma. For example, users 12, 34 and 56
        // give "12,34,56", and a single user gives "12".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedUser.size(); i++) {
            ToUser toUser = selectedUser.get(i);
            if(i != selectedUser.size()-1){
                builder.append(toUser.getUserId()).append(",");
            }else{
                builder.append( toUser.getUserId());
            }
        }
        if (isPayGift) {
            sendBatchGift(checkGiftResponse, count, builder.toString());
        } else {
            sendBatchBag(checkGiftResponse, count, builder.toString());
        }
    }

    /**
     * Single-recipient paid path. Unlike the batch paths, it shows no success toast.
     */
    @Override
    public void sendGift(CheckGiftResponse gift, String count, ToUser toUser) {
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
    public void sendBatchGift(CheckGiftResponse gift, String count, String userIds) {
        ApiFactory.getInstance().sendBatchGift(gift.getId(), count, userIds, RoomBaseNew.getInstance().getRoomId(),
                new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse data) {
                        ToastUtils.show("赠送礼物成功");
                        view.sendGiftSuccess(data.getValue());
                    }
                });
    }

    @Override
    public void sendBag(CheckGiftResponse gift, String count, ToUser toUser) {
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

    /**
     * The room id comes from RoomBaseNew. Success goes to sendAllBagSuccess, not to
     * sendGiftSuccess.
     */
    @Override
    public void sendAllBag(String roomid, String userId) {
        ApiFactory.getInstance().getSendAllBagGift(RoomBaseNew.getInstance().getRoomId(), userId,
                new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse data) {
                        ToastUtils.show("赠送礼物成功");
                        view.sendAllBagSuccess(data.getValue());
                    }
                });
    }

    @Override
    public void sendBatchBag(CheckGiftResponse gift, String count, String userIds) {
        ApiFactory.getInstance().sendBatchBagGift(gift.getId(), count, userIds, RoomBaseNew.getInstance().getRoomId(),
                new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse data) {
                        ToastUtils.show("赠送礼物成功");
                        view.sendGiftSuccess(data.getValue());
                    }
                });
    }

    @Override
    public void report(String userId, String type, String value) {
        ApiFactory.getInstance().personalReport(userId, type, value, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    /**
     * Loading is shown in start and cleared in onComplete, not in completed as the entity
     * observers here use.
     */
    @Override
    public void seatUp(String roomId, String seatNum) {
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

    /**
     * The room id comes from RoomBaseNew. On success the kicked user's id is stored in preferences
     * under the key kick_seat.
     */
    @Override
    public void kickDown(String roomID,String action,String userID) {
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

    /**
     * userId must not be null, since isEmpty() is called on it. An empty id calls the overload
     * without a user; any other id names the user to take down.
     */
    @Override
    public void hostSeatDown(String roomId, String userId) {
        if(userId.isEmpty()){
            ApiFactory.getInstance().hostSeatDown(roomId, new BaseObserver() {
                @Override
                public void success() {
                    view.hostSeatDownSuccess();
                }
            });
        }else{
            ApiFactory.getInstance().hostSeatDown(roomId,userId, new BaseObserver() {
                @Override
                public void success() {
                    view.hostSeatDownSuccess();
                }
            });
        }
    }

    @Override
    public void getRoomUserInfo(String roomId, String userId) {
        ApiFactory.getInstance()
            .getRoomUserInfo(roomId, userId, new BaseEntityObserver<RoomUserInfoResponse>() {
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

    /**
     * Unlike the video presenter, this fetch shows no loading indicator.
     */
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
    public void getRoomDetail(String roomId) {
        ApiFactory.getInstance()
            .getRoomDetail(roomId, new BaseEntityObserver<RoomDetailResponse>() {
                @Override
                public void success(RoomDetailResponse data) {
                    view.getRoomDetail(data);
                }
            });
    }

    /**
     * Loading brackets the request: start shows it and completed hides it.
     */
    @Override
    public void enterRoom(String roomId) {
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
        ApiFactory.getInstance()
            .interaction(inId, roomId, new BaseEntityObserver<InteractionBean>() {
                @Override
                public void success(InteractionBean data) {
                    view.interactionSuccess(data);
                }
            });
    }

    @Override
    public void userMicPhone(String userId, String roomId, String roomType) {
        ApiFactory.getInstance().micControl(roomId, roomType, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }

    @Override
    public void clearSweet(String roomId, String userId) {
        ApiFactory.getInstance().clearSweet(roomId, userId, new BaseObserver() {
            @Override
            public void success() {
                view.clearSweetSuccess();
            }
        });
    }

    @Override
    public void applyUpseat(String roomId) {
        ApiFactory.getInstance().applayUpSeat(roomId, new BaseEntityObserver<ApplyUpSeatBean>() {
            @Override
            public void success(ApplyUpSeatBean data) {
                view.applyUpSeatSuccess(data);
            }
        });
    }

    /**
     * step is passed back together with the result so the view can tell which step a response
     * belongs to.
     */
    @Override
    public void roomStepCheck(int step, String room_id) {
        ApiFactory.getInstance()
            .roomStepCheckout(step, room_id, new BaseEntityObserver<StepCheckBean>() {
                @Override
                public void success(StepCheckBean data) {
                    view.roomStepCheckSuccess(data, step);
                }
            });
    }

    /**
     * page is passed through to the request unchanged.
     */
    @Override
    public void applaySeatList(String roomid, int page) {
        ApiFactory.getInstance()
            .applayUpSeatList(roomid, page, new BaseEntityObserver<UpSeatListBean>() {
                @Override
                public void success(UpSeatListBean data) {
                    view.applaySeatListSuccess(data);
                }
            });
    }

    /**
     * Loading is shown before the request rather than in start, so it is cleared by hand on both
     * success and error. Any new exit path must dismiss it too.
     */
    @Override
    public void voiceCpselect(String user_id, String room_id) {
        view.showLoading();
        ApiFactory.getInstance().voiceCpSelect(user_id, room_id, new BaseEntityObserver() {

            @Override
            public void success(Object data) {
                view.dismissLoading();
                view.voiceCpSelectSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.dismissLoading();
            }
        });
    }

    @Override
    public void roomKickHost(String room_id) {
        ApiFactory.getInstance().roomKickHost(room_id, new BaseEntityObserver() {
            @Override
            public void success(Object data) {

            }

            @Override
            public void onNext(Object o) {

            }

        });

    }

    /**
     * On error the view gets null, so finishBannerRefresh must accept null and still end the
     * refresh.
     */
    @Override
    public void getBannerList() {

        ApiFactory.getInstance().getHomeBannerList(3 , new BaseListObserver<HomeBannerResponse>() {
            @Override
            public void success(List<HomeBannerResponse> data) {

                view.finishBannerRefresh(data);
            }

            @Override
            public void error() {
                super.error();

                view.finishBannerRefresh(null);
            }
        });

    }

    /**
     * Only the unread total reaches the view. Errors go to the base handler, and the shown count
     * is left as it was.
     */
    @Override
    public void msgCount() {
        ApiFactory.getInstance().getMessageList(page,new BaseEntityObserver<MessageResponse>(){
            @Override
            public void success(MessageResponse data) {
                view.msgCount(data.getTotal_unread());
            }

            @Override
            public void error() {
                super.error();
            }
        });
    }
}
