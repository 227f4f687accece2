/*
 * Shows a user's profile details: tags, a voice clip that can be played, a gift wall and a
 * close-user list. It only works inside PersonalActivity. onAttach keeps that activity, and init
 * registers activityListener with it, so person data reaches this fragment through that listener.
 * Voice playback is a toggle around one MediaPlayer that is rebuilt for each play and released in
 * onDestroyView. The static accessors at the end expose fields and methods to the separate
 * listener and adapter classes.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity;
import com.live.jk.net.response.PersonalResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AffinityAvatarAdapter;
import unnamed.BaseMvpFragment;
import unnamed.DataFragmentPresenter;
import unnamed.DataFragmentPreparedListener;
import unnamed.DataFragmentView;
import unnamed.DensityUtils2;
import unnamed.GiftWallAdapter;
import unnamed.MediaErrorListener2;
import unnamed.PersonResListenerImpl;
import unnamed.PlaybackCompletionListener;
import com.zhy.view.flowlayout.TagAdapter;
import unnamed.TagFlowAdapter;

/**
 * 个人信息
 */

public class DataFragment extends BaseMvpFragment<DataFragmentPresenter> implements DataFragmentView {

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_data;
    }

    /**
     * The tag goes into the arguments so it survives the fragment being re-created.
     */
    public static BaseMvpFragment newInstance(String tag) {
        DataFragment listFragment = new DataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        listFragment.setArguments(bundle);
        return listFragment;
    }


    @BindView(R.id.tv_room_name_personal)
    public TextView tvRoomNamePersonal;
    @BindView(R.id.tv_city_personal)
    public TextView tvCityPersonal;
    @BindView(R.id.tv_constellation_personal)
    public TextView tvConstellationPersonal;
    @BindView(R.id.tv_birthday_personal)
    public TextView tvBirthdayPersonal;
    @BindView(R.id.tfl_personal_description_personal)
    public TagFlowLayout tflPersonalDescriptionPersonal;
    @BindView(R.id.tv_voice_label)
    public TextView tvVoiceLable;
    @BindView(R.id.tv_second)
    public TextView tvSecond;
    @BindView(R.id.tv_signature_personal)
    public TextView tvSignaturePersonal;

    @BindView(R.id.rl_in_room_personal)
    public RelativeLayout rlInRoomPersonal;
    @BindView(R.id.iv_room_avatar_personal)
    public RoundedImageView ivRoomAvatarPersonal;

    @BindView(R.id.rl_play_voice_cotain)
    public RelativeLayout rlPlayVoiceCotain;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.voise_play_icon)
    public ImageView voicePlayIcon;

    @BindView(R.id.rv_gift_list_personal)
    public RecyclerView rvGiftListPersonal;
    @BindView(R.id.rv_close_list_personal)
    public RecyclerView rvCloseListPersonal;


    //声音播放
    public MediaPlayer mediaPlayer;
    /**
     * Taken from voicePlayIcon in init. stopVoiceAnimation dereferences it, so it must not run
     * before init.
     */
    public AnimationDrawable voiceAnimation;


    //用户礼物墙
    public List<PersonalResponse.BelowDetailBean.GiftWall.Gift> giftList;

    /**
     * Sent with the gift list when the full gift list is opened.
     */
    public int giftCount;

    //用户语音地址
    public String voiceUrl;
    //个人信息标签列表
    public List<String> tagList = new ArrayList<>();
    // 标签点中的
    public List<String> selectedTagList = new ArrayList<>();
    public TagAdapter<String> tagAdapter;

    public GiftWallAdapter audioInfo;
    //用户亲密列表
    public AffinityAvatarAdapter detailAdapter;

    public String userId;
    public String roomName;
    /**
     * Set only when the host is a PersonalActivity. init calls a method on it, so any other host
     * fails there with a NullPointerException.
     */
    public PersonalActivity activity;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof PersonalActivity) {
            this.activity = (PersonalActivity) getActivity();
        }
    }

    /**
     * Tapping while audio plays stops it and resets the icon. Otherwise playVoice builds a new
     * player, because a stopped MediaPlayer cannot start again without being prepared.
     */
    @OnClick(R.id.voise_play_icon)
    public void voicePlay() {

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                stopVoiceAnimation();
                return;
            }
        }

        //开始播放
        playVoice();
    }

    /**
     * 停止语音播放动画
     */
    public final void stopVoiceAnimation() {
        voiceAnimation.stop();
        // Frame 0 shows the icon at rest rather than wherever the animation stopped.
        voiceAnimation.selectDrawable(0);
    }

    @Override
    public void init() {
        super.init();
        Random random = new Random();

        // activityListener is set by a field initializer, so it is already non-null when init
        // runs.
        activity.setOnPersonResListener(activityListener);

        //标签
        int dp14 = DensityUtils2.dpToPx(14.0F);
        int dp7 = DensityUtils2.dpToPx(7.0F);
        tagAdapter = new TagFlowAdapter(this, tagList, random,dp14, dp7);

        tflPersonalDescriptionPersonal.setAdapter(tagAdapter);

        //播放动画
        voicePlayIcon.setImageResource(R.drawable.start_voice_play);
        // The cast needs start_voice_play to be an animation drawable; any other drawable type
        // throws ClassCastException here.
        voiceAnimation = (AnimationDrawable) voicePlayIcon.getDrawable();


    }

    /**
     * Created during construction, before onAttach or init run.
     */
    public PersonalActivity.OnPersonResListener activityListener = new PersonResListenerImpl(this);

    /**
     * Does nothing when voiceUrl is null or empty. prepareAsync returns at once, and the prepared,
     * completion and error callbacks come through the listener classes. Any earlier player is
     * released first. An IOException from setDataSource is only printed, which leaves mediaPlayer
     * assigned but unprepared.
     */
    public final void playVoice() {

        try {
            if (!TextUtils.isEmpty(voiceUrl)) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(voiceUrl);
                mediaPlayer.prepareAsync();
                mediaPlayer.setLooping(false);
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
                mediaPlayer.setOnErrorListener(new MediaErrorListener2(this));
                mediaPlayer.setOnPreparedListener(new DataFragmentPreparedListener(this));

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public DataFragmentPresenter initPresenter() {
        return new DataFragmentPresenter(this);
    }


    @OnClick(R.id.tv_lookCloseList)
    public void clickCloseList() {
        Intent intent = new Intent(getContext(), CloseListActivity.class);
        // userId and roomName are sent as they are at tap time, possibly null.
        intent.putExtra("0x001",userId);
        intent.putExtra("0x025",roomName);
        startActivity(intent);
    }

  @OnClick(R.id.tv_look_giftlist)
    public void clickGiftList() {
      Intent intent = new Intent(getActivity(), PersonalGiftListActivity.class);
      // Null passes, but a list object that is not Serializable makes this cast throw
      // ClassCastException.
      intent.putExtra("0x002", (Serializable) giftList);
      intent.putExtra("0x004", giftCount);
      startActivity(intent);
  }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here stops audio that would otherwise keep playing once the views are gone.
        releaseMediaPlayer();
    }

    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // The animation is reset before the player is stopped, which again needs init to have
            // set voiceAnimation.
            stopVoiceAnimation();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Accessors for DataFragmentPreparedListener. */
    public static MediaPlayer getMediaPlayer(DataFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static AnimationDrawable getVoiceAnimation(DataFragment fragment) {
        return fragment.voiceAnimation;
    }

    /** Accessor for PlaybackCompletionListener. */
    public static void releaseMediaPlayerFor(DataFragment fragment) {
        fragment.releaseMediaPlayer();
    }

    /** Accessor for TagFlowAdapter. */
    public static PersonalActivity getHostActivity(DataFragment fragment) {
        return fragment.activity;
    }
}
