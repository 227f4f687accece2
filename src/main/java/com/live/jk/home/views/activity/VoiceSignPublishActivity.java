/*
 * Drives a screen for recording a short voice sign, uploading it, playing it back, and publishing
 * it with a chosen prompt. The presenter supplies categories of prompts. Tapping a category or the
 * shuffle button picks the title, content and id to show. Recording moves the screen through three
 * layouts: start, recording and finished. Elapsed time is counted by the mRecordTime runnable and
 * the 1101 message. After the presenter reports a saved file, startPlay loops it, and the
 * timerTask runnable with the 1102 message drives the seekbar. The mReTime counter and both
 * runnables are shared, so every exit path resets the counter and removes both callbacks.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.App;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.adapter.VoiceSignPublishApater;
import com.live.jk.home.contract.activity.VoiceSignPublishContract;
import com.live.jk.home.entity.VoiceSignGetOptionBean;
import com.live.jk.home.presenter.activity.VoiceSignPublishPresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.widget.CenterLayoutManager;
import com.live.ngjk.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import unnamed.AudioRecorder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.EggHandler;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ToastUtils;

/**
 * Implements the contract's View callbacks for presenter results, adapter item clicks, and the
 * callback through which handler messages reach handleMsg.
 */
public class VoiceSignPublishActivity extends BaseActivity<VoiceSignPublishPresenter> implements VoiceSignPublishContract.View, OnItemClickListener, EggHandler.HandlerCallback {
    @BindView(R.id.find_voice_title)
    public TextView find_voice_title;
    @BindView(R.id.find_voice_content)
    public TextView find_voice_content;
    @BindView(R.id.find_voice_recycle)
    public RecyclerView find_voice_recycle;
    @BindView(R.id.start_find_voice_finsh_layout)
    public RelativeLayout start_find_voice_finsh_layout;
    @BindView(R.id.start_find_voice_layout)
    public RelativeLayout start_find_voice_layout;
    @BindView(R.id.start_find_voiceing_layout)
    public RelativeLayout start_find_voiceing_layout;
    @BindView(R.id.find_voice_ing_time)
    public TextView find_voice_ing_time;
    @BindView(R.id.find_voice_finsh_time)
    public TextView find_voice_finsh_time;
    @BindView(R.id.find_voice_finsh_duration)
    public TextView find_voice_finsh_duration;
    @BindView(R.id.find_voice_finsh_seekbar)
    public SeekBar seekbar;
    @BindView(R.id.voice_anim_img)
    public ImageView voice_anim_img;
    /**
     * Path reported by videoSaveSuccess; replay plays it and OnPublishVoice sends it.
     */
    public String mResult;
    /**
     * Id of the prompt currently shown, sent with the publish request.
     */
    public int mSignId;
    /**
     * Prompts of the selected category; the shuffle button and the title fields read from it.
     */
    public List<VoiceSignGetOptionBean.OptionsBean> mOptionsBean;
    public VoiceSignPublishApater voiceSignPublishApater;
    public LinearLayoutManager linearLayoutManager;
    public AudioRecorder audioRecorder;
    public String fileName;
    public AnimationDrawable animationDrawable1;
    public MediaPlayer mMediaPlayer;
    public EggHandler handler;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_voice_sign_publish;
    }

    @Override
    public VoiceSignPublishPresenter initPresenter() {
        return new VoiceSignPublishPresenter(this);
    }

    /**
     * The player is created here, but stopPlay nulls it, and startPlay recreates it when needed.
     */
    public VoiceSignPublishActivity() {
        mOptionsBean = new ArrayList<>();
        mMediaPlayer = new MediaPlayer();
    }

    @Override
    public void init() {
        super.init();
        voiceSignPublishApater = new VoiceSignPublishApater(R.layout.find_voice_item);
        linearLayoutManager = new CenterLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        find_voice_recycle.setLayoutManager(linearLayoutManager);
        find_voice_recycle.setAdapter(voiceSignPublishApater);
        start_find_voice_finsh_layout.setVisibility(View.GONE);
        start_find_voiceing_layout.setVisibility(View.GONE);
        start_find_voice_layout.setVisibility(View.VISIBLE);

        voice_anim_img.setImageResource(R.drawable.start_voice_play);
        animationDrawable1 = (AnimationDrawable) voice_anim_img.getDrawable();
        voiceSignPublishApater.setOnItemClickListener(this);

        // The list is only filled by getVoiceSignOption or onItemClick, so this guard skips the
        // texts when no prompts are loaded yet.
        if (mOptionsBean.size() > 0) {
            find_voice_title.setText(mOptionsBean.get(0).getTitle());
            find_voice_content.setText(mOptionsBean.get(0).getContent());
            mSignId = mOptionsBean.get(0).getId();
        }
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the user lets go of the thumb; the first 1102 tick disables the
            // seekbar and removes this listener.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int dest = seekBar.getProgress();
                if (mMediaPlayer != null) {
                    mMediaPlayer.seekTo(dest);
                }
            }
        });
        // Refreshes the adapter on every touch event; returning false lets the RecyclerView still
        // scroll.
        find_voice_recycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                voiceSignPublishApater.notifyDataSetChanged();
                return false;
            }
        });
        handler = new EggHandler(this);
    }


    @Override
    public void getVoiceSignOption(List<VoiceSignGetOptionBean> response) {
        // An empty response leaves the lists and texts unchanged.
        if(response.size() > 0){
            voiceSignPublishApater.addData(response);
            // Appends rather than replaces, so mOptionsBean holds the first category's prompts
            // only if it was empty before.
            mOptionsBean.addAll(response.get(0).getOptions());
            find_voice_title.setText(mOptionsBean.get(0).getTitle());
            find_voice_content.setText(mOptionsBean.get(0).getContent());
            mSignId = mOptionsBean.get(0).getId();
        }
        voiceSignPublishApater.notifyDataSetChanged();
    }


    @OnClick(R.id.find_voice_back)
    public void VoiceBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (audioRecorder != null){
            if (audioRecorder.getStatus() == AudioRecorder.RecordStatus.STATUS_START){
                audioRecorder.stop();
            }
        }
        mReTime = 1;
        handler.removeCallbacks(mRecordTime);
        handler.removeCallbacks(timerTask);
        stopPlay();
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioRecorder != null){
            if (audioRecorder.getStatus() == AudioRecorder.RecordStatus.STATUS_START){
                audioRecorder.stop();
            }
            handler.removeCallbacks(mRecordTime);
        }
        handler.removeCallbacks(timerTask);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @OnClick(R.id.find_voice_title_btn)
    public void findTitleBtn() {
        // options may not be loaded yet
        if (mOptionsBean.isEmpty()) {
            return;
        }
        Random random = new Random();
        // nextInt needs a positive bound, which the isEmpty check above guarantees.
        int index = random.nextInt(mOptionsBean.size());
        find_voice_title.setText(mOptionsBean.get(index).getTitle());
        find_voice_content.setText(mOptionsBean.get(index).getContent());
        mSignId = mOptionsBean.get(index).getId();
    }

    @OnClick(R.id.voice_sign_luzhi)
    public void onVoiceLuZhiClick() {
        // The recorder is fetched on every press, and the timestamp pattern gives each take its
        // own file name.
        audioRecorder = App.getSdkConfig();
        String pattern = "yyyyMMddhhmmss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String date = simpleDateFormat.format(new Date());
        fileName = date;
        audioRecorder.setFileName(fileName);
        mReTime = 1;
        // Only a recorder in the READY state switches to the recording layout and starts the
        // timer; the animation below starts in either case.
        if (audioRecorder.getStatus() == AudioRecorder.RecordStatus.STATUS_READY) {
            audioRecorder.setRecordDataListener(new AudioRecorder.OnRecordDataListener() {
                @Override
                public void recordOfByte(byte[] data, int begin, int end) {

                }
            });
            start_find_voice_finsh_layout.setVisibility(View.GONE);
            start_find_voiceing_layout.setVisibility(View.VISIBLE);
            start_find_voice_layout.setVisibility(View.GONE);
            // The first tick runs after one second; handleMsg then re-posts mRecordTime each
            // second.
            handler.postDelayed(mRecordTime, 1000);
            find_voice_recycle.setVisibility(View.INVISIBLE);
            // Category taps are blocked while recording, so the prompt can't change mid-take.
            voiceSignPublishApater.setOnItemClickListener(null);

        }
        animationDrawable1.start();
    }

    @OnClick(R.id.voice_sign_ing)
    public void OnVoiceIngClick() {
        // mReTime starts at 1 and each tick adds 1, so it reaches 7 only after six ticks, about
        // six seconds; earlier presses only show a toast.
        if(mReTime < 7 ){
            ToastUtils.show("不能少于6秒.");
            return;
        }
        handler.removeCallbacks(mRecordTime);
        mReTime = 1;
        find_voice_ing_time.setText("0''");
        if (audioRecorder.getStatus() == AudioRecorder.RecordStatus.STATUS_START) {
            audioRecorder.stop();
            showLoading();
            // Upload is requested only if the recorder was really recording; the result arrives in
            // videoSaveSuccess or uploadVoiceError.
            presenter.upload(AudioRecorder.getFilePath(fileName));
            start_find_voice_finsh_layout.setVisibility(View.VISIBLE);
            start_find_voiceing_layout.setVisibility(View.GONE);
            start_find_voice_layout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.find_voice_finsh_again)
    public void OnAgainRecord() {
        // Resets the counter and both runnables before the layout goes back to the start state, so
        // a new take counts from 1.
        mReTime = 1;
        handler.removeCallbacks(mRecordTime);
        animationDrawable1.stop();
        find_voice_ing_time.setText("0''");
        if (audioRecorder.getStatus() == AudioRecorder.RecordStatus.STATUS_START) {
            audioRecorder.stop();
        }
        if (mMediaPlayer != null) {
            handler.removeCallbacks(timerTask);
            stopPlay();
        }
        start_find_voice_finsh_layout.setVisibility(View.GONE);
        start_find_voiceing_layout.setVisibility(View.GONE);
        start_find_voice_layout.setVisibility(View.VISIBLE);
        find_voice_recycle.setVisibility(View.VISIBLE);
        find_voice_recycle.setFocusable(true);
        voiceSignPublishApater.setOnItemClickListener(this);
    }

    @OnClick(R.id.find_voice_finsh_publish)
    public void OnPublishVoice() {
        showLoading();
        // seekbar max is the player's duration in milliseconds, set by the 1102 tick, so dividing
        // by 1000 gives whole seconds, e.g. 8500 gives 8.
        presenter.getVoiceSignPublish(mResult, seekbar.getMax() / 1000, mSignId);
    }

    /**
     * Starts async preparation; on success the listener below starts looping playback and the
     * progress timer.
     */
    public void startPlay(String filePath) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        boolean error = false;
        try {
            // isPlaying throws IllegalStateException on a player in an invalid state, so that case
            // is replaced by a fresh player.
            error = mMediaPlayer.isPlaying();
        }catch (IllegalStateException e){
            mMediaPlayer = null;
            mMediaPlayer =  new MediaPlayer();
        }
        if (error) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mMediaPlayer = new MediaPlayer();
        }
        try {
            showLoading();
            // reset returns the player to the idle state that setDataSource requires.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(filePath);
            // Looping makes playback restart at the end instead of stopping.
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
        }

        // Listeners are set after prepareAsync; this works because preparation completes later, on
        // the main thread's looper.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                dismissLoading();
                mp.start();
                addTimer();
                find_voice_recycle.setVisibility(View.INVISIBLE);
                voiceSignPublishApater.setOnItemClickListener(null);
            }
        });

        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                dismissLoading();
                handler.removeCallbacks(timerTask);
                mp.release();
                mMediaPlayer = null;
                // Returning true marks the error as handled. The failed player is released and
                // playback is not restarted.
                return true;
            }
        });

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clears the seekbar and timer and releases the player.
                stopPlay();
            }
        });
    }

    /**
     * Both branches below release the player and set the field to null, so startPlay must create a
     * new one afterwards.
     */
    public void stopPlay() {
        seekbar.setProgress(0);
        handler.removeCallbacks(timerTask);
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMediaPlayer != null) {
            // stop throws IllegalStateException in states where stopping is invalid, so the player
            // is reset instead before release.
            try {
                mMediaPlayer.stop();
            }catch (IllegalStateException e){
                mMediaPlayer.reset();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void videoSaveSuccess(String filePath) {
        animationDrawable1.stop();
        start_find_voiceing_layout.setVisibility(View.GONE);
        start_find_voice_layout.setVisibility(View.GONE);
        start_find_voice_finsh_layout.setVisibility(View.VISIBLE);
        // An empty path keeps the finished layout but skips playback and leaves mResult as it was.
        if (!TextUtils.isEmpty(filePath)) {
            startPlay(filePath);
            mResult = filePath;
        }
    }

    @Override
    public void getVoiceSignPublish() {
        this.dismissLoading();
        this.startActivity(new Intent(this, VoiceSignPublishSuccessActivity.class));
        // Closes this screen through the same cleanup as the back button.
        VoiceBack();
    }

    @Override
    public void hasCreateRoomPermission(CheckCreateResponse checkCreateResponse) {

    }

    @Override
    public void uploadVoiceError() {
        animationDrawable1.stop();
        start_find_voice_finsh_layout.setVisibility(View.GONE);
        start_find_voiceing_layout.setVisibility(View.GONE);
        start_find_voice_layout.setVisibility(View.VISIBLE);
        find_voice_recycle.setVisibility(View.VISIBLE);
        // Returns to the start layout and lets category taps work again, so the user can record
        // once more.
        voiceSignPublishApater.setOnItemClickListener(this);
    }

    public void addTimer() {
        handler.postDelayed(timerTask, 500);
    }

    /**
     * Reads the duration and position, then hands them to handleMsg as message 1102, which
     * re-posts this task after one second.
     */
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Playback error and stopPlay null the player; this stops the loop.
            if (mMediaPlayer == null) {
                handler.removeCallbacks(this);
                return;
            }
            // When the player is not playing, no message is sent, so nothing re-posts the task and
            // the chain stops.
            if (mMediaPlayer.isPlaying()) {
                int duration = mMediaPlayer.getDuration();
                int currentPosition = mMediaPlayer.getCurrentPosition();
                Message msg = handler.obtainMessage();
                Bundle data = new Bundle();
                data.putInt("duration", duration);
                data.putInt("currentPosition", currentPosition);
                msg.setData(data);
                msg.what = 1102;
                handler.sendMessageDelayed(msg, 1);
            }
        }
    };

    /**
     * Seconds counter for the current take, plus one: it starts at 1 and is incremented after each
     * displayed tick.
     */
    public int mReTime = 1;
    public Runnable mRecordTime = new Runnable() {

        @Override
        public void run() {
            String strTime = "";
            // Under 60 shows plain seconds, e.g. 45 gives 45''; from 60 to 119 it splits into
            // minutes and seconds, e.g. 75 gives 1'15''.
            if (mReTime >= 1 && mReTime < 60) {
                strTime = mReTime + "''";
            } else if (mReTime >= 60 && mReTime < 120) {
                int min = mReTime / 60;
                int con = mReTime % 60;
                strTime = min + "'" + con + "''";
            } else if (mReTime >= 120) {
                ToastUtils.show("超过120秒.");
                OnVoiceIngClick();
                handler.removeCallbacks(this);
                return;
            }
            mReTime += 1;
            Message message = handler.obtainMessage();
            Bundle data = new Bundle();
            data.putString("strTime", strTime);
            message.what = 1101;
            message.setData(data);
            handler.sendMessageDelayed(message, 1);
        }
    };

    /**
     * Turns milliseconds into minutes:seconds without zero padding, e.g. 75000 gives 1:15 and
     * 65000 gives 1:5; zero or negative gives an empty string.
     */
    public String lengthMinTime(int duration) {
        if (duration > 0) {
            duration = duration / 1000;
            int min = duration / 60;
            int s = duration % 60;
            String times = min + ":" + s;
            return times;
        }
        return "";
    }

    /**
     * Same conversion for the playback position, e.g. 3400 gives 0:3.
     */
    public String lengthPlayingTime(int currentPosition) {
        if (currentPosition > 0) {
            currentPosition = currentPosition / 1000;
            int min = currentPosition / 60;
            int s = currentPosition % 60;
            String currentPositions = min + ":" + s;
            return currentPositions;
        }
        return "";
    }

    /**
     * Stops any current playback, then starts mResult again from its beginning.
     */
    public void replay() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.seekTo(0);
            stopPlay();
        }
        startPlay(mResult);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        linearLayoutManager.smoothScrollToPosition(find_voice_recycle, new RecyclerView.State(), position);
        voiceSignPublishApater.clickPosition(position);
        // Replaces the prompts with the tapped category's list; the get(0) calls below require
        // that list to be non-empty.
        mOptionsBean.clear();
        VoiceSignGetOptionBean getOptionBean = (VoiceSignGetOptionBean) adapter.getItem(position);
        List<VoiceSignGetOptionBean.OptionsBean> options = getOptionBean.getOptions();
        mOptionsBean.addAll(options);
        find_voice_title.setText(mOptionsBean.get(0).getTitle());
        find_voice_content.setText(mOptionsBean.get(0).getContent());
        mSignId = mOptionsBean.get(0).getId();
        voiceSignPublishApater.notifyDataSetChanged();
        voiceSignPublishApater.notifyItemInserted(position);
    }

    /**
     * Each case re-posts its own runnable, so the ticks keep running until a caller removes the
     * runnable.
     */
    @Override
    public void handleMsg(Message msg) {
        // 1101: recording time tick, 1102: playback progress tick
        switch (msg.what) {
            case 1101:
                Bundle bundle = msg.getData();
                String strTime = bundle.getString("strTime");
                find_voice_ing_time.setText(strTime);
                // This re-post keeps the recording timer running; the stop paths remove
                // mRecordTime to end it.
                handler.postDelayed(mRecordTime, 1000);
                break;
            case 1102:
                Bundle data = msg.getData();
                int duration = data.getInt("duration");
                int currentPostition = data.getInt("currentPosition");
                // Max is set to the duration in ms, which OnPublishVoice later divides to get
                // seconds.
                seekbar.setMax(duration);
                seekbar.setProgress(currentPostition);
                // The seekbar stays read-only during playback because it is disabled on every
                // tick.
                seekbar.setEnabled(false);
                seekbar.setOnSeekBarChangeListener(null);
                find_voice_finsh_duration.setText(lengthMinTime(duration));
                find_voice_finsh_time.setText(lengthPlayingTime(currentPostition));
                handler.postDelayed(timerTask, 1000);
                break;
        }
    }
}
