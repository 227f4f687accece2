/*
 * Compound view for one mic seat. It inflates layout_mic into itself, keeps its child views in
 * fields and labels itself "NO.n" from an XML attribute. setAnchor, setMicrophone and setMicUser
 * fill the seat from three user models with the same two-state logic: null shows the empty
 * placeholder and "虚位以待", otherwise avatar and nickname are shown and the user id is stored in
 * userId. showLiveLayout, setMicClosed and showFaceImage overlay the link-mic badge, a closed-mic
 * icon and a face image, the last with a FaceImageHider posted to run three seconds later.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.jk.App;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.ngjk.R;

import unnamed.FaceImageHider;
import unnamed.ImageLoader;
import unnamed.MicUser;
import unnamed.ViewVisibilityUtil;

/**
 * @Description 麦位控制
 **/
public class VideoMicLayout extends LinearLayout implements View.OnClickListener {
    public Context context;
    public int index;
    public View micView;
    public TextView indexText;
    public ImageView avatarImage;
    public LinearLayout emptyLayout;
    public TextView nameText;
    public ImageView micIcon;
    public LinearLayout liveLayout;
    public ImageView faceImage;
    public String userId;

    public VideoMicLayout(Context context) {
        this(context, null);
    }

    public VideoMicLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run before initAttributes, because setIndex writes into indexText.
     */
    public VideoMicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        initAttributes(attrs, defStyleAttr);
    }

    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // Only attributes actually set are visited, and index 0 of the video_mic_layout styleable
        // sets the seat number. When it is absent setIndex never runs, so index stays 0 and
        // tv_index keeps the layout's own text.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.video_mic_layout, defStyleAttr, 0);
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int indexAttr = ta.getIndex(i);
            if (indexAttr == 0) {
                setIndex(ta.getInt(indexAttr, 0));
            }
        }
        ta.recycle();
    }

    private void setIndex(int index) {
        this.index = index;
        // e.g. index 3 shows "NO.3".
        this.indexText.setText("NO." + index);
    }

    public int getIndex() {
        return index;
    }

    public final void initViews() {
        // Passing this as root attaches layout_mic's views to this LinearLayout, so micView is
        // this view itself and the lookups search its new children.
        micView = LayoutInflater.from(context).inflate(R.layout.layout_mic, this);
        indexText = (TextView) micView.findViewById(R.id.tv_index);
        avatarImage = (ImageView) micView.findViewById(R.id.iv_avatar);
        emptyLayout = (LinearLayout) micView.findViewById(R.id.ll_empty);
        micView.findViewById(R.id.rl_mic).setOnClickListener(this);
        nameText = (TextView) micView.findViewById(R.id.tv_name);
        micIcon = (ImageView) micView.findViewById(R.id.iv_mic);
        liveLayout = (LinearLayout) micView.findViewById(R.id.ll_lianmai);
        faceImage = (ImageView) micView.findViewById(R.id.iv_face);
    }

    /**
     * 展示连麦小标志
     */
    public void showLiveLayout() {
        ViewVisibilityUtil.setVisible(liveLayout);
    }

    /**
     * 关闭麦克风操作
     */
    public void setMicClosed() {
        // INVISIBLE hides the link-mic badge but keeps its space, so the seat layout does not
        // shift.
        ViewVisibilityUtil.setInvisible(liveLayout);
        micIcon.setImageResource(R.drawable.icon_mic_close);
    }

    /**
     * 设置主播位置信息
     *
     * @param anchorBean 用户信息
     */
    public void setAnchor(EnterRoomResponse.AnchorBean anchorBean) {
        // Clearing drops the avatar drawable, hides it with GONE, shows the placeholder, restores
        // the listener mic icon and nulls userId; setMicrophone and setMicUser clear the seat the
        // same way.
        if (anchorBean == null) {
            ViewVisibilityUtil.setVisible(emptyLayout);
            avatarImage.setImageDrawable(null);
            ViewVisibilityUtil.setGone(avatarImage);
            micIcon.setImageResource(R.drawable.icon_mic_listener_live);
            userId = null;
            nameText.setText("虚位以待");
        } else {
            // The filled branch leaves micIcon untouched, so an icon set earlier, e.g. by
            // setMicClosed, stays.
            ViewVisibilityUtil.setVisible(avatarImage);
            ViewVisibilityUtil.setGone(emptyLayout);
            ImageLoader.loadImage(context, avatarImage, anchorBean.getUser_avatar());
            userId = String.valueOf(anchorBean.getUser_id());
            nameText.setText(anchorBean.getUser_nickname());
        }
    }

    public void showFaceImage(String faceImageUrl) {
        faceImage.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(getContext(), faceImage, faceImageUrl);
        Handler mHandler = new Handler();
        // Each call creates its own Handler and posts its own FaceImageHider after 3000 ms, so
        // repeated calls each schedule one.
        mHandler.postDelayed(new FaceImageHider(VideoMicLayout.this), 3000);
    }

    public static ImageView getFaceImage(VideoMicLayout videoMicLayout) {
        return videoMicLayout.faceImage;
    }

    /**
     * 设置用户麦位信息
     *
     * @param microphoneBean 用户信息
     */
    public void setMicrophone(EnterRoomResponse.MicrophoneBean microphoneBean) {
        if (microphoneBean == null) {
            ViewVisibilityUtil.setVisible(emptyLayout);
            avatarImage.setImageDrawable(null);
            ViewVisibilityUtil.setGone(avatarImage);
            micIcon.setImageResource(R.drawable.icon_mic_listener_live);
            userId = null;
            nameText.setText("虚位以待");
        } else {
            ViewVisibilityUtil.setVisible(avatarImage);
            ViewVisibilityUtil.setGone(emptyLayout);
            ImageLoader.loadAvatar(context, avatarImage, microphoneBean.getUser_avatar());
            userId = String.valueOf(microphoneBean.getUser_id());
            nameText.setText(microphoneBean.getUser_nickname());
        }
    }

    public void setMicUser(MicUser micUser) {
        if (micUser == null) {
            ViewVisibilityUtil.setVisible(emptyLayout);
            avatarImage.setImageDrawable(null);
            ViewVisibilityUtil.setGone(avatarImage);
            micIcon.setImageResource(R.drawable.icon_mic_listener_live);
            userId = null;
            nameText.setText("虚位以待");
        } else {
            ViewVisibilityUtil.setVisible(avatarImage);
            ViewVisibilityUtil.setGone(emptyLayout);
            // Loads with the application context instead of this view's context.
            ImageLoader.loadImage(App.getAppContext(), avatarImage, micUser.getAvatar());
            userId = micUser.getUserId();
            nameText.setText(micUser.getNickname());
        }
    }

    /**
     * Null after the seat has been cleared by any of the three setters.
     */
    public String getUserId() {
        return userId;
    }

    @Override
    public void onClick(View v) {
    }
}
