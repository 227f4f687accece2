/*
 * Singleton that keeps the seat (mic) state of a multi-seat voice room, binds it to a set of
 * AudioMicLayout views, and sends per-user or per-seat updates to the matching view. loginRoom
 * stores the anchor list and seat lock list from the enter-room response. attachView must follow
 * it, because it returns early while micList is null; it applies the locks, places each anchor by
 * its 1-based seat number and registers this manager as the click listener. Most update methods
 * scan micLayoutList and match either the user id string or layout.getIndex(), and do nothing
 * until attachView has run. The getLocation overloads scan on a TaskExecutor thread and post
 * gift-flight animations to the main looper; one overload saves the sender's seat position in
 * PreferenceHelper for setSmallAnimation to read back.
 */
package com.live.jk.manager.room;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.live.jk.App;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.views.ui.UserCardPupop;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.AudioMicLayout;

import java.util.Arrays;
import java.util.List;

import unnamed.MicChangeEntity;
import unnamed.PersonDialog;
import com.lxj.xpopup.XPopup;
import unnamed.PreferenceHelper;
import unnamed.ActivityStack;
import unnamed.ImageLoader;
import unnamed.DensityUtils2;
import unnamed.DensityUtil;
import unnamed.TaskExecutor;
import unnamed.LogUtils2;
import unnamed.ViewHelper;

/**
 * 多人模式 接收礼物管理类
 */
public class MultiMicManager implements View.OnClickListener {

    public void updateMicData(List<MicChangeEntity> changeEntites) {

    }

    public RoomRole getRole() {
        return role;
    }

    public void setRole(RoomRole role) {
        this.role = role;
    }

    /**
     * Room role handed to every user card from showDialog; set by attachView or setRole.
     */
    public RoomRole role;

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    public static volatile MultiMicManager instance;
    /**
     * Fixed-size list backed by the varargs array given to attachView, and null until then; list
     * position i is the view that attachView fills with seat number i + 1.
     */
    public List<AudioMicLayout> micLayoutList;
    public PersonDialog.RoomOperateCallback callback;
    public PersonDialog.SeatCallback audioDialogCallBack;


    /**
     * Lock entries in seat order; attachView applies entry i to layout i, so this list must not be
     * longer than the layout array.
     */
    public List<EnterRoomResponse.AnchorListBean> micBlockList;
    /**
     * Entries whose seat number is 0 or below are kept here but never placed on a layout.
     */
    public List<EnterRoomResponse.AnchorBean> micList;//麦上人的列表
    /**
     * Last user info passed to either showDialog overload.
     */
    public RoomUserInfoResponse response;
    /**
     * Last view clicked, stored before any check so it is set even for non-seat views.
     */
    public View currentView;

    /**
     * Double-checked locking: the unsynchronized first check skips the lock once the instance
     * exists, and the second check inside the lock stops two racing threads from each creating
     * one.
     */
    public static MultiMicManager getInstance() {
        if (null == instance) {
            synchronized (MultiMicManager.class) {
                if (null == instance)
                    instance = new MultiMicManager();
            }
        }
        return instance;
    }

    /**
     * Stores references only; no view is touched until attachView reads these lists.
     */
    public void loginRoom(EnterRoomResponse response) {
        micList = response.getAnchor();
        micBlockList = response.getAnchorList();
    }

    public boolean isHost;

    public void setHost(boolean host) {
        isHost = host;
    }

    /**
     * Preconditions: the layout array must be at least as long as micBlockList and as the largest
     * seat number, and micBlockList must be non-null whenever micList is; otherwise an index or
     * null error is thrown. For example, an anchor with seat_num 3 goes to audioMicLayout[2].
     */
    public void attachView(RoomRole role, PersonDialog.RoomOperateCallback callback, PersonDialog.SeatCallback audioCallBack, AudioMicLayout... audioMicLayout) {
        if (micList == null) return;
        this.callback = callback;
        this.audioDialogCallBack = audioCallBack;
        this.role = role;
        // Arrays.asList wraps the same array, so later lookups by list position reach the same
        // views that were filled here.
        micLayoutList = Arrays.asList(audioMicLayout);
        for (int i = 0; i < micBlockList.size(); i++) {
            audioMicLayout[i].setBlock(micBlockList.get(i).isLock());
        }
        for (int i = 0; i < micList.size(); i++) {
            // Seat numbers of 0 or below are skipped, because seat_num - 1 would be a negative
            // array index.
            if (micList.get(i).getSeat_num() > 0) {
                audioMicLayout[micList.get(i).getSeat_num() - 1].updateAnchor(micList.get(i));
            }
        }

        // Every layout, empty or occupied, gets the listener, so onClick also handles taps on
        // empty seats.
        for(int i = 0; i<audioMicLayout.length; i++){
            audioMicLayout[i].setOnClickListener(this);
        }

    }

    /**
     * 检查观众是否在麦上
     */
    public boolean audienceIsMicOn() {
        // equals is called on the current user's id, so a layout with a null user id gives false
        // instead of throwing; the current user id itself must be non-null.
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (UserManager.getInstance().getUserId().equals(layout.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * UserId must be non-null, since equals is called on it; a layout with a null id simply does
     * not match.
     */
    public boolean audienceIsMicOn(String UserId) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (UserId.equals(layout.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 显示互动表情图片
     */
    public void interactionFace(String userId, String face) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                // Every layout holding this user is updated, not just the first match.
                if (layout.getUserId() != null && layout.getUserId().equals(userId)) {
                    layout.showFaceImage(face);
                }
            }
        }
    }

    /**
     * 显示互动表情 svga 动画
     */
    public void interactionFaceSvga(String userId, String face) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getUserId() != null && layout.getUserId().equals(userId)) {
                    layout.showFaceSvga(face);
                }
            }
        }
    }

    /**
     * 获取当前用户的麦序位置，不在麦上返回 -1
     */
    public int getMicIndex() {
        if (micLayoutList == null) return -1;
        for (AudioMicLayout layout : micLayoutList) {
            if (UserManager.getInstance().getUserId().equals(layout.getUserId())) {
                return layout.getIndex();
            }
        }
        return -1;
    }

    /**
     * 上麦用户更新甜蜜度
     */
    public void updateGift(SendGiftMessage.DataBean.ToAccountBean bean) {
        if (micLayoutList == null) return;
        for (AudioMicLayout layout : micLayoutList) {
            // The bean's user id is turned into a string with + "" so that it can be compared with
            // the layout's string id.
            if (layout.getUserId() != null && layout.getUserId().equals(bean.getUser_id() + "")) {
                layout.updateGiftNum(bean.getGift_num() + "");
            }
        }
    }

    /**
     * @param opensweet 为 "1" 时显示甜蜜度
     */
    public void updateSweetIsOpen(String opensweet) {
        if (micLayoutList == null) return;
        for (AudioMicLayout layout : micLayoutList) {
            // Any value other than "1", including "0" or empty, hides the display on every seat;
            // opensweet must be non-null.
            if (opensweet.equals("1")) {
                layout.setHeartRadiusVisible(true);
            } else {
                layout.setHeartRadiusVisible(false);
            }
        }
    }

    /**
     * Matches on layout.getIndex(), not on list position; every layout reporting that index starts
     * the countdown, and an unknown index does nothing.
     */
    public void countDown(int index, int second) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    layout.startCountdown(second);
                }
            }
        }
    }

    public void cancelCountDown(int index) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    layout.stopCountdown();
                }
            }
        }
    }

    /**
     * removeOther runs before the target seat is filled, so a user moving between seats never
     * shows on two seats at once. If no layout has this index, nothing changes, and the old seat
     * is not cleared either.
     */
    public void seatUp(int index, EnterRoomResponse.AnchorBean bean) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    removeOther(index, bean);
                    layout.updateAnchor(bean);
                }
            }
        }
    }


    /**
     * Assumes micLayoutList is non-null, as it is when called from seatUp. Example: a user on
     * index 2 is seated at index 5, so layout 2 is cleared and any layout already at index 5 is
     * left for seatUp to overwrite.
     */
    public void removeOther(int index, EnterRoomResponse.AnchorBean bean) {
        for (int i = 0; i < micLayoutList.size(); i++) {
            AudioMicLayout layout = micLayoutList.get(i);
            LogUtils2.log(layout.getUserId());
            if (layout.getUserId() != null && layout.getUserId().equals(bean.getUser_id() + "")) {
                if (layout.getIndex() != index) {
                    layout.updateAnchor(null);
                }
            }
        }


    }

    /**
     * setBlock takes the flag as the string "true"; unlockSeat passes "false".
     */
    public void lockSeat(int index) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    layout.setBlock("true");
                }
            }
        }
    }

    public void unlockSeat(int index) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    layout.setBlock("false");
                }
            }
        }
    }

    /**
     * Clears the anchor and stops the ripple together so that no ripple stays running on the
     * emptied seat.
     */
    public void seatDown(int index) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    layout.updateAnchor(null);
                    layout.stopRipple();
                }
            }
        }
    }

    /**
     * Clears every seat held by this user id; a null userId matches nothing because of the null
     * check.
     */
    public void seatDown(String userId) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getUserId() != null && layout.getUserId().equals(userId)) {
                    layout.updateAnchor(null);
                    layout.stopRipple();
                }
            }
        }
    }

    /**
     * Finds the current user's seat or seats and switches them to the open-mic display; this does
     * nothing when the user is not seated.
     */
    public void micOn() {
        if (micLayoutList != null) {
            String userId = UserManager.getInstance().getUserId();
            for (AudioMicLayout layout : micLayoutList) {
                if (userId.equals(layout.getUserId())) {
                    layout.showPresenterMic();
                }
            }
        }
    }

    /**
     * userId must be non-null, since equals is called on it.
     */
    public void micOn(String userId) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (userId.equals(layout.getUserId())) {
                    layout.showPresenterMic();
                }
            }
        }
    }

    /**
     * Counterpart of micOn(String); userId must be non-null.
     */
    public void micClose(String userId) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (userId.equals(layout.getUserId())) {
                    layout.showCloseMic();
                }
            }
        }
    }

    public void micClose() {
        if (micLayoutList != null) {
            String userId = UserManager.getInstance().getUserId();
            for (AudioMicLayout layout : micLayoutList) {
                if (userId.equals(layout.getUserId())) {
                    layout.showCloseMic();
                }
            }
        }
    }

    /**
     * 当前用户是否处于麦上
     * 处于麦上返回true
     */
    public boolean micChange() {
        if (micLayoutList != null) {
            String userId = UserManager.getInstance().getUserId();
            for (AudioMicLayout layout : micLayoutList) {
                if (!TextUtils.isEmpty(layout.getUserId()) && layout.getUserId().equals(userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resets the gift count on every seat this user holds; userId must be non-null.
     */
    public void clearSweet(String userId) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (userId.equals(layout.getUserId())) {
                    layout.clearGiftNum();
                }
            }
        }
    }


    /**
     * Layouts with no user are skipped before equals, so a null userId never matches.
     */
    public void startRipple(String userId) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getUserId() == null) continue;
                if (layout.getUserId().equals(userId)) {
                    layout.startRipple();
                }
            }
        }
    }

    public void stopRipple(String userId) {
        if (micLayoutList != null) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getUserId() == null) continue;
                if (layout.getUserId().equals(userId)) {
                    layout.stopRipple();
                }
            }
        }
    }


    /**
     * Takes a 1-based seat number and acts only when 1 <= index <= micLayoutList.size(); anything
     * else does nothing.
     */
    public void stopRipple(int index) {
        // Uses list position index - 1 directly, whatever layout.getIndex() reports; for example,
        // index 1 reaches position 0, and 0 fails the index - 1 >= 0 check.
        if (micLayoutList != null && micLayoutList.size() >= index && index - 1 >= 0) {
            micLayoutList.get(index - 1).stopRipple();
        }
    }


    /**
     * Returns nothing; it clears every seat this user holds, like seatDown(String) but without
     * stopping the ripple, and it assumes micLayoutList is non-null.
     */
    public void getIsLayoutIndex(String userID) {

        for (int i = 0; i < micLayoutList.size(); i++) {
            if (micLayoutList.get(i).getUserId() != null) {
                if (micLayoutList.get(i).getUserId().equals(userID)) {
                    micLayoutList.get(i).updateAnchor(null);
                }
            }
        }
    }

    /**
     * dismissDialog hides this dialog if it is showing and then always drops the reference.
     */
    public PersonDialog roomUserInfoDialog;

    public void dismissDialog() {
        if (roomUserInfoDialog != null && roomUserInfoDialog.isShowing()) {
            roomUserInfoDialog.dismiss();
        }
        roomUserInfoDialog = null;
    }

    /**
     * Only type 1 builds and shows a card; any other type just stores dataBean in response. For
     * type 1, layout must be non-null because its countdown state is passed to the card.
     */
    public void showDialog(RoomUserInfoResponse dataBean, int type, AudioMicLayout layout, boolean isHoster) {
        response = dataBean;
        if (type == 1) {
            UserCardPupop userCardPupop = new UserCardPupop(ActivityStack.getTopActivity());
            userCardPupop.setRoomUserInfo(dataBean);
            userCardPupop.setRoomRole(role);
            userCardPupop.setCountDown(layout.isCountingDown());
            userCardPupop.setUserInfoDialogCallback(callback);
            userCardPupop.setHostSatus(isHoster);
            XPopup.Builder builder = new XPopup.Builder(ActivityStack.getTopActivity());
            builder.setCancelable(true);
            builder.setOutsideTouchable(false);
            builder.setFocusable(true);
            builder.setShadowEnabled(true);
            builder.setContentView(userCardPupop);
            userCardPupop.show();

        }
    }

    /**
     * Same card as type 1 above, but without the countdown state or host status.
     */
    public void showDialog(RoomUserInfoResponse dataBean) {
        response = dataBean;
        UserCardPupop userCardPupop = new UserCardPupop(ActivityStack.getTopActivity());
        userCardPupop.setRoomUserInfo(dataBean);
        userCardPupop.setRoomRole(role);
        userCardPupop.setUserInfoDialogCallback(callback);
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getTopActivity());
        builder.setCancelable(true);
        builder.setOutsideTouchable(false);
        builder.setFocusable(true);
        builder.setShadowEnabled(true);
        builder.setContentView(userCardPupop);
        userCardPupop.show();
    }


    /**
     * An empty seat calls callback.update(layout, 0, null) at once. An occupied seat first fetches
     * that user's room info, then calls callback.update(layout, 1, data). callback must have been
     * set by attachView, and the top activity must be a BaseActivity for the loading calls.
     */
    @Override
    public void onClick(View v) {
        this.currentView = v;
        if (v instanceof AudioMicLayout) {
            String userId = ((AudioMicLayout) v).getUserId();
            if (TextUtils.isEmpty(userId)) {
                callback.update(((AudioMicLayout) v), 0, null);
                return;
            };
            // The room id comes from RoomBaseNew; showLoading runs in start and dismissLoading in
            // completed, so the loader also closes after a failed request.
            ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {
                @Override
                public void start() {
                    super.start();
                    ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
                }

                @Override
                public void success(RoomUserInfoResponse data) {
                    callback.update(((AudioMicLayout) v), 1, data);

                }

                @Override
                public void completed() {
                    super.completed();
                    ((BaseActivity) ActivityStack.getTopActivity()).dismissLoading();
                }
            });
        }
    }


    /**
     * Runs the scan on a TaskExecutor thread and posts one animation to the main thread for each
     * recipient with a non-empty seat number. The Looper check means posting happens only when the
     * scan runs off the main thread.
     */
    public void getLocation(SendGiftMessage.DataBean.FromAccountBean fromAccount, List<SendGiftMessage.DataBean.ToAccountBean> toAccountBeans, RelativeLayout layout, ImageView smallImage, String logo, ImageView ivHostHeadView) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < toAccountBeans.size(); i++) {
                    String seat_num = toAccountBeans.get(i).getSeat_num();
                    if (!TextUtils.isEmpty(seat_num)) {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Parsing happens on the main thread. A non-numeric seat
                                    // number is dropped, while seat 0 is passed on and flies to
                                    // the host avatar.
                                    Integer seat = parseSeatNum(seat_num);
                                    if (seat != null) {
                                        setUnSeatUpAnimation(layout,smallImage,logo,seat,ivHostHeadView);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 礼物从 smallImage 位置飞向麦位或主持人头像的动画
     * @param finalI 动画结束的位置(麦位序号，不大于 0 时飞向主持人头像)
     */
    private void setUnSeatUpAnimation(RelativeLayout layout, ImageView smallImage, String logo, int finalI, ImageView ivHostHeadView) {
        // A positive seat beyond the list size returns at once, while seat 0 or below goes to the
        // host avatar. For example, with 8 seats, seat 9 returns and seat 0 animates to the host.
        if (finalI > 0 && (micLayoutList == null || finalI > micLayoutList.size())) {
            return;
        }
        int[] start = new int[2];
        smallImage.getLocationInWindow(start);
        // 创建Gift动画
        ImageView img = new ImageView(layout.getContext());
        // The 50dp image is pinned bottom-center, 100dp above the bottom. Its translation is the
        // target position minus smallImage's window position, applied to wherever this image is
        // laid out.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils2.dpToPx(50), DensityUtils2.dpToPx(50));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(0, 0, 0, DensityUtils2.dpToPx(100));
        layout.addView(img, params);
        ImageLoader.load(App.getAppContext(), img, logo);
        if(finalI > 0) {
            // 动画结束的位置 麦位位置
            int[] end = micLayoutList.get(finalI - 1).getViewLocation();
            // 计算位移
            TranslateAnimation anim = new TranslateAnimation(0, end[0] - start[0], 0, end[1] - start[1]);
            // Takes 2 seconds. For example, a start at (100, 1500) and a seat at (300, 400) give a
            // delta of (200, -1100). Fill is disabled, so the image would snap back, but
            // onAnimationEnd removes it first.
            anim.setDuration(2000);
            anim.setFillEnabled(false);
            anim.setFillAfter(false);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removing the image on end keeps each gift from leaving a stray view in the
                    // layout.
                    layout.removeView(img);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            img.startAnimation(anim);
        }else{
            // The host branch uses the avatar's window position as the target, with the same
            // 2-second timing and removal as the seat branch.
            int[] location = new int[2];
            ivHostHeadView.getLocationInWindow(location);
            float v = location[0];
            float v1 = location[1];
            TranslateAnimation anim = new TranslateAnimation(0, v - start[0], 0, v1 - start[1]);
            anim.setDuration(2000);
            anim.setFillEnabled(false);
            anim.setFillAfter(false);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layout.removeView(img);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            img.startAnimation(anim);
        }
    }

    /**
     * The first scan finds the sender's seat and saves its list position and window x/y in
     * PreferenceHelper. If the sender is not seated, the values from an earlier call or the read
     * defaults remain. The posts are queued after these writes, and setSmallAnimation reads them
     * back on the main thread.
     */
    public void getLocation(SendGiftMessage.DataBean.FromAccountBean fromAccount, List<SendGiftMessage.DataBean.ToAccountBean> toAccountBeans, RelativeLayout layout, String logo, ImageView ivHostHeadView) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // micLayoutList must be non-null here, since this scan has no null check.
                for (int i = 0; i < micLayoutList.size(); i++) {
                    if (micLayoutList.get(i).getUserId() == null) {
                        continue;
                    }
                    if (micLayoutList.get(i).getUserId().equals(String.valueOf(fromAccount.getUser_id()))) {
                        PreferenceHelper.getInstance().putInt("small_send_start_index", i);
                        int[] start = micLayoutList.get(i).getViewLocation();
                        PreferenceHelper.getInstance().putFloat("small_send_gift_x", (float) start[0]);
                        PreferenceHelper.getInstance().putFloat("small_send_gift_y", (float) start[1]);
                    }
                }
                for (int i = 0; i < toAccountBeans.size(); i++) {
                    String seat_num = toAccountBeans.get(i).getSeat_num();
                    if (!TextUtils.isEmpty(seat_num)) {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Integer seat = parseSeatNum(seat_num);
                                    if (seat != null) {
                                        setSmallAnimation(layout, logo, seat, ivHostHeadView);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Host-to-seat flight. seat - 1 turns the 1-based seat number into a list position, so seat 0
     * becomes -1 and is rejected by the guard in setHostsendSmallAnimation.
     */
    public void getLocation(List<SendGiftMessage.DataBean.ToAccountBean> toAccountBeans, RelativeLayout layout, ImageView ivImage, String logo) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < toAccountBeans.size(); i++) {
                    String seat_num = toAccountBeans.get(i).getSeat_num();
                    if (!TextUtils.isEmpty(seat_num)) {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Integer seat = parseSeatNum(seat_num);
                                    if (seat != null) {
                                        setHostsendSmallAnimation(layout, logo, seat - 1, ivImage);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 从主持人头像到麦位动画
     */
    private void setHostsendSmallAnimation(RelativeLayout layout, String logo, int finalI, ImageView ivImage) {
        // finalI is 0-based here, unlike the 1-based seat number in setUnSeatUpAnimation and
        // setSmallAnimation.
        if (micLayoutList == null || finalI < 0 || finalI >= micLayoutList.size()) {
            return;
        }
        int[] start = new int[2];
        ivImage.getLocationInWindow(start);
        // Start y is the source's window y minus its height, the nav bar height and 15dp. For
        // example, with y 1800, height 120, nav bar 126 and 15dp = 45px, g = 1509.
        float g = start[1] - (ivImage.getHeight() + DensityUtil.getNavBarHeight(App.getAppContext()) + DensityUtils2.dpToPx(15));
        // 创建Gift动画
        ImageView img = new ImageView(layout.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils2.dpToPx(50), DensityUtils2.dpToPx(50));
        img.setX(start[0]);
        img.setY(g);
        layout.addView(img, params);
        ImageLoader.load(App.getAppContext(), img, logo);
        // 动画结束的位置 麦位位置
        int[] end = micLayoutList.get(finalI).getViewLocation();
        // The target y gets the same kind of offset, using the seat view's height, so h - g
        // compares values shifted the same way.
        float h = end[1] - (micLayoutList.get(finalI).getViewHeight() + DensityUtil.getNavBarHeight(App.getAppContext()) + DensityUtils2.dpToPx(15));
        // 计算位移
        TranslateAnimation anim = new TranslateAnimation(0, end[0] - start[0], 0, h - g);
        anim.setDuration(2000);
        anim.setFillEnabled(false);
        anim.setFillAfter(false);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layout.removeView(img);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        img.startAnimation(anim);
    }

    /**
     * Finds the current user's seat and posts a 40dp image placed at that seat, then starts
     * ViewHelper.startAnimation on it. If the user matches more than one layout, each one gets an
     * image.
     */
    public void getLocation(RelativeLayout layout, String logo) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < micLayoutList.size(); i++) {
                    if (micLayoutList.get(i).getUserId() == null) {
                        continue;
                    }
                    if (micLayoutList.get(i).getUserId().equals(UserManager.getInstance().getUserId())) {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            // Copied into a final local so the anonymous Runnable can capture it.
                            int finalI = i;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    int[] start = micLayoutList.get(finalI).getViewLocation();
                                    // 创建Gift动画
                                    ImageView img = new ImageView(layout.getContext());
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils2.dpToPx(40), DensityUtils2.dpToPx(40));


                                    img.setX(start[0]);
                                    // The y position is the seat's window y minus its
                                    // getViewBottom value.
                                    img.setY(start[1] - micLayoutList.get(finalI).getViewBottom());
                                    layout.addView(img, params);
                                    ImageLoader.load(App.getAppContext(), img, logo);

                                    ViewHelper.startAnimation(img);
                                }
                            });
                        }
                    }
                }
            }
        });
    }


    /**
     * For example, "3" returns 3 and "a" returns null; callers skip the animation on null.
     */
    private static Integer parseSeatNum(String seatNum) {
        try {
            return Integer.parseInt(seatNum);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Reads the sender's list position and coordinates saved by the five-argument getLocation; the
     * position defaults to 0 if it was never saved. finalI is a 1-based seat number: above 0
     * targets list position finalI - 1, and 0 or below targets the host avatar.
     */
    private void setSmallAnimation(RelativeLayout layout, String logo, int finalI, ImageView ivHostHeadView) {
        int finalX = PreferenceHelper.getInstance().getInt("small_send_start_index", 0);
        // Rejects a saved position outside the list and a positive seat beyond the list size; seat
        // 0 or below passes through to the host branch.
        if (micLayoutList == null || finalX < 0 || finalX >= micLayoutList.size()
                || (finalI > 0 && finalI > micLayoutList.size())) {
            return;
        }
        float x = PreferenceHelper.getInstance().getFloat("small_send_gift_x", 0);
        // The start y is the saved window y minus the sender seat's getViewBottom, matching the
        // offset used for the target seat below.
        float y = PreferenceHelper.getInstance().getFloat("small_send_gift_y", 0) - micLayoutList.get(finalX).getViewBottom();
        // 创建Gift动画
        ImageView img = new ImageView(layout.getContext());
        img.setX(x);
        img.setY(y);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils2.dpToPx(50), DensityUtils2.dpToPx(50));
        layout.addView(img, params);
        ImageLoader.load(App.getAppContext(), img, logo);
        if(finalI > 0) {
            // 动画结束的位置 麦位位置
            int[] end = micLayoutList.get(finalI - 1).getViewLocation();
            // The target seat's y is reduced by its own getViewBottom, so both ends are offset the
            // same way before h - y is taken.
            float h = end[1] - micLayoutList.get(finalI - 1).getViewBottom();
            // 计算位移
            TranslateAnimation anim = new TranslateAnimation(0, end[0] - x, 0, h - y);
            anim.setDuration(2000);
            anim.setFillEnabled(false);
            anim.setFillAfter(false);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layout.removeView(img);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            img.startAnimation(anim);
        }else{
            int[] location = new int[2];
            ivHostHeadView.getLocationInWindow(location);
            // 动画结束的位置 主持人头像位置
            float h = location[0];
            // Subtracts the avatar's bottom plus half of it, using integer division. For example,
            // with y 200 and bottom 180, g = 200 - 180 - 90 = -70.
            float g = location[1] - ivHostHeadView.getBottom() - (ivHostHeadView.getBottom()/2);
            // 计算位移
            TranslateAnimation anim = new TranslateAnimation(0, h - x, 0, g - y);
            anim.setDuration(2000);
            anim.setFillEnabled(false);
            anim.setFillAfter(false);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layout.removeView(img);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            img.startAnimation(anim);
        }
    }

}
