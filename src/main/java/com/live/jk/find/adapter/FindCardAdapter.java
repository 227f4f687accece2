/*
 * Shows voice cards as a RecyclerView list and plays each card's clip through one MediaPlayer
 * shared by every card. setList fills the list, onBindViewHolder hands each bean to
 * ItemViewHolder.setData, and taps on a card go to an ItemOnclick listener. All holders read and
 * replace the single mediaPlayer field, so a null player means nothing is playing. startPlay swaps
 * in a fresh player for a new clip, and stopPlay releases it, sets it to null and rebinds every
 * row so the play icons reset.
 */
package com.live.jk.find.adapter;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.live.jk.find.FindVoiceOptionBean;
import com.live.jk.widget.KtCircleView;
import com.live.jk.widget.WaveViewBySinCos;
import com.live.ngjk.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Rows all use one layout and one holder type, so the viewType argument is ignored.
 */
public class FindCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list owned by the adapter; setList copies into it instead of keeping the caller's
     * list.
     */
    public final List<FindVoiceOptionBean> mHomeRoomResponses;
    public final Context mContext;
    public ItemOnclick mItemOnclick;
    /**
     * One player for the whole list, not one per card; null after stopPlay or after binding
     * releases it.
     */
    public MediaPlayer mediaPlayer;
    public TranslateAnimation translateAnim;

    /**
     * The player is created at once, so the first tap finds a non-null player that is not playing
     * and takes the startPlay branch.
     */
    public FindCardAdapter(Context context) {
        mHomeRoomResponses = new ArrayList<>();
        mediaPlayer = new MediaPlayer();
        this.mContext = context;

    }

    /**
     * Clears and then copies, so an empty list empties the adapter; rows are not redrawn until a
     * notify call is made on the adapter.
     */
    public void setList(List<FindVoiceOptionBean> homeRoomResponses) {
        mHomeRoomResponses.clear();
        mHomeRoomResponses.addAll(homeRoomResponses);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.setData(mHomeRoomResponses.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mHomeRoomResponses.size();
    }

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.mItemOnclick = itemOnclick;
    }

    /**
     * Returns whatever player is current, which may be null or a different object after the next
     * startPlay or stopPlay.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Plays filePathName asynchronously; each call discards the current player and builds a new
     * one before setting the data source.
     */
    public void startPlay(String filePathName) {
        // Recreates a player if stopPlay left the field null, so the isPlaying check below has an
        // object to call.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }         //启动播放
         try {
            boolean playing = false;
            // isPlaying throws IllegalStateException when the player is in an error state; the
            // player is then torn down and replaced before continuing.
            try {
                playing = mediaPlayer.isPlaying();
            } catch (IllegalStateException e) {
                stopPlay();
                mediaPlayer = new MediaPlayer();
            }
            // setDataSource needs an idle player, so a running player is released and replaced
            // rather than reused. So is one that is not playing, as it may still be preparing an
            // earlier clip; stop() is illegal then, release() is legal in any state.
            if (playing) {
                stopPlay();
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
            }
            // The new player is idle, so setDataSource, the stream type and prepareAsync are legal
            // in this order.
            mediaPlayer.setDataSource(filePathName);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            // Playback starts only once preparation finishes; the listener starts the player held
            // in the field at that moment, not the mp argument.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            // A clip that finishes calls stopPlay, which nulls the player and rebinds all rows, so
            // the card's icon goes back to the play image.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    stopPlay();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * No-op when no player exists; otherwise stops, releases and drops it, so later taps take the
     * null branch and start fresh.
     */
    public void stopPlay() {
        if (mediaPlayer == null) return;
        mediaPlayer.stop();
         mediaPlayer.release();
        mediaPlayer = null;
        // Full refresh rebinds every visible card, and setData resets each play icon to the idle
        // image.
        notifyDataSetChanged();
    }

    /**
     * Caches the card's child views once per inflated row so setData only assigns values and
     * listeners.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iv_avatar;//头像
        public final TextView user_nike;//名字
        public final TextView user_city;//地址
        public final TextView user_xingzuo;
        public final TextView msg_txt;
        public final WaveViewBySinCos wave_01;//浅粉色 波动层
        public final WaveViewBySinCos wave_02;//粉色 波动层
        public final ImageView sex_img;//性别图片 男女
        public final ImageView find_qubao_btn;
        public final RelativeLayout find_home_btn;//创建房间按钮
        public final ImageView user_play;//播放按钮
        public final KtCircleView kt_circle_find;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.user_avater);
            user_nike = itemView.findViewById(R.id.user_nike);
            user_city = itemView.findViewById(R.id.user_city);
            user_xingzuo = itemView.findViewById(R.id.user_xingzuo);
            msg_txt = itemView.findViewById(R.id.msg_txt);
            wave_01 = itemView.findViewById(R.id.wave_01);
            wave_02 = itemView.findViewById(R.id.wave_02);
            sex_img = itemView.findViewById(R.id.sex_img);
            find_qubao_btn = itemView.findViewById(R.id.find_qubao_btn);
            find_home_btn = itemView.findViewById(R.id.find_home_btn);
            user_play = itemView.findViewById(R.id.user_play);
            kt_circle_find = itemView.findViewById(R.id.kt_circle_find);

        }

        /**
         * Called on every bind, including recycled rows, so each field and listener is set again
         * for the new bean and position.
         */
        public void setData(final FindVoiceOptionBean findVoiceOptionBean, final int position) {
            user_nike.setText(findVoiceOptionBean.getUser_nickname());
            Glide.with(mContext).load(findVoiceOptionBean.getUser_avatar()).circleCrop().into(iv_avatar);
            user_xingzuo.setText(findVoiceOptionBean.getUser_constellation());
             // Title and tag are joined with hash marks, e.g. title "Hi" and tag "music" show as
             // "Hi#music#".
             msg_txt.setText(findVoiceOptionBean.getTitle() + "#" + findVoiceOptionBean.getTag() + "#");
              // A null or empty province leaves user_city unchanged.
              if (!TextUtils.isEmpty(findVoiceOptionBean.getUser_province())) {
                user_city.setText(findVoiceOptionBean.getUser_province());
            }
            // Only the exact string "female" gets the girl icon; null, empty or any other value
            // gets the man icon.
            if (!TextUtils.isEmpty(findVoiceOptionBean.getUser_gender()) && findVoiceOptionBean.getUser_gender().equals("female")) {
                sex_img.setImageResource(R.drawable.icon_sex_girl);
            } else {
                sex_img.setImageResource(R.drawable.icon_sex_man);
            }

            // Binding any card stops a running clip, so the play icon set below matches a stopped
            // player. Binding happens while RecyclerView lays out, when stopPlay's full refresh is
            // not allowed, so the player is released here without it.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.release();//停止播放
                mediaPlayer = null;
            }
            wave_01.setPaintColor(mContext.getResources().getColor(R.color.color_aaFCE2E6));
            wave_02.setPaintColor(mContext.getResources().getColor(R.color.color_FCE2E6));
            kt_circle_find.setmColor(mContext.getColor(R.color.color_FCE2E6));
            // Every bind shows the idle play icon.
            ImageLoader.loadImage(mContext, user_play, R.drawable.find_play_icon);
            // A room id of 0 hides the room button; INVISIBLE keeps its space so the layout does
            // not shift.
            if (findVoiceOptionBean.getUser_enter_room_id() == 0) {
                find_home_btn.setVisibility(View.INVISIBLE);
            } else {
                find_home_btn.setVisibility(View.VISIBLE);
            }
            // Toggles on the shared player, not on this card: with no player it starts this clip,
            // with a playing player it stops it, otherwise it starts this clip. A tap on any card
            // while another card's clip plays therefore stops that clip instead of switching to
            // this one.
            user_play.setOnClickListener(new View.OnClickListener() {//播放声音
                @Override
                public void onClick(View v) {
                    if (mediaPlayer == null) {
                        ImageLoader.loadImage(mContext, user_play, R.drawable.find_playing_icon);
                        startPlay(findVoiceOptionBean.getUrl());
                    } else {
                        if (mediaPlayer.isPlaying()) {
                            ImageLoader.loadImage(mContext, user_play, R.drawable.find_play_icon);
                            stopPlay();
                        } else {
                            ImageLoader.loadImage(mContext, user_play, R.drawable.find_playing_icon);
                            startPlay(findVoiceOptionBean.getUrl());
                        }
                    }
                   // The listener is told after every play tap, whichever branch ran.
                   if (mItemOnclick != null) mItemOnclick.rePlayOrStop(findVoiceOptionBean);
                }
            });
            iv_avatar.setOnClickListener(new View.OnClickListener() {//个人主页
                @Override
                public void onClick(View v) {
                    if (mItemOnclick != null)
                        mItemOnclick.onclick(findVoiceOptionBean);

                }
            });
            find_qubao_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemOnclick != null)
                        mItemOnclick.qubao(findVoiceOptionBean);

                }
            });
            find_home_btn.setOnClickListener(new View.OnClickListener() {//创建房间
                @Override
                public void onClick(View v) {
                    if (mItemOnclick != null)
                        mItemOnclick.createRoom(findVoiceOptionBean);
                }
            });
        }

        /**
         * Looks the view up by id on each call, so the id must exist in this row's layout.
         */
        public void setAlpha(int id, float f) {
            itemView.findViewById(id).setAlpha(f);
        }
    }

    /**
     * Callbacks for the card's four tap targets, each given the bean of the tapped card.
     */
    public interface ItemOnclick {
        void onclick(FindVoiceOptionBean findVoiceOptionBean);

        void qubao(FindVoiceOptionBean findVoiceOptionBean);

        void createRoom(FindVoiceOptionBean findVoiceOptionBean);

        void rePlayOrStop(FindVoiceOptionBean findVoiceOptionBean);
    }




}
