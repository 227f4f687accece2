/*
 * Lists local songs and lets the user add or remove each one from the saved set kept by
 * SaveMusicHelper. On init the adapter is filled from MusicLoader's cache; if the cache is empty,
 * a pull refresh runs instead, which goes through onRefresh. When there is still no cache,
 * setLoadMusic scans on a TaskExecutor2 worker, stores the result with MusicLoader.cacheMusic and
 * posts it to weakHandler. handleMsg then loads the list into the adapter and dismisses the
 * loading dialog. Later refreshes reuse the cache and do not scan again.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.AddMusicAdapter;
import com.live.jk.home.contract.activity.AddMusicContract;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.entity.SongBean;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;
import com.live.jk.home.presenter.activity.AddMusicPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.SimpleItemAnimator;
import unnamed.EggHandler;
import unnamed.MusicLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.TaskExecutor2;

public class AddMusicActivity extends BaseActivity<AddMusicPresenter> implements AddMusicContract.View, OnRefreshListener, EggHandler.HandlerCallback {
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.recylist)
    public RecyclerView recylist;

    @BindView(R.id.content)
    public DefaultTitleLayout content;

    public List<SongBean> songBeanList = new ArrayList<>();
    /**
     * Message code that handleMsg matches to recognise a finished scan.
     */
    private static final int WHAT_FLAG_GET_LOCAL_MUSIC = 0x00F;
    public AddMusicAdapter adapter;
    /**
     * Receives scan results from the worker in setLoadMusic; it is assigned at the end of init.
     */
    public EggHandler weakHandler;

    @Override
    public void init() {
        super.init();
        adapter = new AddMusicAdapter();
        recylist.setLayoutManager(new LinearLayoutManager(this));
        recylist.setAdapter(adapter);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);
        // Only views registered here fire the item child click listener below.
        adapter.addChildClickViewIds(R.id.iv_add_item);
        MusicLoader.init();
        // A non-empty cache is shown at once with no scan; an empty one starts a refresh, which
        // leads to onRefresh and a scan.
        if (MusicLoader.getCachedMusic().size() > 0) {
            adapter.setNewInstance(MusicLoader.getCachedMusic());
        } else {
            refresh.autoRefresh();
        }
        ((SimpleItemAnimator) recylist.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<SongBean> list = SaveMusicHelper.getInstans().getList();
            SongBean music = (SongBean) adapter.getData().get(position);
            // Toggle based on contains, so it depends on how SongBean equality is defined: a song
            // already in the saved list is deleted, otherwise it is added. Only that row is then
            // rebound so its add icon can update.
            if (list.contains(music))
                SaveMusicHelper.getInstans().deleteMusic(music);
            else
                SaveMusicHelper.getInstans().setMusicPath(music);

            adapter.notifyItemChanged(position);
        });

        // The title bar's right image opens LoadMusicActivity.
        content.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddMusicActivity.this, LoadMusicActivity.class));
            }
        });
        weakHandler = new EggHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Scans local music off the main thread and passes the result to the handler.
    private void setLoadMusic() {
        // The loading dialog shown here is dismissed only in handleMsg, once the scan result
        // arrives.
        RoomBaseNew.getInstance().showLoading();
        TaskExecutor2.getInstance().execute(new Runnable() {
            public void run() {
                List<SongBean> musicList = MusicLoader.scanLocalMusic(AddMusicActivity.this);
                Message msg = weakHandler.obtainMessage();
                // Caching before the post means the next onRefresh takes the cache branch and does
                // not scan again.
                MusicLoader.cacheMusic(musicList);
                msg.what = WHAT_FLAG_GET_LOCAL_MUSIC;
                Bundle bundle = new Bundle();
                // The key "list" has to match the key handleMsg reads back out of the bundle.
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) musicList);
                msg.setData(bundle);
                // The adapter is updated through the handler instead of directly from the worker
                // thread.
                weakHandler.sendMessageDelayed(msg, 1);
            }
        });
    }

    @Override
    public int setLayoutRes() {
        return R.layout.add_music_activity;
    }

    @Override
    public AddMusicPresenter initPresenter() {
        return new AddMusicPresenter(this);
    }

    @Override
    public void autoMusicSuccess(MusicBean response) {

    }

    @Override
    public void autoMusicError() {
        // Stops the refresh animation when the presenter reports an error.
        refresh.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both branches finish the refresh indicator at once. During a scan, the loading dialog
        // from setLoadMusic shows the wait instead.
        if (MusicLoader.getCachedMusic().size() > 0) {
            adapter.setNewInstance(MusicLoader.getCachedMusic());
            refresh.finishRefresh();
        } else {
            setLoadMusic();
            refresh.finishRefresh();
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Other message codes are ignored.
        switch (msg.what) {
            case WHAT_FLAG_GET_LOCAL_MUSIC:
                List<SongBean> musicList = msg.getData().getParcelableArrayList("list");
                adapter.setNewInstance(musicList);
                RoomBaseNew.getInstance().dismissLoading();
                break;
        }
    }

}
