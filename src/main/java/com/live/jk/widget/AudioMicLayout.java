/*
 * Custom view for one microphone seat in a voice room. It inflates its own layout, reads its seat
 * number from XML attributes, and then mirrors the seat's occupant, blocked state, gift count,
 * speaking ripple, countdown and SVGA effects. Callers change occupancy through updateAnchor or
 * setBlock, and the occupant's id and anchor object are kept for later lookups. toggleBlockMic
 * sends the server the opposite of the current block state, together with the room id and this
 * seat's index. Timed and asynchronous effects are handed to helper timers, runnables and
 * callbacks that receive this view.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;

import unnamed.HideMicRunnable;
import unnamed.MicUnblockObserver;
import unnamed.MicLayoutObserver;
import unnamed.MicCountDownTimer;
import unnamed.SvgaLoadCallback2;
import unnamed.ImageLoader;
import unnamed.SvgaShowCallback;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.TextFormatUtils;
import unnamed.ViewVisibilityUtil;

/**
 * @Describe 语音房间的麦位View
 */
public class AudioMicLayout extends LinearLayout {


    public Context context;
    public ImageView avatarImage;
    public TextView nameText,giftNumText;
    public RelativeLayout heartRadiusBg;
    public View rootView;
    public ImageView micIcon;
    public RippleAnimationView rippleView;
    public SVGAImageView faceView, headwearView;
    public TextView countdownText;
    public CountDownTimer countDownTimer;
    public boolean countingDown = false;
    public FrameLayout contentContainer;

    /**
     * updateAnchor sets this to the occupant or to null; setBlock leaves it unchanged.
     */
    public EnterRoomResponse.AnchorBean currentAnchor;
    /**
     * String form of the occupant's numeric id, or null after an empty-seat reset or a setBlock
     * call.
     */
    public String userId;

    public int index;
    /**
     * Holds the exact string passed to setBlock; only "true" counts as blocked, and any other
     * value counts as unblocked.
     */
    public String blockState;

    public static SVGAImageView getFaceView(AudioMicLayout layout) {
        return layout.faceView;
    }

    public static boolean setCountingDown(AudioMicLayout layout, boolean countingDown) {
        layout.countingDown = countingDown;
        return countingDown;
    }

    public static TextView getCountdownText(AudioMicLayout layout) {
        return layout.countdownText;
    }

    public AudioMicLayout(Context context) {
        this(context,null);
    }

    public AudioMicLayout(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public AudioMicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Views are inflated before attributes are read, so the seat number is set before any
        // updateAnchor call uses it in the name text.
        initViews();
        applyAttributes(attrs,defStyleAttr);
    }


    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        //obtainStyledAttributes获得这个控件所对应的属性集合
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, com.live.ngjk.R.styleable.video_mic_layout,
                        defStyleAttr, 0);
        // Only attributes actually set in XML appear here, so a seat without an index attribute
        // keeps the default 0.
        int LenTypeArr = typedArray.getIndexCount();
        for (int i = 0; i < LenTypeArr; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                // index attribute
                case 0:
                    setIndex(typedArray.getInt(attr, 0));
                    break;
                default:
                    break;
            }
        }
        // The TypedArray is recycled so the framework can reuse it.
        typedArray.recycle();
    }

    private void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }


    public void showFaceImage(String img) {
        faceView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(getContext(), faceView, img);
        // HideMicRunnable is posted 3000 ms later on this thread's looper; showFaceSvga schedules
        // no such timed step.
        new Handler().postDelayed(new HideMicRunnable(this), 3000);

    }

    public void showFaceSvga( String svga) {
        faceView.setVisibility(View.VISIBLE);
        playSvga(svga, faceView);
    }

    public final void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_audio_mic,this);
        avatarImage = rootView.findViewById(R.id.iv_avatar);
        nameText = rootView.findViewById(R.id.tv_name);
        micIcon = rootView.findViewById(R.id.iv_mic);
        heartRadiusBg = rootView.findViewById(R.id.rl_heart_radius_bg);
        giftNumText = rootView.findViewById(R.id.tv_gift_num);
        rippleView = rootView.findViewById(R.id.layout_rippleAnimation);
        faceView = rootView.findViewById(R.id.iv_face);
        countdownText = rootView.findViewById(R.id.tv_countdown);
        headwearView = rootView.findViewById(R.id.iv_headwear);
        contentContainer = rootView.findViewById(R.id.fl_content);

    }

    public void updateAnchor(EnterRoomResponse.AnchorBean anchor) {
        // A null anchor resets the seat to empty and clears currentAnchor.
        if (anchor == null) {
            ImageLoader.resetAvatar(context, avatarImage);
            micIcon.setVisibility(GONE);
            micIcon.setImageResource(R.drawable.ic_mic);
            userId = null;
            currentAnchor = null;
            giftNumText.setText("0");
            nameText.setText("虚位以待");
            ImageLoader.resetHeadwear(context, headwearView);
        } else {
            currentAnchor = anchor;
            ViewVisibilityUtil.show(avatarImage);
            ImageLoader.loadAvatar(context, avatarImage, anchor.getUser_avatar());
            // Headwear is shown only when the anchor carries an SVGA address; otherwise
            // headwearView keeps its previous state.
            if (anchor.getHeadwearBean() !=null && anchor.getHeadwearBean().getSvga() != null){
                ViewVisibilityUtil.show(headwearView);
                loadSvga(anchor.getHeadwearBean().getSvga(), headwearView);
            }
            userId = String.valueOf(anchor.getUser_id());
            // The name is prefixed with the seat index, e.g. index 3 and nickname Ann give
            // "3.Ann".
            nameText.setText(index+"."+anchor.getUser_nickname());
            micIcon.setVisibility(VISIBLE);
            // A newly seated occupant starts with the closed-mic icon, and startRipple later
            // switches it to the presenter icon.
            micIcon.setImageResource(R.drawable.icon_mic_close);
            giftNumText.setText(TextFormatUtils.formatCount(anchor.getGift_num()));
        }


    }

    public void updateGiftNum(String giftNum) {
        // Null or empty input leaves the text unchanged. Any other value must be a decimal
        // integer, since Integer.parseInt throws NumberFormatException otherwise.
        if (TextUtils.isEmpty(giftNum)){
            return;
        }
        giftNumText.setText(TextFormatUtils.formatCount(Integer.parseInt(giftNum)));
    }

    public void setHeartRadiusVisible(boolean visible) {
        if (visible) {
            heartRadiusBg.setVisibility(View.VISIBLE);
        } else {
            heartRadiusBg.setVisibility(View.GONE);
        }
    }

    public EnterRoomResponse.AnchorBean getCurrentAnchor() {
        return currentAnchor;
    }

    public void showPresenterMic() {
        micIcon.setVisibility(VISIBLE);
        micIcon.setImageResource(R.drawable.icon_mic_presenter);
    }

    public void showCloseMic() {
        micIcon.setVisibility(VISIBLE);
        micIcon.setImageResource(R.drawable.icon_mic_close);
    }

    /**
     * Starting the ripple also shows the presenter mic icon; stopRipple stops the animation but
     * does not change the icon.
     */
    public void startRipple(){
        rippleView.startRippleAnimation();
        showPresenterMic();
    }

    public void stopRipple(){
        rippleView.stopRippleAnimation();
    }

    public String getUserId(){
        return userId;
    }

    public FrameLayout getFrameContain(){
        return contentContainer;
    }

    public void setBlock(String block){
        blockState = block;
        // This clears the user id and gift count but not currentAnchor, so getCurrentAnchor can
        // still return the last occupant.
        userId = null;
        giftNumText.setText("0");
        nameText.setText("虚位以待");
        // Only the exact string "true" selects the blocked images; "false" or any other text
        // restores the default empty seat.
        if (block.equals("true")){
            avatarImage.setImageResource(R.drawable.ic_mic_block);
            micIcon.setVisibility(GONE);
            micIcon.setImageResource(R.drawable.icon_mic_listener_live);
        }else {
            avatarImage.setImageResource(R.mipmap.iv_default_mic);
            micIcon.setVisibility(GONE);
            micIcon.setImageResource(R.drawable.ic_mic);
        }
    }

    public String getBlockState(){
        return blockState;
    }


    /**
     * Sends "del" when the seat is blocked and "add" otherwise, each with its own observer that
     * receives this view.
     */
    public void toggleBlockMic() {
        if (blockState.equals("true")){
            ApiFactory.getInstance().blockMic(RoomBaseNew.getInstance().getRoomId(),index,"del",new MicUnblockObserver(this));
        }else {
            ApiFactory.getInstance().blockMic(RoomBaseNew.getInstance().getRoomId(),index,"add",new MicLayoutObserver(this));
        }
    }

    public boolean isCountingDown(){
        return countingDown;
    }

    public void clearGiftNum() {
        giftNumText.setText("0");
    }

    public void startCountdown(int second) {
        countingDown = true;
        countdownText.setVisibility(VISIBLE);
        // Seconds are converted to milliseconds, e.g. 15 becomes 15000, and the timer ticks every
        // 1000 ms. The started timer is kept so stopCountdown can cancel it.
        long time = second * 1000;
        countDownTimer = new MicCountDownTimer(this,time, 1000).start();
    }

    public void stopCountdown() {
        countingDown = false;
        // The null check lets stopCountdown run even if no countdown was ever started.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        countdownText.setVisibility(GONE);
    }

    public void playSvga(String file, SVGAImageView imageView) {
        // A new parser is built on every call. Empty names return before parsing, and a malformed
        // URL is only logged, so the view stays as it was.
        SVGAParser parser = new SVGAParser(getContext());
        parser.init(getContext());
        try {
            if(TextUtils.isEmpty(file)){
                return;
            }
            URL url = new URL(file);
            parser.parse(url, new SvgaLoadCallback2(this,imageView));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public void loadSvga(String file, SVGAImageView imageView) {
        SVGAParser parser = new SVGAParser(getContext());
        parser.init(getContext());
        try {
            if(TextUtils.isEmpty(file)){
                return;
            }
            URL url = new URL(file);
            parser.parse(url, new SvgaShowCallback(this,imageView));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    public float getViewBottom(){
        // getBottom is relative to the parent and height/2 is integer division, e.g. bottom 200
        // and height 81 give 200 + 40 = 240 as a float.
        return avatarImage.getBottom()+avatarImage.getHeight()/2;
    }

    public float getViewHeight(){
        return avatarImage.getHeight();
    }

    public int[] getViewLocation(){
        int[] location = new int[2];
        // Coordinates are relative to the window rather than the screen, with x at index 0 and y
        // at index 1.
        avatarImage.getLocationInWindow(location);
        return location;
    }



}
