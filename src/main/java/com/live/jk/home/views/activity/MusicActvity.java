/*
 * Screen for the background music player. It binds to ServicePlayMusic, fills its list from the
 * SaveMusicHelper song list, and sends play, previous, next, seek, volume and clear actions to the
 * service binder. Player state comes back through sticky EventBus posts: string keys switch the
 * play icon and the row highlight, and SongTimeBean posts move the progress bar and the time
 * labels. Preferences hold the current row index, song name, singer, play status and volume, so
 * the screen can restore them each time it binds. Leaving through the back button or the back key
 * may first open a live room screen, chosen by the room type extra.
 */
package com.live.jk.home.views.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.MusicAdapter;
import com.live.jk.home.contract.activity.MusicContract;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.entity.SongBean;
import com.live.jk.home.entity.SongTimeBean;
import com.live.jk.home.music.controller.AudioController;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;
import com.live.jk.home.music.controller.service.ServicePlayMusic;
import com.live.jk.home.presenter.activity.MusicPresenter;
import com.live.ngjk.R;
import com.luck.picture.lib.tools.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PreferenceHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

//音乐控制界面
public class MusicActvity extends BaseActivity<MusicPresenter> implements MusicContract.View, OnRefreshListener {

    @BindView(R.id.iv_add_songs)
    public ImageView ivAddSongs;
    @BindView(R.id.iv_prev)
    public ImageView ivPrev;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.iv_play_mode)
    public ImageView ivPlayMode;
    @BindView(R.id.iv_volume)
    public ImageView ivVolume;
    @BindView(R.id.progress_view)
    public SeekBar progressView;
    @BindView(R.id.volume_progress_view)
    public SeekBar seekVolumeBar;
    @BindView(R.id.start_time_view)
    public TextView startTimeView;
    @BindView(R.id.total_time_view)
    public TextView totalTimeView;
    @BindView(R.id.time_layout)
    public RelativeLayout timeLayout;
    @BindView(R.id.tv_song)
    public TextView tvSong;
    @BindView(R.id.tv_singer)
    public TextView tvSinger;
    @BindView(R.id.content)
    public DefaultTitleLayout content;
    @BindView(R.id.recylist)
    public RecyclerView recylist;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    /**
     * Holds the SongBean rows. Their check flag marks the current song, and the status handlers
     * and the item click handler reset it.
     */
    public MusicAdapter adapter;
    /**
     * Cached play mode. updatePlayModeView refreshes it, and the mode button reads it to pick the
     * next mode.
     */
    public AudioController.PlayMode mPlayMode;
    /**
     * Binder of ServicePlayMusic. It stays null until onServiceConnected runs, which is why the
     * item click handler checks it before use.
     */
    public ServicePlayMusic.MyBinder mMpSeviceMusic;
    public ServiceConnection serviceConnection;
    public int mPlayNum;
    /**
     * Room type and finish-setting extras are read in init. setFinish acts only when finshSettings
     * is non-empty, and then uses roomType to choose which room screen to open.
     */
    public int roomType;
    public String finshSettings;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_music;
    }

    @Override
    public MusicPresenter initPresenter() {
        return new MusicPresenter(this);
    }

    /**
     * Sticky, so a status key posted before this screen registered is still delivered on
     * registration. Each key only updates the UI. 102102 and 107107 show the stop icon and
     * highlight the stored row. 104104 and 103103 show the play icon and clear every highlight,
     * and 104104 also shows a toast. 105105 and 106106 reload the name and singer before
     * highlighting. Any other key is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(String key) {
        String s = key + "event" + key;
        switch (key) {
            case "102102":
                ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_stop_icon));
                setPlayStatus();
                break;
            case "107107":
                ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_stop_icon));
                setPlayStatus();
                break;
            case "104104":
                ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_play_icon));
                ToastUtils.show("文件类型错误");
                setStopSataus();
                break;
            case "103103":
                ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_play_icon));

                setStopSataus();
                break;
            //刷新顶部UI 名字、 歌手、
            case "105105":
            case "106106":
                // Reads preferences rather than the event, so the labels show whatever was last
                // stored under these keys.
                final String song = PreferenceHelper.getInstance().getString("play_song_name", "");
                final String singer = PreferenceHelper.getInstance().getString("play_singer", "");
                tvSong.setText(song);
                tvSinger.setText(singer);
                setPlayStatus();

                break;
            default:
                break;
        }
    }

    /**
     * 将播放按钮恢复原始状态
     */
    private void setStopSataus() {
        // Clears every row's check flag and redraws. On an empty list the loop does nothing and
        // only the redraw runs.
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getItem(i).setCheck(false);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 改变播放UI 状态
     */
    private void setPlayStatus() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            SongBean item = adapter.getItem(i);
            item.setCheck(false);
            // The index is re-read on each pass. With a stored index of 2 and five rows, only row
            // 2 ends up checked. An index outside the list leaves every row unchecked.
            int playingnem = PreferenceHelper.getInstance().getInt("playingnem", 0);
            if (i == playingnem) {
                item.setCheck(true);

            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(SongTimeBean songTimeBean) {
        // The duration sets the bar's maximum before the position is applied, so the thumb lands
        // at the right fraction. Both values are cast to int for the SeekBar API.
        long durationTime = songTimeBean.getDuration();
        long currentduration = songTimeBean.getCurrentDuration();
        progressView.setMax((int) durationTime);
        progressView.setProgress((int) currentduration);
        //设置当前歌曲时间
        startTimeView.setText(DateUtils.formatDurationTime(currentduration));
        //设置总时间
        totalTimeView.setText(DateUtils.formatDurationTime(durationTime));
    }

    @Override
    public void init() {
        super.init();
        // Both extras are read here only for setFinish, which runs when the user leaves.
        roomType = getIntent().getIntExtra("room_type", 0);
        finshSettings = getIntent().getStringExtra("room_finsh_setting");
        // Only pull-to-refresh is used, and onRefresh reloads the list from SaveMusicHelper.
        refresh.setEnableLoadMore(false);
        mPlayNum = PreferenceHelper.getInstance().getInt("playingnem", 0);
        adapter = new MusicAdapter();
        recylist.setLayoutManager(new LinearLayoutManager(this));
        recylist.setAdapter(adapter);
        refresh.setOnRefreshListener(this);
        mPlayMode = AudioController.getInstance().getPlayMode();

        // Stores the clicked position, singer and name under the same keys that setPlayStatus and
        // the 105105/106106 handler read. It then updates the labels, highlights only the clicked
        // row and asks the service to play that index. If the binder has not connected yet, only
        // the UI and the preferences change.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SongBean songBean = (SongBean) adapter1.getItem(position);
            PreferenceHelper.getInstance().putInt("playingnem", position);
            PreferenceHelper.getInstance().putString("play_singer", songBean.getSinger());
            PreferenceHelper.getInstance().putString("play_song_name", songBean.getName());
            tvSinger.setText(songBean.getSinger());
            tvSong.setText(songBean.getName());
            for (int i = 0; i < adapter1.getData().size(); i++) {
                SongBean data = (SongBean) adapter1.getItem(i);
                data.setCheck(false);
            }
            SongBean data = (SongBean) adapter1.getItem(position);
            data.setCheck(true);
            adapter.notifyDataSetChanged();

            if (mMpSeviceMusic != null) {
                try {
                    mMpSeviceMusic.playNumSong(position);
                } catch (IOException e) {
                }
            }
        });

        // Runs after the adapter exists because setMusicData registers for sticky events, and
        // their handlers touch the adapter as soon as they are delivered on registration.
        setMusicData();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * The order matters. The mode icon is set, the service bind is requested, the adapter gets the
     * saved list, and only then does the screen register with EventBus, so sticky status events
     * find rows to highlight. The isRegistered guard matters because EventBus throws if a
     * subscriber registers twice.
     */
    private void setMusicData() {
        //切换匹配当前图标
        updatePlayModeView();
        //开始音乐服务
        startMusicService();
        getPlayStatus();
        adapter.setNewInstance(SaveMusicHelper.getInstans().getList());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //进度条监听
        progressView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Seeks only when the saved list has songs: it pauses, moves the service to the bar
            // position, then resumes. The position is in the same units as the SongTimeBean values
            // that set the bar's range.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //停止滑动
                if (SaveMusicHelper.getInstans().getList().size() > 0) {
                    mMpSeviceMusic.pause();
                    seekBar.setProgress(seekBar.getProgress());
                    mMpSeviceMusic.seekTo(seekBar.getProgress());
                    mMpSeviceMusic.onResume();
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始滑动
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进度改变

            }
        });

        // Volume defaults to 100 when it was never saved. Zero or less shows the mute icon, and
        // the same default seeds the volume bar.
        if (PreferenceHelper.getInstance().getInt("current_music_volume", 100) <= 0) {
            ivVolume.setImageResource(R.mipmap.icon_mute);
        } else {
            ivVolume.setImageResource(R.mipmap.iv_music_volume);
        }
        seekVolumeBar.setProgress(PreferenceHelper.getInstance().getInt("current_music_volume", 100));
        seekVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends the new level to the service, swaps the icon (0 shows mute) and saves the
                // level, so the next visit restores both the bar and the icon.
                mMpSeviceMusic.volumeSeekTo(seekBar.getProgress());
                if (seekBar.getProgress() <= 0) {
                    ivVolume.setImageResource(R.mipmap.icon_mute);
                } else {
                    ivVolume.setImageResource(R.mipmap.iv_music_volume);
                }

                PreferenceHelper.getInstance().putInt("current_music_volume", seekBar.getProgress());
            }
        });
        //清楚整个list集合
        content.addRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing stops playback and replaces the saved list with a new empty one. It
                // also resets the bar, the labels, the play icon and the stored name, singer and
                // index, so the next visit starts blank. With an empty list, only a toast is
                // shown.
                if (SaveMusicHelper.getInstans().getList().size() > 0) {
                    mMpSeviceMusic.stop();
                    SaveMusicHelper.getInstans().setList(new ArrayList<>());
                    adapter.setNewInstance(SaveMusicHelper.getInstans().getList());
                    ToastUtils.show("清空列表成功");
                    progressView.setProgress(0);
                    tvSinger.setText("");
                    tvSong.setText("");
                    ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_play_icon));
                    PreferenceHelper.getInstance().putString("play_song_name", "");
                    PreferenceHelper.getInstance().putString("play_singer", "");
                    PreferenceHelper.getInstance().putString("playingnem", "");
                    PreferenceHelper.getInstance().putInt("playingnem", 0);

                } else {
                    ToastUtils.show("当前列表无歌曲");
                }
            }
        });
    }

    private void getPlayStatus() {

    }

    /**
     * 开始音乐后台Service
     */
    private void startMusicService() {
        Intent intent = new Intent(this, ServicePlayMusic.class);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
                // Keeps the binder for all later play, seek and volume calls, then restores the
                // labels and the play icon from preferences. A stored play_status of 1 shows the
                // stop icon; any other value shows the play icon.
                mMpSeviceMusic = (ServicePlayMusic.MyBinder) iBinder;
                mMpSeviceMusic.getCurrenPostion();
                int playStatus = PreferenceHelper.getInstance().getInt("play_status", 0);

                final String songer = PreferenceHelper.getInstance().getString("play_singer", "");
                final String playSongName = PreferenceHelper.getInstance().getString("play_song_name", "");
                if (!TextUtils.isEmpty(songer)) {
                    tvSinger.setText(songer);
                } else {
                    tvSinger.setText("");
                }
                if (!TextUtils.isEmpty(playSongName)) {
                    tvSong.setText(playSongName);
                } else {
                    tvSong.setText("");
                }
                if (playStatus == 1) {
                    ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_stop_icon));
                } else {
                    ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_play_icon));
                }


            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }

        };
        // BIND_AUTO_CREATE creates the service if it is not running. The binder arrives
        // asynchronously in onServiceConnected, not during this call.
        bindService(intent, serviceConnection, this.BIND_AUTO_CREATE);

    }

    /**
     * 更新模式切换
     */
    private void updatePlayModeView() {
        // Re-reads the mode from AudioController so the icon follows the controller rather than
        // the cached field. LOOP, RANDOM and REPEAT each map to their own icon.
        mPlayMode = AudioController.getInstance().getPlayMode();
        switch (mPlayMode) {
            case LOOP:
                ivPlayMode.setImageResource(R.mipmap.iv_play_list_loop);
                break;
            case RANDOM:
                ivPlayMode.setImageResource(R.mipmap.iv_play_random_loop);
                break;
            case REPEAT:
                ivPlayMode.setImageResource(R.mipmap.iv_play_singles_loop);
                break;
        }
    }

    /**
     * Both presenter callbacks only end the refresh spinner.
     */
    @Override
    public void getMusicSuccess(MusicBean musicBean) {
        refresh.finishRefresh();
    }

    @Override
    public void getMusicError() {
        refresh.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refreshing takes the list held by SaveMusicHelper and needs no network. The spinner is
        // stopped before the rows are replaced.
        List<SongBean> list = SaveMusicHelper.getInstans().getList();

        refreshlayout.finishRefresh();
        adapter.setList(list);
    }

    /**
     * Previous, next and play are passed to the service only when the saved list has songs;
     * otherwise a toast asks the user to add songs. Adding songs opens AddMusicActivity with
     * request code 9527, which onActivityResult matches in order to reload the list.
     */
    @OnClick({R.id.iv_add_songs, R.id.iv_next, R.id.iv_prev, R.id.iv_play, R.id.iv_play_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_songs:
                Intent intent = new Intent(this, AddMusicActivity.class);
                startActivityForResult(intent, 9527);
                break;
            case R.id.iv_next:
                if (SaveMusicHelper.getInstans().getList().size() > 0) {
                    mMpSeviceMusic.next();

                } else {
                    ToastUtils.show("请添加歌曲");
                }

                break;
            case R.id.iv_prev:
                if (SaveMusicHelper.getInstans().getList().size() > 0) {
                    mMpSeviceMusic.pre();

                } else {
                    ToastUtils.show("请添加歌曲");
                }

                break;
            case R.id.iv_play:
                if (SaveMusicHelper.getInstans().getList().size() > 0) {
                    mMpSeviceMusic.play();

                } else {
                    ToastUtils.show("请添加歌曲");
                }

                break;
            case R.id.iv_play_mode:
                // The mode cycles LOOP to RANDOM to REPEAT and back to LOOP. updatePlayModeView
                // then re-reads the controller, so the icon left showing belongs to the mode just
                // set.
                switch (mPlayMode) {
                    case LOOP:
                        AudioController.getInstance().setPlayMode(AudioController.PlayMode.RANDOM);
                        ivPlayMode.setImageResource(R.mipmap.iv_play_list_loop);
                        break;
                    case RANDOM:
                        AudioController.getInstance().setPlayMode(AudioController.PlayMode.REPEAT);
                        ivPlayMode.setImageResource(R.mipmap.iv_play_random_loop);
                        break;
                    case REPEAT:
                        AudioController.getInstance().setPlayMode(AudioController.PlayMode.LOOP);
                        ivPlayMode.setImageResource(R.mipmap.iv_play_singles_loop);
                        break;
                }
                updatePlayModeView();
                break;
        }
    }

    @OnClick(R.id.btn_back)
    public void back() {
        setFinish();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every result code of request 9527, so the list matches SaveMusicHelper
        // whether or not the add screen returned RESULT_OK.
        if (requestCode == 9527) {
            adapter.setList(SaveMusicHelper.getInstans().getList());
        }
    }

    @Override
    public void onBackPressed() {
        // The back key and the back button both go through setFinish, so either may open a room
        // screen before this one finishes.
        setFinish();
        finish();

    }


    /**
     * Does nothing when the finish-setting extra is null or empty. Otherwise, 112233 opens
     * SinglePlayerLiveVideoActivity, 112234 opens MultiPlayerAudioLiveActivity and 112235 opens
     * SpeedAudioLiveActivity. Any other room type, including the default 0, opens nothing.
     */
    private void setFinish() {
        if (!TextUtils.isEmpty(finshSettings)) {

            if (roomType == 112233) {
                startActivity(new Intent(this, SinglePlayerLiveVideoActivity.class));
            } else if (roomType == 112234) {
                startActivity(new Intent(this, MultiPlayerAudioLiveActivity.class));
            } else if (roomType == 112235) {
                startActivity(new Intent(this, SpeedAudioLiveActivity.class));
            }
        }
    }
}
