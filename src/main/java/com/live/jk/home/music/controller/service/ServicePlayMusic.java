/*
 * Android Service that plays a song queue through the shared ZegoPlayerHelper player and is driven
 * by clients through MyBinder. onCreate takes the list from SaveMusicHelper and restores the last
 * index from SPUtils. It then registers player callbacks, which persist play_status and post
 * sticky EventBus strings. pre and next pick an index from AudioController's play mode and call
 * playNumSong. playNumSong starts that song, persists its index, name and singer, and restarts a
 * one-second progress timer. When a song ends, the callback calls next, so playback continues
 * according to the current mode.
 */
package com.live.jk.home.music.controller.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

import com.live.jk.home.entity.SongBean;
import com.live.jk.home.entity.SongTimeBean;
import com.live.jk.home.music.controller.AudioController;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;
import com.live.jk.home.music.controller.helper.ZegoPlayerHelper;
import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;
import com.zego.zegoavkit2.ZegoMediaPlayer;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import com.blankj.utilcode.util.SPUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ServicePlayMusic extends Service {

    /**
     * The same binder is returned to every client, and its methods act on this service's shared
     * fields.
     */
    public IBinder mIBinder = new MyBinder();
    /**
     * Set to true on start and resume and to false on pause. Stop and error leave it unchanged.
     */
    public boolean isPlay;
    /**
     * At most one live timer exists at a time. It is replaced on each updataSeekbar call and
     * cancelled on pause and in onDestroy.
     */
    public Timer timer = null;
    public ZegoMediaPlayer egoMediaPlayer;
    /**
     * This is the same list object held by SaveMusicHelper, so songs appended there later show up
     * here.
     */
    public List<SongBean> listOfSong;
    /**
     * Index into listOfSong, persisted under "playingnem" by playNumSong.
     */
    public int playingNum;


    @Override
    public IBinder onBind(Intent intent) {
        return mIBinder;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        ZegoPlayerHelper.getInstans().init(1);//初始化播放器
        listOfSong = SaveMusicHelper.getInstans().getList();
        // The restored index is not checked against the current list size here.
        playingNum = SPUtils.getInstance().getInt("playingnem",0);
        setPlayCallBack();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public ZegoMediaPlayer getEgoMediaPlayer() {
        return ZegoPlayerHelper.getInstans();
    }

    public void setEgoMediaPlayer(ZegoMediaPlayer egoMediaPlayer) {
        this.egoMediaPlayer = egoMediaPlayer;
    }

    /**
     * 设置播放回调
     */
    private void setPlayCallBack() {
        ZegoPlayerHelper.getInstans().setEventWithIndexCallback(new IZegoMediaPlayerWithIndexCallback() {
            @Override
            public void onPlayStart(int i) {
                isPlay = true;
                // Posting sticky lets a subscriber that registers later still receive the latest
                // playback event.
                EventBus.getDefault().postSticky("102102");
                // MyBinder.play reads this value to choose between pause and resume, so every
                // callback that changes playback state also writes it.
                SPUtils.getInstance().put("play_status",1);
            }

            @Override
            public void onPlayPause(int i) {
                SPUtils.getInstance().put("play_status",0);
                EventBus.getDefault().postSticky("103103");
                isPlay = false;
            }

            @Override
            public void onPlayStop(int i) {
                // Stop updates only the stored status. It neither changes isPlay nor posts an
                // event.
                SPUtils.getInstance().put("play_status",0);
            }

            @Override
            public void onPlayResume(int i) {
                isPlay = true;
                SPUtils.getInstance().put("play_status",1);
                EventBus.getDefault().postSticky("107107");
            }

            @Override
            public void onPlayError(int i, int i1) {
                EventBus.getDefault().postSticky("104104");
                SPUtils.getInstance().put("play_status",0);
            }

            @Override
            public void onVideoBegin(int i) {

            }

            @Override
            public void onAudioBegin(int i) {

            }

            @Override
            public void onPlayEnd(int i) {
                //播放结束后切换到下一首
                next();
            }

            @Override
            public void onBufferBegin(int i) {

            }

            @Override
            public void onBufferEnd(int i) {

            }

            @Override
            public void onSeekComplete(int i, long l, int i1) {

            }

            @Override
            public void onSnapshot(Bitmap bitmap, int i) {

            }

            @Override
            public void onLoadComplete(int i) {

            }

            @Override
            public void onProcessInterval(long l, int i) {

            }
        });
    }

    private void playNumSong(int playingNum) throws IOException {
        this.playingNum = playingNum;
        // The index is stored before the song starts, so a new service instance resumes from it.
        SPUtils.getInstance().put("playingnem", playingNum);
        // The current song is stopped before the new path starts.
        ZegoPlayerHelper.getInstans().stop();
        // An out-of-range index makes listOfSong.get throw IndexOutOfBoundsException here, after
        // the index has been stored and playback stopped.
        String pathInfo = " listOfSong.get(x).path  ====   " + listOfSong.get(playingNum).path;
        ZegoPlayerHelper.getInstans().start(listOfSong.get(playingNum).path, false);
        String s = listOfSong.get(playingNum).getName();
        String singer = listOfSong.get(playingNum).getSinger();
        SPUtils.getInstance().put("play_singer",singer);
        SPUtils.getInstance().put("play_song_name",s);
        // The progress timer is restarted for the new song.
        updataSeekbar(playingNum);
    }


    /**
     * 更新进度条
     */
    private void updataSeekbar(int playingNem) {

        // This runs on the Timer's background thread, so subscribers that touch views must choose
        // the main thread themselves.
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                long duration = ZegoPlayerHelper.getInstans().getDuration();
                long currentPosition =ZegoPlayerHelper.getInstans().getCurrentDuration();
                SongTimeBean songTimeBean = new SongTimeBean();
                songTimeBean.setDuration(duration);
                songTimeBean.setCurrentDuration(currentPosition);
                EventBus.getDefault().postSticky(songTimeBean);
            }
        };
        // A cancelled java.util.Timer cannot schedule again, so the old one is cancelled to stop
        // its posts and a fresh Timer is made.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first run has no delay, and after that it repeats every 1000 ms.
        timer.schedule(timerTask , 0 , 1000);
    }


    //上一首歌曲
    public void pre() {
        try {
            AudioController.PlayMode playMode = AudioController.getInstance().getPlayMode();
            switch (playMode) {
                case LOOP:
                    // Adding the size keeps the result non-negative: with 5 songs, index 0 becomes
                    // -1 and then (-1 + 5) % 5 = 4. An empty list makes the modulo throw
                    // ArithmeticException, which the IOException catch does not handle.
                    playingNum = --playingNum;
                    int modPre = (playingNum + listOfSong.size()) % listOfSong.size();
                    playNumSong(modPre);
                    break;
                case RANDOM:
                    // Truncation yields 0..size-1; with 5 songs the pick is 0 to 4, and with 1
                    // song it is always 0.
                    int randomInt = (int) (Math.random() * listOfSong.size());
                    playNumSong(randomInt);
                    break;
                // REPEAT restarts the current index unchanged.
                case REPEAT:
                    playNumSong(playingNum);
                    break;
            }
            // This is posted only when playNumSong completes without an IOException.
            EventBus.getDefault().postSticky("105105");
        } catch (IOException e) {
        }
    }

    //下一首歌曲
    public void next() {
        try {
            AudioController.PlayMode playMode = AudioController.getInstance().getPlayMode();
            switch (playMode) {
                case LOOP:
                    playingNum = ++playingNum;
                    // This wraps to the start: with 5 songs, index 4 becomes 5, and 5 % 5 = 0.
                    int mod = playingNum % listOfSong.size();
                    playNumSong(mod);
                    break;
                case RANDOM:
                    // Same pick as in pre: 0 to size-1, or always 0 for a single song.
                    int randomInt = (int) (Math.random() * listOfSong.size());
                    playNumSong(randomInt);
                    break;
                case REPEAT:
                    playNumSong(playingNum);
                    break;

            }
            EventBus.getDefault().postSticky("106106");
        } catch (IOException e) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBus(String userEvent) {

    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }



    public class MyBinder extends Binder {
        //检测Service是否正在播放音乐
        public boolean isPlaying() {
            return isPlay;
        }

        /**
         * Toggles playback using the persisted play_status instead of isPlay. A status of 1 pauses
         * and stops progress updates; any other value resumes.
         */
        public void play() {
            int play_status = SPUtils.getInstance().getInt("play_status", 0);
            if(play_status == 1) {
                ZegoPlayerHelper.getInstans().pause();
                if(timer != null) {
                    timer.cancel();
                }
            } else {
                ZegoPlayerHelper.getInstans().resume();
                // Resuming restarts the progress timer because pausing cancelled it.
                updataSeekbar(0);
            }
        }

        //直接开始播放Zego播放器内容
        public void start(String URL, boolean begin) {
            // This plays a URL directly, without changing playingNum or the stored song name and
            // singer.
            ZegoPlayerHelper.getInstans().start(URL, begin);
        }

        //暂停播放
        public void pause() {
            ZegoPlayerHelper.getInstans().pause();
        }

        //继续播放
        public void onResume() {
            ZegoPlayerHelper.getInstans().resume();
        }

        //停止播放
        public void stop() {
            ZegoPlayerHelper.getInstans().stop();
        }

        //获取到歌曲的总时长
        public long getDuration() {
            return ZegoPlayerHelper.getInstans().getDuration();
        }

        public long getCurrenPostion() {
            return ZegoPlayerHelper.getInstans().getCurrentDuration();
        }

        //单位为 1MS
        public void seekTo(long mesc) {
            ZegoPlayerHelper.getInstans().seekTo(mesc);

        }

        //滑到指定进度，调整播放的声音大小
        public void volumeSeekTo(int volume) {
            ZegoPlayerHelper.getInstans().setVolume(volume);
        }

        //获取到当前的声音
        public int getCurrentVolume() {
            // Reads the persisted value instead of asking the player, and defaults to 100 when
            // nothing is stored.
            int current_music_volume = SPUtils.getInstance().getInt("current_music_volume", 100);
            return current_music_volume;
        }

        //上一首
        public void pre() {
            ServicePlayMusic.this.pre();
        }

        //下一首
        public void next() {
            ServicePlayMusic.this.next();
        }

        //按座位开始播放
        public void playNumSong(int x) throws IOException {

            // IOException and out-of-range errors propagate to the binder's caller.
            ServicePlayMusic.this.playNumSong(x);

        }

    }



}
