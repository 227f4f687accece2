/*
 * A custom LinearLayout for one seat of a voice room: it shows the seated user's avatar, numbered
 * name, gift count and mic icon, or a male or female placeholder when the seat is empty.
 * bindAnchor sets the anchor and userId that the hat, headwear and block methods later read.
 * Headwear and hat animations go into levelSvga and the gift face effect into faceSvga, both
 * through SVGAParser URL decoding. Block state and the countdown are also sent to the server
 * through ApiFactory with this seat's index. Floating heart animations run from animationView to a
 * target view inside a caller-supplied FrameLayout.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.jk.im.ChatTextMessage;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;

import unnamed.ImageLoader;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.SvgaLoadCallback3;
import unnamed.TextFormatUtils;
import unnamed.SvgaLoadCallback4;
import unnamed.MicLayoutHideRunnable;
import unnamed.ViewVisibilityUtil;
import unnamed.MicCountDownTimer2;
import unnamed.UnblockMicCallback;
import unnamed.BlockMicCallback;
import unnamed.CountDownCallback;
import unnamed.PostLeftHeartRunnable;
import unnamed.PostRightHeartRunnable;
import unnamed.LeftHeartAnimationListener;
import unnamed.RightHeartAnimationListener;

public class AudioSpeedMicLayout extends LinearLayout {

    private ImageView avatarView;
    private TextView nameText;
    private TextView giftNumText;
    private ImageView micView;
    private ImageView animationView;
    private RippleAnimationView rippleView;
    private RelativeLayout heartRadiusBg;
    private RelativeLayout heartLabelBg;
    private TextView countdownText;
    private RelativeLayout selectHeartContainer;
    private TextView selectHeartText;
    private TextView selectDefaultText;
    private SVGAImageView faceSvga;
    private SVGAImageView levelSvga;
    /**
     * Set by bindAnchor and cleared when it gets null; updateHatAnimation, updateHatFromMessage
     * and setUpdapterHat read its headwear bean.
     */
    private EnterRoomResponse.AnchorBean currentAnchor;
    Context context;
    private View rootView;
    /**
     * Read from the layout XML attributes; it decides whether the seat counts as male (1, 2, 5, 6)
     * or female (any other value) and is the seat number sent to the block and countdown APIs.
     */
    private int seatIndex;//麦位索引
    private String userId;
    /**
     * Holds the string passed to setBlock; only the exact value "true" counts as blocked, and
     * toggleBlock needs it to be set first.
     */
    private String blockState;//封麦
    private String headWearImage;
    /**
     * Kept so stopCountdown can cancel the running timer; it stays null until startCountdown is
     * first called.
     */
    private CountDownTimer countDownTimer;
    private boolean counting = false;//是否在倒计时中

    public String getHeadWearImag() {
        return headWearImage;
    }

    public void setHeadWearImag(String headWearImag) {
        this.headWearImage = headWearImag;
    }

    public AudioSpeedMicLayout(Context context) {
        this(context, null);

    }

    public AudioSpeedMicLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioSpeedMicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        readAttributes(attrs, defStyleAttr);
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        // Only entries actually present in attrs are visited by getIndexCount/getIndex, so the
        // seat index stays 0 when the attribute is not set in XML.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, com.live.ngjk.R.styleable.video_mic_layout, defStyle, 0);
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int attr = ta.getIndex(i);
            switch (attr) {
                // Index 0 of the video_mic_layout styleable array is read as the seat index,
                // defaulting to 0.
                case 0://index
                    setIndex(ta.getInt(attr, 0));
                    break;
            }
        }
        ta.recycle();
    }

    private void setIndex(int index) {
        this.seatIndex = index;
    }

    public int getIndex() {
        return seatIndex;
    }

    /**
     * 播放礼物特效
     */
    public void playFaceSvga(String path) {

        faceSvga.setVisibility(VISIBLE);
        // The effect is shown at once, and a MicLayoutHideRunnable bound to this layout is posted
        // to run 3000 ms later; the Handler uses the calling thread's Looper, so this must be
        // called on a thread that has one.
        ImageLoader.loadEffect(getContext(), faceSvga, path);
        //延迟动画
        new Handler().postDelayed(new MicLayoutHideRunnable(this), 3000L);

    }

    /**
     * 显示魅力值面具
     */
    public void showFace(String path) {

        faceSvga.setVisibility(VISIBLE);

        // Unlike playFaceSvga, nothing is scheduled to hide the face afterwards; the view stays
        // visible once set.
        playSvgaWithCallback(path, faceSvga);

    }


    private void initViews() {
        // Inflating with this as root attaches the layout to this view, so each findViewById below
        // searches the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_speed_audio_mic, this);
        avatarView = rootView.findViewById(R.id.iv_avatar);
        nameText = rootView.findViewById(R.id.tv_name);
        micView = rootView.findViewById(R.id.iv_mic);
        giftNumText = rootView.findViewById(R.id.tv_gift_num);
        rippleView = rootView.findViewById(R.id.layout_rippleAnimation);
        faceSvga = rootView.findViewById(R.id.iv_face);//遮罩
        heartRadiusBg = rootView.findViewById(R.id.rl_heart_radius_bg);//魅力值和头像
        heartLabelBg = rootView.findViewById(R.id.rl_heart_lable_contain_bg);//魅力值和标题
        countdownText = rootView.findViewById(R.id.tv_countdown);//上麦倒计时
        animationView = rootView.findViewById(R.id.iv_aimation);//魅力值增加加-号和
        selectHeartContainer = rootView.findViewById(R.id.rl_select_heart_contain);//选择标签
        selectHeartText = rootView.findViewById(R.id.tv_select_heart);//选择标签
        selectDefaultText = rootView.findViewById(R.id.tv_select_default);//默认
        levelSvga = rootView.findViewById(R.id.iv_level);//等级
    }


    public void bindAnchor(EnterRoomResponse.AnchorBean anchor) {
        // A non-null anchor fills the seat; a null one resets it to its empty placeholder state.
        if (anchor != null) {
            this.currentAnchor = anchor;
            ViewVisibilityUtil.show(avatarView);
            micView.setVisibility(VISIBLE);
            micView.setImageResource(R.drawable.icon_mic_close);

            ImageLoader.loadImage(context, avatarView, anchor.getUser_avatar());
            userId = String.valueOf(anchor.getUser_id());
            // The name is prefixed with the seat index, e.g. seat 3 with nickname "Amy" shows
            // "3.Amy".
            nameText.setText(seatIndex + "." + anchor.getUser_nickname());
            giftNumText.setText(TextFormatUtils.formatCount(anchor.getGift_num()));


            //头饰和等级    1小号头饰
            if (this.currentAnchor.getHatBean() != null && this.currentAnchor.getHatBean().getHat_level() > 0) {
                // Hat levels 1 to 3 all take the same path; any other positive level leaves
                // levelSvga unchanged.
                int hatlevel = this.currentAnchor.getHatBean().getHat_level();
                String hatgender = this.currentAnchor.getHatBean().getHat_gender();
                //系统  1普通男/女麦头饰 2中级男/女麦头饰 3超级男女尊贵头饰在同性别麦位显示
                switch (hatlevel) {
                    case 1:
                        // userId has just been set from this same anchor, so the user check inside
                        // updateHatAnimation compares the anchor with itself.
                        updateHatAnimation(currentAnchor, this.currentAnchor.getHatBean().getSvga(), this.currentAnchor.getSeat_num());
                        break;
                    case 2:
                        updateHatAnimation(currentAnchor, this.currentAnchor.getHatBean().getSvga(), this.currentAnchor.getSeat_num());
                        break;
                    case 3:
                        updateHatAnimation(currentAnchor, this.currentAnchor.getHatBean().getSvga(), this.currentAnchor.getSeat_num());
                        break;
                }
            } else {
                // Without a hat, the anchor's own headwear SVGA is played when it has one; its URL
                // is also kept in headWearImage.
                levelSvga.setVisibility(VISIBLE);
                if (this.currentAnchor.getHeadwearBean() != null && this.currentAnchor.getHeadwearBean().getSvga() != null) {
                    headWearImage = anchor.getHeadwearBean().getSvga();
                    String hat = currentAnchor.getHeadwearBean().getSvga();
                    playSvga(hat, levelSvga);
                }

            }
            heartRadiusBg.setVisibility(View.VISIBLE);
        } else {
            //清空麦位数据
            ImageLoader.clearImage(context, avatarView);
            // INVISIBLE keeps the heart background's space in the layout, so the seat does not
            // change size when emptied.
            heartRadiusBg.setVisibility(View.INVISIBLE);
            userId = null;
            currentAnchor = null;
            giftNumText.setText("0");
            selectHeartContainer.setVisibility(INVISIBLE);
            selectHeartContainer.setVisibility(GONE);
            selectHeartText.setText("");
            micView.setVisibility(INVISIBLE);
            headWearImage = null;//头饰
            ImageLoader.clearSvga(context, levelSvga);//等级
            // Seat numbers 1, 2, 5 and 6 get the male placeholder label; every other index gets
            // the female one, e.g. seat 3 shows 女神位.
            if (seatIndex == 1 || seatIndex == 2 || seatIndex == 5 || (seatIndex == 6)) {
                nameText.setText("男神位");

            } else {
                nameText.setText("女神位");
            }

        }
    }


    private void updateHatAnimation(EnterRoomResponse.AnchorBean serverHardwear, String svga, int seatnum) {
        // The hat is placed only when the anchor's seat_num is a seat of the matching gender and
        // equals this layout's seatIndex; otherwise levelSvga keeps what it had.
        if (serverHardwear.getUser_id() == Integer.parseInt(userId)) {

            //男神位
            if (serverHardwear.getSeat_num() == 1 || serverHardwear.getSeat_num() == 2
                    || serverHardwear.getSeat_num() == 5 || (serverHardwear.getSeat_num() == 6)) {
                // A male hat on seats 1, 2, 5 or 6 only plays on the layout whose index equals
                // that seat number.
                if (seatIndex == serverHardwear.getSeat_num()) {
                    levelSvga.setVisibility(VISIBLE);

                    // With is_exist_hat other than 1, the anchor's headwear is shown instead, when
                    // the anchor has one.
                    if (serverHardwear.getHatBean().getIs_exist_hat() != 1) {
                        String humg = currentAnchor.getHeadwearBean() != null ? currentAnchor.getHeadwearBean().getSvga() : null;
                        playSvga(humg, levelSvga);

                    } else {
                        playSvga(serverHardwear.getHatBean().getSvga(), levelSvga);
                    }
                }

            }
            //女神位
            if (serverHardwear.getSeat_num() == 3 || serverHardwear.getSeat_num() == 4
                    || serverHardwear.getSeat_num() == 7 || (serverHardwear.getSeat_num() == 8)) {
                // Female seats are 3, 4, 7 and 8, mirroring the male check above.
                if (seatIndex == serverHardwear.getSeat_num()) {
                    levelSvga.setVisibility(VISIBLE);
                    if (serverHardwear.getHatBean().getIs_exist_hat() != 1) {
                        String humg = currentAnchor.getHeadwearBean() != null ? currentAnchor.getHeadwearBean().getSvga() : null;
                        playSvga(humg, levelSvga);
                    } else {
                        playSvga(serverHardwear.getHatBean().getSvga(), levelSvga);
                    }
                }
            }

        } else {
            // This branch reads the headwear bean without a null check, so the anchor must carry
            // one here.
            String humg = currentAnchor.getHeadwearBean().getSvga();
            playSvga(humg, levelSvga);
        }

    }

    public void setGiftNum(String num) {
        // Null or empty input is ignored; otherwise the text must parse as an int, e.g. "1200" is
        // passed to TextFormatUtils.formatCount.
        if (!TextUtils.isEmpty(num)) {
            giftNumText.setText(TextFormatUtils.formatCount(Integer.parseInt(num)));
        }
    }

    public EnterRoomResponse.AnchorBean getCurrentAnchor() {
        return currentAnchor;
    }

    public void showPresenterMic() {
        // Making the view visible matters because an emptied seat leaves the mic icon INVISIBLE.
        micView.setVisibility(VISIBLE);
        micView.setImageResource(R.drawable.icon_mic_presenter);
    }

    public void showClosedMic() {
        micView.setImageResource(R.drawable.icon_mic_close);
    }

    public void startRipple() {
        // Starting the ripple also switches the mic icon to the speaking style, while stopRipple
        // leaves the icon as it is.
        rippleView.startRippleAnimation();
        showPresenterMic();
    }

    public void stopRipple() {
        rippleView.stopRippleAnimation();
    }

    public String getUserId() {
        return userId;
    }

    public void setBlock(String isBlock) {
        blockState = isBlock;
        // isBlock must be non-null; any value other than "true", such as "false", shows the
        // default empty-seat avatar.
        if (isBlock.equals("true")) {
            avatarView.setImageResource(R.drawable.ic_mic_block);
        } else {
            avatarView.setImageResource(R.mipmap.iv_default_mic);
        }
        //清空麦位数据
        if (seatIndex == 1 || seatIndex == 2 || seatIndex == 5 || (seatIndex == 6)) {
            // Both blocked and unblocked seats are reset to the placeholder label and a zero gift
            // count, with male or female backgrounds chosen by the same seat-number rule as
            // bindAnchor.
            nameText.setText("男神位");
            giftNumText.setText("0");
            heartRadiusBg.setBackgroundResource(R.drawable.gift_man_num_radius6_bg);
            heartLabelBg.setBackgroundResource(R.drawable.man_heart_radius_bg);

        } else {
            nameText.setText("女神位");
            giftNumText.setText("0");
            heartRadiusBg.setBackgroundResource(R.drawable.gift_wommen_num_radius6_bg);
            heartLabelBg.setBackgroundResource(R.drawable.women_heart_radius_bg);

        }
    }

    public String getBlockState() {
        return blockState;
    }

    public void toggleBlock() {
        // "del" is sent when the seat is currently blocked and "add" otherwise, so each call asks
        // the server for the opposite state.
        if (blockState.equals("true")) {
            ApiFactory.getInstance().blockMic(RoomBaseNew.getInstance().getRoomId(), seatIndex, "del", new UnblockMicCallback(this));
        } else {
            ApiFactory.getInstance().blockMic(RoomBaseNew.getInstance().getRoomId(), seatIndex, "add", new BlockMicCallback(this));
        }
    }


    public boolean isCounting() {
        return counting;
    }

    public void resetGiftNum() {
        this.giftNumText.setText("0");
    }

    public void startCountdown(int millisInFuture) {
        // 倒计时操作
        counting = true;
        // counting is set before the timer starts so isCounting reports true immediately.
        countdownText.setVisibility(VISIBLE);

        // The argument is in seconds; e.g. 30 becomes 30000 ms, giving thirty ticks one second
        // apart.
        millisInFuture = millisInFuture * 1000;

        long countDownInterval = 1000L;
        // start() returns the timer itself, so the field holds the running instance that
        // stopCountdown can cancel.
        countDownTimer = new MicCountDownTimer2(this, millisInFuture, countDownInterval).start();//下麦时停止

    }

    public void stopCountdown() {
        //倒计时操作

        counting = false;
        // The null check covers stopCountdown being called before any countdown was started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countdownText.setVisibility(GONE);
        // The server is told to delete this seat's countdown with value "0" even if no timer was
        // running locally.
        ApiFactory.getInstance()
                .countDown("0", seatIndex, RoomBaseNew.getInstance()
                        .getRoomId(), "delete", new CountDownCallback(this));

        // 结束倒计时操作
    }

    public void setMicChange(int index) {
        String str = index + "=index";
    }


    public void setSelectSeat(int seatnum, boolean isSeat) {

        if (isSeat) {
            // A seat number of 0 leaves the container's visibility unchanged, but the label text
            // below is still written, e.g. "选择0号".
            if (seatnum != 0) {
                selectHeartContainer.setVisibility(VISIBLE);
            }
        } else {
            if (seatnum != 0) {
                selectHeartContainer.setVisibility(VISIBLE);
                selectHeartText.setVisibility(GONE);
                selectDefaultText.setVisibility(VISIBLE);
                selectDefaultText.setText("已选择");
            }

        }

        // Runs in every branch, so the number shown always follows the latest call.
        selectHeartText.setText("选择" + seatnum + "号");

    }

    public void showSelectHeart() {
        selectDefaultText.setVisibility(GONE);
        selectDefaultText.setText("");
        selectHeartText.setVisibility(VISIBLE);
    }

    public void setMicSelectd(boolean isSelect) {
        if (isSelect) {
            selectHeartContainer.setVisibility(VISIBLE);
            // Selecting shows the container with the unselected label; deselecting hides it and
            // blanks the text.
            selectHeartText.setText("未选择");

        } else {
            selectHeartContainer.setVisibility(GONE);
            selectHeartText.setText("");
        }

    }


    /**
     * 魅力值动画
     */
    public void postLeftHeart(final int heartNumber, final ImageView heanum, final FrameLayout frameLayout, final ChatTextMessage.DataBean.CpHandinhand heard) {
        // The animation is posted to the main looper only when the caller is off the main thread;
        // a call made on the main thread posts nothing.
        if (Looper.myLooper() != Looper.getMainLooper()) {

            Handler uiThread = new Handler(Looper.getMainLooper());
            uiThread.post(new PostLeftHeartRunnable(this, heanum, frameLayout, heard));
        }
    }

    public void animateLeftHeart(ImageView heanum, FrameLayout frameLayout, ChatTextMessage.DataBean.CpHandinhand heard) {
        // A fresh 150 by 150 heart image is added to the caller's FrameLayout for each animation;
        // the listener receives that view and frame.
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.iv_animation_heart);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(150, 150);
        frameLayout.addView(imageView, layoutParams);

        int[] location = new int[2];
        animationView.getLocationInWindow(location);
        int[] end_loction = new int[2];
        heanum.getLocationInWindow(end_loction);
//获取开始位置和结束位置，他们的x下标为0，y下标为1

        TranslateAnimation animation = new TranslateAnimation(location[0], end_loction[0],
                location[1] - animationView.getHeight() / 2, end_loction[1]);
        // The window coordinates of animationView (raised by half its height) and of heanum are
        // used directly as offsets from the new view's spot in the frame, over 1500 ms.
        animation.setDuration(1500);
        animation.setFillEnabled(true);
        // fillAfter keeps the heart drawn at its end point once the translation finishes, instead
        // of snapping back.
        animation.setFillAfter(true);

        // The listener gets the end location, the heart view, the frame and the message data so it
        // can act when the flight ends.
        animation.setAnimationListener(new LeftHeartAnimationListener(this, end_loction, imageView, frameLayout, heard));

        imageView.startAnimation(animation);
    }

    public void postRightHeart(final int heartNumber, final ImageView heanum, final FrameLayout frameLayout, final ChatTextMessage.DataBean.CpHandinhand heard) {
        // As with postLeftHeart, only a call from a non-main thread is posted; the runnable
        // receives the frame and target view.
        if (Looper.myLooper() != Looper.getMainLooper()) {

            Handler uiThread = new Handler(Looper.getMainLooper());
            uiThread.post(new PostRightHeartRunnable(this, frameLayout, heanum));
        }
    }

    public void animateRightHeart(FrameLayout frameLayout, ImageView heanum) {

        // Builds the same flight as animateLeftHeart, but the listener gets no message data.
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.iv_animation_heart);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(150, 150);
        frameLayout.addView(imageView, layoutParams);

        int[] location = new int[2];
        animationView.getLocationInWindow(location);
        int[] end_loction = new int[2];
        heanum.getLocationInWindow(end_loction);
//获取开始位置和结束位置，他们的x下标为0，y下标为1

        TranslateAnimation xTranslate = new TranslateAnimation(location[0], end_loction[0],
                location[1] - animationView.getHeight() / 2, end_loction[1]);
        xTranslate.setDuration(1500);
        xTranslate.setFillEnabled(true);
        xTranslate.setFillAfter(true);

        xTranslate.setAnimationListener(new RightHeartAnimationListener(this, end_loction, imageView, frameLayout));

        imageView.startAnimation(xTranslate);
    }


    /**
     * 心动模式
     */
    public void setCleartHeartValue(ChatTextMessage.DataBean data) {
        // Resets the seat's gift count, then shows the sender's headwear image or clears levelSvga
        // when the sender has none.
        giftNumText.setText("0");
        //魅力值等级
        if (data.getFrom_account().getHeadwear() != null && data.getFrom_account().getHeadwear().getImage() != null) {
            ImageLoader.loadHeadwear(context, levelSvga, data.getFrom_account().getHeadwear().getImage());
        } else {
            ImageLoader.clearSvga(context, levelSvga);
        }

    }


    /**
     * 消息中带的头饰型更新
     */
    public void updateHatFromMessage(ChatTextMessage.DataBean info, String userId) {
        //超级尊贵头饰安装到同性别的麦位上
        if (info.getHat_data() != null) {
            //男神位
            if (info.getHat_data().getMaleHatUserId() == Integer.parseInt(userId)) {

                // The male hat data applies only when its user matches userId and its seat is 1,
                // 2, 5 or 6; userId must parse as an int.
                if (info.getHat_data().getMaleHatSeatNum() == 1 || info.getHat_data().getMaleHatSeatNum() == 2
                        || info.getHat_data().getMaleHatSeatNum() == 5 || (info.getHat_data().getMaleHatSeatNum() == 6)) {

                    // Hat levels 1 to 3 play the male hat SVGA on the matching seat; any other
                    // level leaves the view unchanged.
                    if (seatIndex == info.getHat_data().getMaleHatSeatNum()) {

                        levelSvga.setVisibility(VISIBLE);
                        //系统  1普通男/女麦头饰 2中级男/女麦头饰 3超级男女尊贵头饰在同性别麦位显示
                        switch (info.getHat_data().getMaleHatLevel()) {

                            case 1:
                                playSvga(info.getHat_data().getMaleHatSvga(), levelSvga);
                                break;
                            case 2:
                                playSvga(info.getHat_data().getMaleHatSvga(), levelSvga);
                                break;
                            case 3:
                                playSvga(info.getHat_data().getMaleHatSvga(), levelSvga);
                                break;
                        }
                    } else {

                        // On a male seat that is not the hat's seat, the current anchor's headwear
                        // plays, so currentAnchor and its headwear bean must be non-null.
                        playSvga(currentAnchor.getHeadwearBean().getSvga(), levelSvga);
                    }
                }

            } else {
                //女神位
                if (info.getHat_data().getFemaleHatUserId() == Integer.parseInt(userId)) {

                    // The female branch repeats the male rules with seats 3, 4, 7 and 8 and the
                    // female hat fields.
                    if (info.getHat_data().getFemaleHatSeatNum() == 3 || info.getHat_data().getFemaleHatSeatNum() == 4
                            || info.getHat_data().getFemaleHatSeatNum() == 7 || (info.getHat_data().getFemaleHatSeatNum() == 8)) {

                        if (seatIndex == info.getHat_data().getFemaleHatSeatNum()) {

                            levelSvga.setVisibility(VISIBLE);

                            //系统  1普通男/女麦头饰 2中级男/女麦头饰 3超级男女尊贵头饰在同性别麦位显示
                            switch (info.getHat_data().getFemaleHatLevel()) {

                                case 1:
                                    playSvga(info.getHat_data().getFemaleHatSvga(), levelSvga);
                                    break;
                                case 2:
                                    playSvga(info.getHat_data().getFemaleHatSvga(), levelSvga);
                                    break;
                                case 3:
                                    playSvga(info.getHat_data().getFemaleHatSvga(), levelSvga);
                                    break;
                            }

                        } else {
                            playSvga(currentAnchor.getHeadwearBean().getSvga(), levelSvga);
                        }

                    }
                } else {
                    // When neither hat user matches userId, the seat falls back to the anchor's
                    // headwear.
                    playSvga(currentAnchor.getHeadwearBean().getSvga(), levelSvga);
                }
            }
        } else {
            // Without hat data the headwear plays only when the anchor has a non-null headwear
            // URL.
            levelSvga.setVisibility(VISIBLE);
            if (currentAnchor.getHeadwearBean() != null && currentAnchor.getHeadwearBean().getSvga() != null) {
                playSvga(currentAnchor.getHeadwearBean().getSvga(), levelSvga);
            }

        }

    }

    public void clearGiftNum() {
        giftNumText.setText("0");
    }

    /**
     * 更新头饰
     */
    public void setUpdapterHat(String headWearImag) {

        String svgaPath = "headWearImag == " + headWearImag;

        // A null argument falls back to the current anchor's headwear SVGA when it is non-empty; a
        // non-null URL is played directly.
        if (headWearImag == null) {

            ImageLoader.loadHeadwear(context, levelSvga, headWearImag);

            //普通头饰
            if (!TextUtils.isEmpty(currentAnchor.getHeadwearBean().getSvga())) {
                playSvga(currentAnchor.getHeadwearBean().getSvga(), levelSvga);
            }

        } else {
            playSvga(headWearImag, levelSvga);
        }

    }

    /**
     * 播放SVGA
     */
    public void playSvgaWithCallback(String url, SVGAImageView svgaImageView) {
        // A new parser is built for each call; an empty URL returns before any decoding, and a
        // malformed one is only logged.
        final SVGAParser parser = new SVGAParser(getContext());
        parser.init(getContext());
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // SvgaLoadCallback3 receives the target view to show the decoded animation.
            parser.decodeFromURL(new URL(url), new SvgaLoadCallback3(this, svgaImageView));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放SVGA
     */
    public void playSvga(String url, SVGAImageView svgaImageView) {
        // Same flow as playSvgaWithCallback, differing only in using SvgaLoadCallback4 for the
        // decoded result.
        final SVGAParser parser = new SVGAParser(getContext());
        parser.init(getContext());
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            parser.decodeFromURL(new URL(url), new SvgaLoadCallback4(this, svgaImageView));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前图片底部到view顶部y分量
     */
    public float getViewBottom() {
        // Integer math: a bottom of 200 px and a height of 101 px gives 200 + 50 = 250.
        return avatarView.getBottom() + avatarView.getHeight() / 2;
    }

    /**
     * 获取当前view的高度
     */
    public float getViewHeight() {
        return avatarView.getHeight();
    }

    /**
     * 获取动画view的位置
     */
    public int[] getViewLocation() {
        // Filled by getLocationInWindow with the avatar's window x at index 0 and y at index 1.
        int[] english = new int[2];
//获取开始位置和结束位置，他们的x下标为0，y下标为1
        avatarView.getLocationInWindow(english);
        return english;
    }

    /** Accessors for MicCountDownTimer2 and MicLayoutHideRunnable. */
    public static TextView getCountdownText(AudioSpeedMicLayout layout) {
        // These static accessors let helper classes that hold a layout reference reach its private
        // countdown text, counting flag and face view.
        return layout.countdownText;
    }

    public static void setCounting(AudioSpeedMicLayout layout, boolean counting) {
        layout.counting = counting;
    }

    public static SVGAImageView getFaceSvga(AudioSpeedMicLayout layout) {
        return layout.faceSvga;
    }
}
