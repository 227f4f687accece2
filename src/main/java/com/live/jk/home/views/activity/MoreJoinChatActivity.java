/*
 * Plays a match animation that shows the current user's avatar beside the avatar of a room picked
 * at random, then opens a popup for joining that room. The presenter reports candidate rooms, and
 * setAvater picks one and loads its user's avatar. The two avatar loads can finish in either
 * order. Each side is drawn into the animation slots "image_0" (self) and "image_1" (other) once
 * both are ready. When the single play ends, MoreJoinDialogActivity is shown with the picked room
 * and both bitmaps.
 */
package com.live.jk.home.views.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.contract.activity.MoreJoinChatContract;
import com.live.jk.home.entity.MorePartyJoinBean;
import com.live.jk.home.presenter.activity.MoreJoinChatPresenter;
import com.live.jk.manager.user.UserManager;
import com.live.ngjk.R;

import java.util.List;
import java.util.Random;

import unnamed.ActivityStack;
import unnamed.BitmapScaler;
import com.lxj.xpopup.XPopup;

public class MoreJoinChatActivity extends BaseActivity<MoreJoinChatPresenter> implements MoreJoinChatContract.View {

    @BindView(R.id.party_one_avatar_lottie)
    public LottieAnimationView party_one_avatar_lottie;
    @BindView(R.id.party_pipei_txt)
    public TextView party_pipei_txt;

    public List<MorePartyJoinBean.RoomListBean> room_list;

    public MorePartyJoinBean mMorePartyJoinBean;
    public MorePartyJoinBean.RoomListBean roomListBean;
    /**
     * The current user's avatar, set by the Glide load started in init.
     */
    public Bitmap mBitmap;
    /**
     * Avatar of the picked room's user. It is reset to null each time setAvater picks a room.
     */
    public Bitmap bitmapResource;


    public int roomId;
    public int anInt;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_more_join_chat;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void init() {
        super.init();
        // Cached here and drawn at once if the other avatar has already arrived; otherwise it is
        // drawn from the other avatar's callback in setAvater.
        Glide.with(this).asBitmap().load(UserManager.getInstance().getAvatar()).into(new SimpleTarget<Bitmap>() {


            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mBitmap = resource;
                if (bitmapResource != null && resource != null) {
                    setSelfBitMap(resource);
                }
            }
        });

        party_one_avatar_lottie.setImageAssetsFolder("images/");
        party_one_avatar_lottie.setAnimation("match_success_2.json");
        party_one_avatar_lottie.loop(false);
        party_one_avatar_lottie.playAnimation();

        // Runs on every frame. Since looping is off, the fraction reaches 1.0 at the end of the
        // single play, and that is when the end step runs.
        party_one_avatar_lottie.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (valueAnimator.getAnimatedFraction() == 1.0f) {
                    party_one_avatar_lottie.cancelAnimation();
                    party_one_avatar_lottie.clearAnimation();
                    party_pipei_txt.setText("你们真是天生一对");



                    // The popup gets roomListBean and both bitmaps as they are at this moment. Any
                    // of them is null if its load or the room pick has not happened yet.
                    MoreJoinDialogActivity moreJoinDialogActivity = new MoreJoinDialogActivity(ActivityStack.getTopActivity());
                    moreJoinDialogActivity.setJonChat(roomListBean, mBitmap, bitmapResource);
                    XPopup.Builder builder = new XPopup.Builder(ActivityStack.getTopActivity());
                    // The popup is destroyed on dismiss, ignores outside taps, dims the background
                    // and can be dragged.
                    builder.isDestroyOnDismiss(true);
                    builder.dismissOnTouchOutside(Boolean.valueOf(false));
                    builder.hasShadowBg(Boolean.valueOf(true));
                    builder.enableDrag(true);
                    builder.asCustom(moreJoinDialogActivity);
                    moreJoinDialogActivity.show();
                }
            }
        });

    }

    @Override
    public MoreJoinChatPresenter initPresenter() {
        return new MoreJoinChatPresenter(this);
    }


    @Override
    public void getLiveRoomJoinChatSuccess(MorePartyJoinBean data) {
        mMorePartyJoinBean = data;
        // A pick is made only from a non-null, non-empty room_list, since nextInt(0) throws
        // IllegalArgumentException.
        room_list = data.getRoom_list();
        if (room_list == null || room_list.isEmpty()) {
            return;
        }
        setAvater();
    }

    @SuppressLint("RestrictedApi")
    public void setAvater() {
        // Cleared so that the self-avatar callback in init holds back until this pick's avatar has
        // arrived.
        bitmapResource = null;
        Random random = new Random();
        // nextInt(size) yields 0 to size-1; with 5 rooms, any index from 0 to 4.
        int i = random.nextInt(room_list.size());
        roomListBean = room_list.get(i);

        Glide.with(this).asBitmap().load(room_list.get(i).getUser_avatar()).centerCrop().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                // The self avatar is drawn here as well, for the case where it loaded first and
                // init's callback drew nothing.
                if (mBitmap != null) {
                    setSelfBitMap(mBitmap);
                }
                if (resource != null) {
                    bitmapResource = resource;
                    setOtherBitMap(resource);
                }
            }
        });

    }


    /**
     * Puts the other user's avatar into slot "image_1". A width under 400 goes through
     * BitmapScaler.scale(resource, 400, 400), a width over 400 through small(), and exactly 400 is
     * used as is. Only the width is checked, so a 400x600 bitmap passes unchanged.
     */
    public void setOtherBitMap(Bitmap resource) {
        Bitmap bitmap = null;
        if (resource.getWidth() < 400) {
            bitmap = BitmapScaler.scale(resource, 400, 400);
            party_one_avatar_lottie.updateBitmap("image_1", bitmap);
        } else if (resource.getWidth() > 400) {
            bitmap = small(resource);
            party_one_avatar_lottie.updateBitmap("image_1", bitmap);
        } else {
            bitmap = resource;
            party_one_avatar_lottie.updateBitmap("image_1", bitmap);
        }


    }


    /**
     * Same width rules as setOtherBitMap, but the target is the current user's slot "image_0".
     */
    public void setSelfBitMap(Bitmap resource) {
        Bitmap bitmap = null;

        if (resource.getWidth() < 400) {
            bitmap = BitmapScaler.scale(resource, 400, 400);
            party_one_avatar_lottie.updateBitmap("image_0", bitmap);
        } else if (resource.getWidth() > 400) {
            bitmap = small(resource);
            party_one_avatar_lottie.updateBitmap("image_0", bitmap);
        } else {
            bitmap = resource;
            party_one_avatar_lottie.updateBitmap("image_0", bitmap);
        }
    }


    /**
     * Returns a filtered copy scaled 3x on each axis, e.g. 100x100 becomes 300x300.
     */
    public static Bitmap big(Bitmap bgimage) {

        Matrix matrix = new Matrix();

        matrix.postScale(3.0f, 3.0f);

        Bitmap resizeBmp = Bitmap.createBitmap(bgimage, 0, 0, bgimage.getWidth(), bgimage.getHeight(), matrix, true);

        return resizeBmp;

    }



    /**
     * The matrix scale is 1, so createBitmap returns a bitmap with the source's width and height,
     * e.g. 800x800 stays 800x800.
     */
    public static Bitmap small(Bitmap bgimage) {

        Matrix matrix = new Matrix();

        matrix.postScale(1f, 1f);

        Bitmap resizeBmp = Bitmap.createBitmap(bgimage, 0, 0, bgimage.getWidth(), bgimage.getHeight(), matrix, true);

        return resizeBmp;

    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.more_join_back)
    public void moreJoinBack() {

        finish();
    }
}
