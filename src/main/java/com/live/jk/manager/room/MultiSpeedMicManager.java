/*
 * Keeps the seat views of a multi-person voice room in step with room data, seat clicks and chat
 * events, as one shared instance for the whole process. loginRoom stores the seated users and the
 * seat lock flags from the enter-room response, and attachView then applies them to the
 * AudioSpeedMicLayout views it is given. Those views become micLayoutList, which almost every
 * other method scans to find a seat by user id or by seat index before calling a display method on
 * it. Seat clicks either report an empty seat to the room callback or fetch the user's room info
 * first, and the showDialog overloads open user cards from that data. The gift flights work out
 * seat positions on a TaskExecutor2 worker and post the view work to the main looper, where
 * short-lived ImageViews are added to an animation layout and removed once their translation ends.
 */
package com.live.jk.manager.room;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.live.jk.App;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.views.ui.UserCardPupop;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SendGiftMessage.DataBean.FromAccountBean;
import com.live.jk.im.SendGiftMessage.DataBean.ToAccountBean;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.AudioSpeedMicLayout;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.DensityUtil;
import unnamed.DensityUtils2;
import unnamed.EggHandler;
import unnamed.GiftImageAnimator;
import unnamed.ImageLoader;
import unnamed.LogUtils2;
import unnamed.MicChangeEntity;
import unnamed.PersonDialog;
import com.lxj.xpopup.XPopup;
import unnamed.PreferenceHelper;
import unnamed.TaskExecutor2;
import unnamed.ToastUtils;

/**
 * 多人语音房间逻辑处理
 */
public class MultiSpeedMicManager implements View.OnClickListener, EggHandler.HandlerCallback {
    /**
     * Set by attachView from the layouts varargs through Arrays.asList, so it is a fixed-size list
     * backed by that array, and list position i holds layouts[i]. Methods that check it for null
     * do nothing until attachView has run.
     */
    public List<AudioSpeedMicLayout> micLayoutList;
    /**
     * Seated users from the enter-room response. Their seat_num is 1-based, and values of 0 or
     * below mean the user holds no seat.
     */
    public List<EnterRoomResponse.AnchorBean> micList;
    /**
     * Lock flags from the enter-room response, applied by position: entry i sets the lock on
     * layouts[i].
     */
    public List<EnterRoomResponse.AnchorListBean> micBlockList;
    /**
     * Last view passed to onClick. showDialog(data, id, micindex) casts it to AudioSpeedMicLayout
     * to read the seat index, so that overload expects a seat to have been clicked first.
     */
    public View currentView;
    public RoomRole role;
    /**
     * Created anew on each loginRoom call, with this manager as its HandlerCallback.
     */
    public EggHandler weakHandler;
    public PersonDialog.RoomOperateCallback callback;
    public PersonDialog roomUserInfoDialog; // 用户信息
    /**
     * Last RoomUserInfoResponse handed to any showDialog overload. PersonDialog receives it from
     * here.
     */
    public RoomUserInfoResponse response;
    public PersonDialog.SeatCallback audioDialogCallBack;
    //房间用户类型
    public RoomRole getRole() {
        return role;
    }
    public void setRole(RoomRole role) {
        this.role = role;
    }
    /**
     * The field is volatile so that another thread, once it sees a non-null reference, also sees a
     * fully built object. The double-checked locking in getInstance relies on this.
     */
    public static volatile MultiSpeedMicManager instance;
    /**
     * Lazily creates the single instance. Lists, callbacks and the role stay on it between rooms
     * until loginRoom and attachView overwrite them.
     */
    public static MultiSpeedMicManager getInstance() {
        if (instance == null) {
            synchronized (MultiSpeedMicManager.class) {
                if (instance == null) {
                    instance = new MultiSpeedMicManager();
                }
            }
        }
        return  instance;
    }
    /**
     * Must run before attachView, which returns at once while micList is still null. Only
     * references are stored here, and the seats themselves are drawn in attachView.
     */
    public void loginRoom(EnterRoomResponse response) {
        micList = response.getAnchor();
        micBlockList = response.getAnchorList();
        weakHandler = new EggHandler(this);
    }
    // 是否是房主
    public boolean isHost;
    public void setHost(boolean isHost) {
        this.isHost = isHost;
    }

    /* ^************* 初始化麦位 	 麦位就坐状态********************^ */
    public void attachView(RoomRole role, PersonDialog.RoomOperateCallback callback,
                           PersonDialog.SeatCallback audioDialogCallBack, AudioSpeedMicLayout... layouts) {
        // Without a prior loginRoom nothing is attached, the callbacks stay unset and
        // micLayoutList stays null, so the guarded methods below keep doing nothing.
        if (micList == null) {
            return;
        }
        this.callback = callback;
        this.audioDialogCallBack = audioDialogCallBack;
        this.role = role;
        // 初始化麦位
        micLayoutList = Arrays.asList(layouts);
        // Each layout receives its 0-based position in the argument list. With six layouts, the
        // views get 0 to 5 in the order they were passed.
        for (int i = 0; i < layouts.length; i++) {
            layouts[i].setMicChange(i);
        }
        // 是否封麦位
        for (int i = 0; i < micBlockList.size(); i++) {
            // This loop runs over micBlockList.size(), not over layouts.length, so the lock list
            // must be no longer than the number of layouts passed in.
            layouts[i].setBlock(micBlockList.get(i).isLock());
        }
        // 初始化已在麦位的用户
        for (int i = 0; i < micList.size(); i++) {
            // seat_num is 1-based: a user with seat_num 3 is bound to layouts[2]. Users with
            // seat_num 0 are in the room but not on a seat, so they are skipped.
            if (micList.get(i).getSeat_num() > 0) {
                int indx = micList.get(i).getSeat_num() - 1;
                layouts[indx].bindAnchor(micList.get(i));
            }
        }
        // 添加点击事件
        for (int i = 0; i < layouts.length; i++) {
            // The listener is set last, after locks and users are bound, so a click always reaches
            // onClick with the seat already filled in.
            layouts[i].setOnClickListener(this);
        }
    }

    // 当前用户是否在麦位上
    public boolean audienceIsMicOn() {
        // equals is called on the current user's id, so UserManager must hold a non-null id. Empty
        // seats return null and simply do not match.
        if (micLayoutList != null) {
            for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
                if (UserManager.getInstance().getUserId().equals(audioMicLayout.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }
    // 指定用户是否在麦位上
    public boolean audienceIsMicOn(String userId) {
        if (micLayoutList != null) {
            for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
                // The argument must be non-null because equals is called on it. The first seat
                // holding that user returns true.
                if (userId.equals(audioMicLayout.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }
    // 播放互动表情
    public void interactionFace(String userId, String interactionFaceUrl) {
        // Every seat whose user id matches plays the face, not only the first one. Seats with a
        // null id are skipped before the comparison.
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (audioMicLayout.getUserId() != null && audioMicLayout.getUserId().equals(userId)) {
                audioMicLayout.showFace(interactionFaceUrl);
            }
        }
    }
    // 播放互动表情SVGA动画
    public void interactionFaceSvga(String userId, String interactionFaceUrl) {
        // Works like interactionFace, but hands the URL to the seat's SVGA playback instead of its
        // plain face display.
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (audioMicLayout.getUserId() != null && audioMicLayout.getUserId().equals(userId)) {
                audioMicLayout.playFaceSvga(interactionFaceUrl);
            }
        }
    }
    // 获取麦位
    public int getMicIndex() {
        // Returns -1 before attachView has run, and when the current user holds no seat.
        if (micLayoutList == null) return -1;
        // The first seat holding the current user wins, and its getIndex() value is returned
        // rather than its position in the list.
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (UserManager.getInstance().getUserId().equals(audioMicLayout.getUserId())) {
                return audioMicLayout.getIndex();
            }
        }
        return -1;
    }

    // 更新礼物个数
    public void updateGift(SendGiftMessage.DataBean.ToAccountBean anchorBean) {
        if (micLayoutList == null) return;

        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            // 这里不加这个属性回空指针异常
            if (audioMicLayout.getUserId() != null && audioMicLayout.getUserId().equals(anchorBean.getUser_id() + "")){
                // The gift count is passed on in string form.
                audioMicLayout.setGiftNum(anchorBean.getGift_num() + "");
            }
        }
    }
    /* ^************* 倒计时********************^ */
    // 倒计时
    public void countDown(int micIndex, int time) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            // Seats are matched by getIndex(), not by list position. Every layout reporting
            // micIndex starts counting down from time.
            if (audioMicLayout.getIndex() == micIndex) {
                audioMicLayout.startCountdown(time);
            }
        }
    }
    // 取消倒计时
    public void cancelCountDown(int micIndex) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            // Matches seats the same way as countDown, by getIndex(), and stops the countdown on
            // each of them.
            if (audioMicLayout.getIndex() == micIndex) {
                audioMicLayout.stopCountdown();
            }
        }
    }
    /* ^************* 用户就坐或下坐时需要调用的接口********************^ */
    // 用户上坐调用
    public void seatUp(int index, EnterRoomResponse.AnchorBean anchorBean) {
        // Nothing is bound until attachView has set micLayoutList.
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            // 匹配麦位且用户有效
            if (audioMicLayout.getIndex() == index && anchorBean.getUser_id() > 0) {
                // Moving a user from seat 2 to seat 5 first empties seat 2, so the same avatar is
                // not shown on two seats at once.
                removeOther(index, anchorBean);  // 解决当前麦位的头显和刚才麦位重合问题
                audioMicLayout.bindAnchor(anchorBean);
            }
        }
    }
    // 解决当前麦位的头显和刚才麦位重合问题
    public void removeOther(int index, EnterRoomResponse.AnchorBean anchorBean) {
        // There is no null check here, so micLayoutList must already be set. seatUp only calls
        // this method after its own guard.
        for (int i = 0; i < micLayoutList.size(); i++) {
            AudioSpeedMicLayout audioMicLayout = micLayoutList.get(i);
            LogUtils2.log (audioMicLayout.getUserId());
            if (audioMicLayout.getUserId() != null && audioMicLayout.getUserId().equals( anchorBean.getUser_id() + "")) {
                // The target seat is left alone because seatUp binds the new anchor to it right
                // after this call.
                if (audioMicLayout.getIndex() != index) {
                    audioMicLayout.bindAnchor(null);
                }
            }
        }
    }
    // 更新选择的心动麦位
    public void lookSelectHeartChange(ChatTextMessage.DataBean dataBean, boolean isShow) {
        if (micLayoutList != null) {
            for (int i = 0; i < micLayoutList.size(); i++) {
                AudioSpeedMicLayout audioMicLayout = micLayoutList.get(i);
                // Only the seat that holds the sender and also matches the sender's own seat
                // number is updated. That seat shows the sender's chosen seat number, or hides it
                // when isShow is false.
                if (audioMicLayout.getUserId() != null && audioMicLayout.getUserId().equals(dataBean.getFrom_account().getUser_id()) ) {
                    if (dataBean.getFrom_account().getSelf_seat_num() == audioMicLayout.getIndex()) {
                        audioMicLayout.setSelectSeat(dataBean.getFrom_account().getSelect_seat_num(),isShow);
                    }
                }
            }
        }
    }
    // 更新显示CP值
    public void updataHearCpResult() {
        if (micLayoutList != null) {
            for (int i = 0; i < micLayoutList.size(); i++) {
                AudioSpeedMicLayout audioMicLayout = micLayoutList.get(i);
                // Only occupied seats reveal their selected heart. Empty seats are skipped.
                if (audioMicLayout.getUserId() != null) {
                    audioMicLayout.showSelectHeart();
                }
            }
        }
    }
    // 关闭默认所有心
    public void setSelectHeartDefault(boolean isShow) {
        if (micLayoutList != null) {
            for (int i = 0; i < micLayoutList.size(); i++) {
                AudioSpeedMicLayout audioMicLayout = micLayoutList.get(i);
                if (audioMicLayout.getUserId() != null) {
                   // Applies the same isShow flag to every occupied seat.
                   audioMicLayout.setMicSelectd(isShow);
                }
            }
        }
    }
    // 封麦
    public void lockSeat(int index) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (audioMicLayout.getIndex() == index) {
                // Matches seats by getIndex() and passes the lock flag in string form.
                audioMicLayout.setBlock("true");
            }
        }
    }
    // 解封
    public void unlockSeat(int index) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (audioMicLayout.getIndex() == index) {
                // Matches seats by getIndex() and passes the unlock flag in string form.
                audioMicLayout.setBlock("false");
            }
        }
    }
    // 下坐
    public void seatDown(int index) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (audioMicLayout.getIndex() == index) {
                // The ripple is stopped together with the unbind, so an emptied seat does not keep
                // its speaking animation.
                audioMicLayout.bindAnchor(null);
                audioMicLayout.stopRipple();
            }
        }
    }
    /**
     * Clears every seat holding userId and stops its ripple, for callers that know the user but
     * not the seat.
     */
    public void seatDown(String userId) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (audioMicLayout.getUserId() != null && audioMicLayout.getUserId().equals(userId)) {
                audioMicLayout.bindAnchor(null);
                audioMicLayout.stopRipple();
            }
        }
    }
    // 显示当前用户麦位的开麦状态
    public void micOn() {
        if (micLayoutList == null) return;
        //判断在哪个麦位，打开指定麦位麦克风
        String userId = UserManager.getInstance().getUserId();
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            // The current user's id comes from UserManager. Every seat holding that user shows the
            // open-mic state.
            if (userId.equals(audioMicLayout.getUserId())) {
                audioMicLayout.showPresenterMic();
            }
        }
    }
    // 显示指定用户麦位的开麦状态
    public void micOn(String userId) {
        if (micLayoutList == null) return;
        //判断在哪个麦位，打开指定麦位麦克风
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            // userId must be non-null, since equals is called on it. Every seat holding that user
            // shows the open-mic state.
            if (userId.equals(audioMicLayout.getUserId())) {
                audioMicLayout.showPresenterMic();
            }
        }
    }
   // 房间麦位附近 被主持人 闭麦
    public void micClose(String userId) {
        if (micLayoutList == null) return;
        //判断在哪个麦位，关闭指定麦位麦克风
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (userId.equals(audioMicLayout.getUserId())) {
                // Shows the closed-mic state on each seat holding userId. userId must be non-null.
                audioMicLayout.showClosedMic();
            }
        }
    }
    // 房间麦位附近闭麦
    public void micClose() {
        if (micLayoutList == null) return;
        //判断在哪个麦位，关闭指定麦位麦克风
        String userId = UserManager.getInstance().getUserId();
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (userId.equals(audioMicLayout.getUserId())) {
                // Same as micClose(userId), but applied to the seats of the current user.
                audioMicLayout.showClosedMic();
            }
        }
    }
    // 删除主播的礼物值
    public void clearSweet(String userId) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (userId.equals(audioMicLayout.getUserId())) {
                // Resets the gift value on each seat holding userId. userId must be non-null.
                audioMicLayout.resetGiftNum();
            }
        }
    }
    public void updateMicData(List<MicChangeEntity> micChangeEntities) {
    }
    /**
     *     室友说话时显示波纹
     */
    // 开始水波纹
    public void startRipple(String userId) {
        // Only occupied seats are compared, so a null userId matches nothing and throws nothing.
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            if (audioMicLayout.getUserId() != null) {
                if (audioMicLayout.getUserId().equals(userId)) {
                    audioMicLayout.startRipple();
                }
            }

        }
    }
    // 关闭水波纹
    public void stopRipple(String userId) {
        if (micLayoutList == null) return;
        for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
            // Stops the ripple on each seat whose user id equals userId.
            if (audioMicLayout.getUserId() != null && audioMicLayout.getUserId().equals(userId)) {
                audioMicLayout.stopRipple();
            }
        }
    }

    // 关闭水波纹
    public void stopRipple(int index) {
        // Takes a 1-based seat number and stops the layout at index - 1; seat 2 stops
        // micLayoutList.get(1). Seats of 0 or below, and numbers above the list size, do
        // nothing.
        if (micLayoutList == null  || micLayoutList.size() < index  ) return;
        if (index -1 >= 0)
        micLayoutList.get(index -1).stopRipple();
    }
    public void getIsLayoutIndex(String userID) {
        for (int i = 0; i < micLayoutList.size(); i++) {
            if (micLayoutList.get(i).getUserId() != null) {
                micLayoutList.get(i).getUserId().equals(userID);
            }
        }
    }

    /**
     * The reference is cleared even when the dialog was not showing, so calling this again is
     * harmless.
     */
    public  void dismissDialog() {
        if (roomUserInfoDialog != null && roomUserInfoDialog.isShowing()) {
            roomUserInfoDialog.dismiss();
        }
        roomUserInfoDialog = null;
    }
    /**
     * Builds a user card for the top activity from the role and callback set in attachView, stores
     * data in response, and shows the card through its own show().
     */
    public  void showDialog(RoomUserInfoResponse data) {
        this.response = data;
        UserCardPupop pupopView = new UserCardPupop(ActivityStack.getTopActivity());
        pupopView.setRoomUserInfo(data);
        pupopView.setRoomRole(role);
        pupopView.setClearSweet(1);
        pupopView.setUserInfoDialogCallback(callback);
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getTopActivity());
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside((false));
        builder.setFullWidth(true);
        builder.setGravityCenter(true);
        builder.setContentView(pupopView);
        pupopView.show();
    }
    /**
     * Same as showDialog(data), but also passes type to the card through setChoseHeart.
     */
    public  void showDialog(RoomUserInfoResponse data, int type) {
        this.response = data;
        UserCardPupop pupopView = new UserCardPupop(ActivityStack.getTopActivity());
        pupopView.setRoomUserInfo(data);
        pupopView.setRoomRole(role);
        pupopView.setClearSweet(1);
        pupopView.setChoseHeart(type);
        pupopView.setUserInfoDialogCallback(callback);
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getTopActivity());
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside((false));
        builder.setFullWidth(true);
        builder.setGravityCenter(true);
        builder.setContentView(pupopView);
        pupopView.show();
    }
    public void showDialog(RoomUserInfoResponse data, int type, AudioSpeedMicLayout currentView, boolean ishost) {
        this.response = data;
        // Only type 1 opens a card. Any other type only stores data in response.
        if (type == 1) {
            UserCardPupop pupopView = new UserCardPupop(ActivityStack.getTopActivity());
            pupopView.setRoomUserInfo(data);
            pupopView.setRoomRole(role);
            pupopView.setClearSweet(1);
            // Tells the card whether the given seat's countdown is running at this moment.
            pupopView.setCountDown(currentView.isCounting());
            pupopView.setUserInfoDialogCallback(callback);
            pupopView.setHostSatus(ishost);
            XPopup.Builder builder = new XPopup.Builder(ActivityStack.getTopActivity());
            builder.setCancelable(true);
            builder.setCanceledOnTouchOutside((false));
            builder.setFullWidth(true);
            builder.setGravityCenter(true);
            builder.setContentView(pupopView);
            pupopView.show();
        }
    }
    public void showDialog(RoomUserInfoResponse data, int id, int micindex) {

        // isMyShow becomes true when the current user holds any seat. It is worked out before the
        // id check and then passed to PersonDialog.
        boolean isMyShow = false;

        for (int i = 0; i < micLayoutList.size(); i++) {
            if (micLayoutList != null) {
                for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
                    if (audioMicLayout.getUserId() != null && audioMicLayout.getUserId().equals(UserManager.getInstance().getUserId())) {
                        isMyShow = true;
                    }
                }
            }
        }


        this.response = data;
        // Any id other than 1 stores the data and opens nothing.
        if (id != 1) {
            return;
        }
        // The seat index comes from currentView, which was set by the last click. The dialog is
        // kept in roomUserInfoDialog so that dismissDialog can close it later.
        roomUserInfoDialog = new PersonDialog(ActivityStack.getTopActivity(), response,
                role, callback, audioDialogCallBack, ((AudioSpeedMicLayout) currentView).getIndex(), "2", micindex, "", isMyShow);
        roomUserInfoDialog.show();
    }
    /**
     * 点击事件
     */
    @Override
    public void onClick(final View v) { // 点击头像
        // Stored before the type check, so even a click on a non-seat view replaces the last
        // clicked view.
        currentView = v;
        if (v instanceof AudioSpeedMicLayout) {
            String userId = ((AudioSpeedMicLayout) v).getUserId();
            // An empty seat goes straight to callback.update with code 0 and null data. An
            // occupied seat first fetches that user's info in this room and then calls update with
            // code 1.
            if (TextUtils.isEmpty(userId)) {
                callback.update((AudioSpeedMicLayout) v, 0, null);
            } else{
                // 查看用户信息
                ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId,new BaseEntityObserver<RoomUserInfoResponse>() {
                    // Loading is shown from start until completed on the top activity, which must
                    // be a BaseActivity for these casts to work.
                    @Override
                    public void start() {
                        super.start();
                        ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
                    }

                    @Override
                    public void success(RoomUserInfoResponse data) {
                        // v is the seat that was clicked, captured as a final value. A later click
                        // that changes currentView does not change which seat this reply goes to.
                        callback.update((AudioSpeedMicLayout) v, 1, data);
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
    /**
     * 设置CP多线程
     */
    public void animatioCpResult(final ChatTextMessage.DataBean dataBean, final ImageView iv_iconleft, final ImageView iv_iconright, final FrameLayout fra) {

        // Runs on a TaskExecutor2 worker because the loop sleeps between pairs. With three pairs,
        // the second starts after about 6 s, the third after about 12 s, and the task ends after
        // about 18 s.
        TaskExecutor2.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (dataBean.getCp_handinhand() != null && dataBean.getCp_handinhand().size() > 0) {
                    for (int i = 0; i < dataBean.getCp_handinhand().size(); i++) {

                        ChatTextMessage.DataBean.First_user_account first = dataBean.getCp_handinhand().get(i).getFirst_user_account();
                        ChatTextMessage.DataBean.Second_user_account two = dataBean.getCp_handinhand().get(i).getSecond_user_account();
                        // Each partner's own seat number is passed to the post call for that side
                        // of the pair.
                        int finalI = first.getSeat_num();
                        int finalI1 = two.getSeat_num();
                        if (micLayoutList != null) {
                            for (int n = 0; n < micLayoutList.size(); n++) {
                                AudioSpeedMicLayout audioMicLayout = micLayoutList.get(n);
                                if (audioMicLayout.getUserId() != null) {
                                    // Seat user ids are parsed as ints to compare with the numeric
                                    // user_id, so any occupied seat must carry a numeric id here.
                                    if (first.getUser_id() == Integer.parseInt(audioMicLayout.getUserId())) {
                                        // left
                                        audioMicLayout.postLeftHeart(finalI, iv_iconleft, fra, dataBean.getCp_handinhand().get(i));
                                    }
                                    if (two.getUser_id() == Integer.parseInt(audioMicLayout.getUserId())) {
                                        // right
                                        audioMicLayout.postRightHeart(finalI1, iv_iconright, fra, dataBean.getCp_handinhand().get(i));
                                    }
                                }
                            }
                        }
                        try {
                            // The 6-second pause keeps one pair's hearts from starting while the
                            // previous pair is still being shown.
                            Thread.sleep(6000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A Toast needs a Looper on the calling thread, so it is shown from the main
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Shown when cp_handinhand is null or empty.
                            ToastUtils.show("本场无人牵手");
                        }
                    });
                }
            }
        });
    }

    /**
     * Hands the message and its own user id to every occupied seat, and each seat updates its hat
     * from them.
     */
    public void setHatChange(ChatTextMessage.DataBean dataBean) {
        if (micLayoutList != null) {
            for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
                if (audioMicLayout.getUserId() != null) {
                    audioMicLayout.updateHatFromMessage(dataBean, audioMicLayout.getUserId());
                }
            }
        }
    }

    public void setClearHeartValue(ChatTextMessage.DataBean dataBean) {
        if (micLayoutList != null) {
            for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
                if (audioMicLayout.getUserId() != null) {
                    // Clears the gift count on each occupied seat, then passes the seat's current
                    // head-wear image back to it, or null when it has none.
                    audioMicLayout.clearGiftNum();
                    if (audioMicLayout.getHeadWearImag() != null) {
                       audioMicLayout.setUpdapterHat(audioMicLayout.getHeadWearImag());
                    }else {
                      audioMicLayout.setUpdapterHat(null);
                    }
                }
            }
        }
    }
   // 当前用户是否在麦位上
    public boolean micChange() {
        // Like audienceIsMicOn(), but seats with an empty id are skipped through TextUtils.isEmpty
        // before the comparison.
        if (micLayoutList != null) {
            String userId = UserManager.getInstance().getUserId();
            for (AudioSpeedMicLayout audioMicLayout : micLayoutList) {
                if (!TextUtils.isEmpty(audioMicLayout.getUserId())) {
                    if (audioMicLayout.getUserId().equals(userId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void handleMsg(Message msg) {
        int what = msg.what;
    }

    // 获取小礼物相关Postition
    public void getLocation(FromAccountBean fromAccountBean, final List<ToAccountBean> toAccountBeans,
                             final RelativeLayout anim_layout, final ImageView ivHostAvatar,
                             final String giftImg, final ImageView ivHostHeadPortrait) {

        // For each recipient, the seat_num string is parsed on the worker thread. Empty or
        // non-numeric values are skipped, and each valid number is posted to the main thread for
        // setUnSeatUpAnimation.
        TaskExecutor2.getInstance().execute(new Runnable() {
            @Override
            public void run() {


                for (int i = 0; i < toAccountBeans.size(); i++) {
                    // seat_num arrives as a string. "3" means seat 3, and "0" leads to the host
                    // branch further on.
                    final String finalI = toAccountBeans.get(i).getSeat_num();

                    if (!TextUtils.isEmpty(finalI)) {
                        final int seatNum;
                        try {
                            seatNum = Integer.parseInt(finalI);
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        // Posting happens only when this code runs off the main looper. Run on the
                        // main thread, a recipient gets no animation.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                public void run() {
                                    // seatNum is a fresh final value in each pass, so every posted
                                    // runnable animates its own recipient.
                                    setUnSeatUpAnimation(anim_layout, ivHostAvatar
                                            , giftImg, seatNum, ivHostHeadPortrait);
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    private void setUnSeatUpAnimation(final RelativeLayout anim_layout, ImageView ivHostAvatar,
                                       String giftImg, final int finalI, ImageView ivHostHeadPortrait) {
        // A positive seat beyond the seat count ends the method: with 8 seats, seat 9 returns. A
        // seat of 0 or below skips this check and flies to the host avatar.
        if (finalI > 0 && (micLayoutList == null || finalI > micLayoutList.size())) {
            return;
        }
        final int[] startLocation = new int[2];//一个整型数组，用来存储视图在屏幕的X、Y坐标
        // The flight starts at the window position of ivHostAvatar, and both deltas below are
        // measured from it.
        ivHostAvatar.getLocationInWindow(startLocation); //获取起点视图在窗口中的X、Y坐标（这也是动画开始的坐标）

        final ImageView imageView = new ImageView(anim_layout.getContext());
        // A 50dp gift image is placed bottom-centre in anim_layout, 100dp above the bottom edge.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(50), DensityUtils2.dp2px(50));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.setMargins(0, 0, 0, DensityUtils2.dp2px(100));
        anim_layout.addView(imageView, lp);

        ImageLoader.load(App.getAppContext(), imageView, giftImg);
        if (finalI > 0) {

            // Seat numbers are 1-based, so seat n is read from list index n - 1.
            final int[] endLocation = micLayoutList.get(finalI - 1).getViewLocation();//一个整型数组，用来存储视图在屏幕的X、Y坐标
            // The translation is the difference of two window positions: an end at (300, 400) and
            // a start at (100, 900) move the image by (200, -500).
            float endX = endLocation[0] - (startLocation[0]);
            float endY = endLocation[1] - (startLocation[1]);
            TranslateAnimation translate = new TranslateAnimation(0, endX, 0, endY);
            translate.setDuration(2000);
            translate.setFillEnabled(false);//执行完后是否回到执行前的位置
            translate.setFillAfter(false);//是否停留在动画结束的位置
            translate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removing the image when the flight ends keeps anim_layout from piling up
                    // gift views. Fill is off, so the image would jump back if it stayed.
                    anim_layout.removeView(imageView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            imageView.startAnimation(translate);//开始动画
        } else {//to主持人

            final int[] endLocation = new int[2];//一个整型数组，用来存储视图在屏幕的X、Y坐标
            // Host branch, taken for seat numbers of 0 or below. The end point is the window
            // position of the host's head portrait.
            ivHostHeadPortrait.getLocationInWindow(endLocation);//获取主持人头像在窗口中的X、Y坐标（动画结束的坐标）
            // Same delta as the seat branch, measured from the window position of ivHostAvatar.
            float endX = endLocation[0] - (startLocation[0]);
            float endY = endLocation[1] - (startLocation[1]);
            TranslateAnimation translate = new TranslateAnimation(0, endX, 0, endY);
            translate.setDuration(2000);
            translate.setFillEnabled(false);//执行完后是否回到执行前的位置
            translate.setFillAfter(false);//是否停留在动画结束的位置
            translate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    anim_layout.removeView(imageView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            imageView.startAnimation(translate);//开始动画
        }
    }

    // 小礼物相关开始位置
    public void getLocation(final FromAccountBean from_account, final List<ToAccountBean> to_account,
                             final RelativeLayout anim_layout, final String giftImg, final ImageView ivHostHeadPortrait) {
        // The sender's seat is found first: its list position and window coordinates are saved in
        // PreferenceHelper under the small_send_* keys, and setSmallAnimation reads them back
        // later. If the sender holds no seat, those keys are not written here.
        TaskExecutor2.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // There is no null check on micLayoutList, so attachView must have run before this
                // call.
                for (int i = 0; i < micLayoutList.size(); i++) {
                    if (micLayoutList.get(i).getUserId() != null) {
                        if (micLayoutList.get(i).getUserId().equals(String.valueOf(from_account.getUser_id()))) {
                            // The saved value is the list position i, which setSmallAnimation uses
                            // as a list index again.
                            PreferenceHelper.getInstance().putInt("small_send_start_index", i);
                            int[] startLocation = micLayoutList.get(i).getViewLocation();
                            PreferenceHelper.getInstance().putFloat("small_send_gift_x", startLocation[0]);
                            PreferenceHelper.getInstance().putFloat("small_send_gift_y", startLocation[1]);
                        }
                    }
                }
                for (int j = 0; j < to_account.size(); j++) {
                    // Recipient seat numbers are parsed the same way as in the first getLocation.
                    // Empty or non-numeric values are skipped.
                    final String finalI = to_account.get(j).getSeat_num();

                    if (!TextUtils.isEmpty(finalI)) {
                        final int seatNum;
                        try {
                            seatNum = Integer.parseInt(finalI);
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        // As above, the animation is posted only from a thread other than the main
                        // looper.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                public void run() {
                                    // The 1-based seat number is passed on unchanged, and 0
                                    // selects the host as the target.
                                    setSmallAnimation(anim_layout, giftImg, seatNum, ivHostHeadPortrait);
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    // 开始小礼物相关动画
    private void setSmallAnimation(final RelativeLayout anim_layout, String giftImg,
                            final int finalI, ImageView ivHostHeadPortrait) {
        // Positive seats beyond the seat count are dropped. Seats of 0 or below go to the host
        // branch.
        if (micLayoutList == null || (finalI > 0 && finalI > micLayoutList.size())) {
            return;
        }
        // The saved start index defaults to 0 and is checked against the current list before use,
        // since the seats may have changed since it was stored.
        final int startIndex = PreferenceHelper.getInstance().getInt("small_send_start_index", 0);
        if (startIndex < 0 || startIndex >= micLayoutList.size()) {
            return;
        }
        float startX = PreferenceHelper.getInstance().getFloat("small_send_gift_x", 0);
        // The start y is lifted by the sender seat's getViewBottom(). The image is then placed
        // absolutely with setX and setY, not through layout rules.
        float startY = PreferenceHelper.getInstance().getFloat("small_send_gift_y", 0) - (micLayoutList.get(startIndex).getViewBottom());

        final ImageView imageView = new ImageView(anim_layout.getContext());
        imageView.setX(startX);
        imageView.setY(startY);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(50), DensityUtils2.dp2px(50));
        anim_layout.addView(imageView, lp);

        ImageLoader.load(App.getAppContext(), imageView, giftImg);

        if (finalI > 0) {
            int[] endLocation = micLayoutList.get(finalI - 1).getViewLocation();
            float endX = endLocation[0];
            float endY = endLocation[1] - (micLayoutList.get(finalI - 1).getViewBottom());
            // The translation is end minus start: a start at (120, 340) and an end at (400, 340)
            // give a move of (280, 0) when both seats report the same bottom.
            TranslateAnimation translate = new TranslateAnimation(0, endX - startX, 0, endY - startY);
            translate.setDuration(2000);
            translate.setFillEnabled(false);//执行完后是否回到执行前的位置
            translate.setFillAfter(false);//是否停留在动画结束的位置
            translate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    anim_layout.removeView(imageView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            imageView.startAnimation(translate);//开始动画

        } else {//to主持人

            final int[] endLocation = new int[2];//一个整型数组，用来存储视图在屏幕的X、Y坐标
            ivHostHeadPortrait.getLocationInWindow(endLocation);
            float endX = endLocation[0];
            // The end y is the window y minus the bottom minus half the bottom, using integer
            // division: y 500 and bottom 200 give 500 - 200 - 100 = 200.
            float endY = endLocation[1] - (ivHostHeadPortrait.getBottom()) - (ivHostHeadPortrait.getBottom() / 2);

            TranslateAnimation translate = new TranslateAnimation(0, endX - startX, 0, endY - startY);
            translate.setDuration(2000);
            translate.setFillEnabled(false);//执行完后是否回到执行前的位置
            translate.setFillAfter(false);//是否停留在动画结束的位置
            translate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    anim_layout.removeView(imageView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            imageView.startAnimation(translate);//开始动画
        }
    }

    // 小礼物相关（主持人发给室友）
    public void getLocation(final List<ToAccountBean> to_account, final RelativeLayout anim_layout
            , final ImageView ivHostHeadPortrait, final String giftImg) {

        // Gifts from the host to seated users. Each seat number is made 0-based before it is
        // posted to the main thread.
        TaskExecutor2.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                for (int j = 0; j < to_account.size(); j++) {
                    final String finalI = to_account.get(j).getSeat_num();

                    if (!TextUtils.isEmpty(finalI)) {
                        final int seatNum;
                        try {
                            seatNum = Integer.parseInt(finalI);
                        } catch (NumberFormatException e) {
                            continue;
                        }

                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                public void run() {
                                    // seat "1" becomes index 0. Seat "0" becomes -1, which
                                    // setHostsendSmallAnimation rejects.
                                    setHostsendSmallAnimation(anim_layout, giftImg, seatNum - 1, ivHostHeadPortrait);
                                }
                            });
                        }
                    }
                }

            }
        });
    }
    // 开始主持人发送小礼物相关动画
    private void setHostsendSmallAnimation(RelativeLayout anim_layout, String giftImg, final int finalI, ImageView ivHostHeadPortrait) {
        // Takes a 0-based index, so anything outside 0 to size - 1 is ignored.
        if (micLayoutList == null || finalI < 0 || finalI >= micLayoutList.size()) {
            return;
        }

        final int[] startLocation = new int[2];//一个整型数组，用来存储视图在屏幕的X、Y坐标
        ivHostHeadPortrait.getLocationInWindow(startLocation); //获取主持人头像在窗口中的X、Y坐标（这也是动画开始的坐标）
        // Worked example: avatar window y 600, height 120, status bar 60 and 15dp of 45px give a
        // start y of 600 - 225 = 375.
        float startY = startLocation[1] - (ivHostHeadPortrait.getHeight() + DensityUtil.getStatusBarHeight(App.getAppContext()) + DensityUtils2.dp2px(15));

        final ImageView imageView = new ImageView(anim_layout.getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(50), DensityUtils2.dp2px(50));
        imageView.setX(startLocation[0]);
        imageView.setY(startY);

        anim_layout.addView(imageView, lp);

        ImageLoader.load(App.getAppContext(), imageView, giftImg);

        final int[] endLocation = micLayoutList.get(finalI).getViewLocation();//一个整型数组，用来存储视图在屏幕的X、Y坐标
        // endX is already a delta from the avatar, while endY is an absolute y measured the same
        // way as startY. That is why the translation below uses endX directly and endY minus
        // startY.
        float endX = endLocation[0] - (startLocation[0]);   // 到达室友中心位置
        float endY = endLocation[1] - (micLayoutList.get(finalI).getViewHeight() + DensityUtil.getStatusBarHeight(App.getAppContext()) + DensityUtils2.dp2px(15));   // 室友麦位停留位置
        TranslateAnimation translate = new TranslateAnimation(0, endX, 0, endY - startY);
        translate.setDuration(2000);
        translate.setFillEnabled(false);//执行完后是否回到执行前的位置
        translate.setFillAfter(false);//是否停留在动画结束的位置
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                anim_layout.removeView(imageView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        imageView.startAnimation(translate);//开始动画
    }

    // 礼物界面的室友发送大礼物相关
    public void getLocation(final RelativeLayout anim_layout, final String giftImg) {
        // Finds the seat holding the current user and posts a 40dp gift image at that seat's
        // position, which GiftImageAnimator then animates.
        TaskExecutor2.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // There is no null check on micLayoutList, so attachView must have run before this
                // call.
                for (int i = 0; i < micLayoutList.size(); i++) {
                    if (micLayoutList.get(i).getUserId() != null) {
                        if (micLayoutList.get(i).getUserId().equals(UserManager.getInstance().getUserId())) {
                            // As in the other getLocation methods, nothing is posted when this
                            // runs on the main looper.
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                Handler handler = new Handler(Looper.getMainLooper());
                                // A final copy of i, so the posted runnable reads the seat at this
                                // same position when it runs on the main thread.
                                final int finalI = i;
                                handler.post(new Runnable() {
                                    public void run() {

                                        int[] startLocation = micLayoutList.get(finalI).getViewLocation();
                                        final ImageView imageView = new ImageView(anim_layout.getContext());
                                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(40), DensityUtils2.dp2px(40));
                                        imageView.setX(startLocation[0]);
                                        // The start y is lifted by the seat's getViewBottom(), in
                                        // the same way as the sender start in setSmallAnimation.
                                        imageView.setY(startLocation[1] - (micLayoutList.get(finalI).getViewBottom()));

                                        anim_layout.addView(imageView, lp);

                                        ImageLoader.load(App.getAppContext(), imageView, giftImg);
                                        GiftImageAnimator.start(imageView);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }


}
