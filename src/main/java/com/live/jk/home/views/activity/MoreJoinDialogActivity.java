/*
 * A centered popup that replays a match animation with both users' avatars and offers to join the
 * matched room. setJonChat must be called before the popup is created, because onCreate starts the
 * animation only when a room has been set. Resized avatars are not drawn directly. They are posted
 * to weakHandler, and handleMsg writes them into Lottie slots "image_0" (self) or "image_1"
 * (other). The join button closes both the popup and the matching screen, leaves any other room
 * the user is in, and then joins the matched room.
 */
package com.live.jk.home.views.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.entity.MorePartyJoinBean;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.ngjk.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import unnamed.ActivityStack;
import unnamed.BitmapScaler;
import unnamed.EggHandler;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.ImageAssetDelegate;

public class MoreJoinDialogActivity extends CenterPopupView implements EggHandler.HandlerCallback {

    @BindView(R.id.party_dialog_avatar_lottie)
    public LottieAnimationView party_one_avatar_lottie;
    @BindView(R.id.more_join_avater)
    public RoundedImageView more_join_avater;
    @BindView(R.id.more_join_avater_01)
    public RoundedImageView more_join_avater_01;
    @BindView(R.id.start_join_more_btn)
    public RelativeLayout start_join_more_btn;
    @BindView(R.id.lottie_txt)
    public TextView lottie_txt;
    /**
     * The context passed to the constructor; it is kept for the popup's lifetime.
     */
    final public Context mContent;
    public ArrayList<Object> mAvater;

    public MorePartyJoinBean.RoomListBean infoResponse;
    public Bitmap bitmapResource;
    /**
     * Messages with what 1111 and 1112 posted here come back through handleMsg to place the avatar
     * bitmaps.
     */
    public EggHandler weakHandler = new EggHandler(this);
    /**
     * Bitmaps handed over by setJonChat. They are used again each time the animation asks for an
     * image.
     */
    public Bitmap myBitmap;
    public Bitmap otherBitmap;

    public MoreJoinDialogActivity(Context context) {
        super(context);
        mContent = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.activity_more_join_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are bound before initData because initData uses them straight away.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void init() {
        super.init();
    }

    private void initData() {
        // With no room supplied through setJonChat, no animation is set up.
        if (infoResponse == null) return;
        party_one_avatar_lottie.setImageAssetsFolder("images/");
        party_one_avatar_lottie.setAnimation("match_success.json");
        party_one_avatar_lottie.loop(false);
        party_one_avatar_lottie.playAnimation();

        // On every asset fetch, both cached avatars are queued again for their slots. The asset's
        // own bitmap is returned so the frame can draw while the swap is pending.
        party_one_avatar_lottie.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                Bitmap bitmap = null;
                if (myBitmap != null) {
                    setSelfBitMap(myBitmap);
                }
                if (otherBitmap != null) {
                    setOtherBitMap(otherBitmap);
                }
                bitmap = asset.getBitmap();
                return bitmap;
            }
        });
        // The other avatar is also loaded again from its URL and posted to "image_1" when ready.
        setAvater();
        party_one_avatar_lottie.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                // When the single play ends, the caption appears and the animation is stopped.
                if (valueAnimator.getAnimatedFraction() == 1.0f) {
                    lottie_txt.setVisibility(View.VISIBLE);
                    party_one_avatar_lottie.cancelAnimation();
                    party_one_avatar_lottie.clearAnimation();
                }
            }
        });
    }

    @OnClick(R.id.start_join_more_btn)
    public void MoreJoinBtn() {
        // The popup and the matching screen are closed first, and then the room is joined.
        moreJoinClose();
        enterRoomSuccess(String.valueOf(infoResponse.getRoom_id()), "matching");
    }

    private void enterRoomSuccess(String id, String matching) {
        String roomId = RoomBaseNew.getInstance().getRoomId();
        // The user leaves first only when they are in a non-empty room whose id differs from the
        // target. For example, current "12" and target "12" join directly.
        if (!TextUtils.isEmpty(roomId) && !id.equals(roomId))
        {

            // 先退出当前所在的其他房间
            ApiFactory.getInstance().leaveRoom(roomId, new BaseObserver() {

                @Override
                public void success() {
                    // 退出Zego房间
                    ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                    // After leaving, the order is: stop publishing, log out of the Zego room,
                    // clear the minimized flag, reset the room id, post event 11114, then join.
                    ZGManager.getInstance().loginOutRoom();
                    RoomBaseNew.getInstance().setMinimize(false);
                    RoomBaseNew.getInstance().setRoomId();
                    EventBusHelper.post(new EventMessage(11114));

                    RoomBaseNew.getInstance().joinRoomMatching(id, matching, infoResponse.getSeat());

                }
            });
        } else {


            RoomBaseNew.getInstance().joinRoomMatching(id, matching, infoResponse.getSeat());


        }
    }

    @OnClick(R.id.more_join_close)
    public void moreJoinClose() {

        // The matching screen is finished only if it is the top activity.
        if (ActivityStack.getTopActivity() instanceof MoreJoinChatActivity) {
            ActivityStack.getTopActivity().finish();
        }
        dismiss();
    }

    public void setJonChat(MorePartyJoinBean.RoomListBean data, Bitmap mBitmap, Bitmap bitmap) {
        // Values from any earlier call are replaced, not merged.
        infoResponse = null;
        infoResponse = data;
        myBitmap = mBitmap;
        otherBitmap = bitmap;
    }

    public void setAvater() {

        String avatarText = "setAvater infoResponse.getUser_avatar() == " + infoResponse.getUser_avatar();


        Glide.with(this).asBitmap().load(infoResponse.getUser_avatar()).centerCrop().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null) {
                    setOtherBitMap(resource);
                }
            }
        });

    }

    /**
     * Sizes the bitmap with the same width rules as MoreJoinChatActivity, then posts it as what
     * 1111 with a 1 ms delay so that handleMsg applies it to "image_1".
     */
    public void setOtherBitMap(Bitmap resource) {
        Bitmap bitmap = null;
        if (resource.getWidth() < 400) {
            bitmap = BitmapScaler.scale(resource, 400, 400);
        } else if (resource.getWidth() > 400) {
            bitmap = small(resource);
        } else {
            bitmap = resource;
        }

        Message message = weakHandler.obtainMessage();
        message.what = 1111;
        message.obj = bitmap;
        weakHandler.sendMessageDelayed(message, 1);
    }

    /**
     * Same sizing; posted as what 1112 so that handleMsg applies it to "image_0".
     */
    public void setSelfBitMap(Bitmap resource) {
        Bitmap bitmap = null;
        if (resource.getWidth() < 400) {
            bitmap = BitmapScaler.scale(resource, 400, 400);
        } else if (resource.getWidth() > 400) {
            bitmap = small(resource);
        } else {
            bitmap = resource;
        }
        Message message = weakHandler.obtainMessage();
        message.what = 1112;
        message.obj = bitmap;
        weakHandler.sendMessageDelayed(message, 1);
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
     * A scale of 1 keeps the source's dimensions.
     */
    public static Bitmap small(Bitmap bgimage) {
        Matrix matrix = new Matrix();
        matrix.postScale(1f, 1f);
        Bitmap resizeBmp = Bitmap.createBitmap(bgimage, 0, 0, bgimage.getWidth(), bgimage.getHeight(), matrix, true);
        return resizeBmp;
    }


    @Override
    public void handleMsg(Message msg) {
        // 1111 goes to the other user's slot "image_1" and 1112 to the own slot "image_0". Any
        // other code is ignored.
        switch (msg.what) {
            case 1111:
                Bitmap bitmap = (Bitmap) msg.obj;
                party_one_avatar_lottie.updateBitmap("image_1", bitmap);

                break;
            case 1112:

                Bitmap bitmapSelf = (Bitmap) msg.obj;
                party_one_avatar_lottie.updateBitmap("image_0", bitmapSelf);


                break;

        }
    }
}
