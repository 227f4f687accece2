/*
 * Shows music entries that the presenter loads with the "manual" argument and reloads them on
 * pull-to-refresh. Tapping an entry's add icon flips its status between "1" and "0". Load-more is
 * turned off, so refresh is the only way to fetch again. Both the success and the error callback
 * stop the refresh indicator.
 */
package com.live.jk.home.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.AddMusicAdapter;
import com.live.jk.home.contract.activity.LoadContract;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.presenter.activity.LoadPresenter;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LoadMusicActivity extends BaseActivity<LoadPresenter> implements LoadContract.View , OnRefreshListener {

    @BindView(R.id.content)
    public DefaultTitleLayout content;
    @BindView(R.id.recylist)
    public RecyclerView recylist;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    public AddMusicAdapter adapter;

    @Override
    public void init() {
        super.init();
        presenter.autoMusicList("manual");
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);
        adapter = new AddMusicAdapter();
        recylist.setLayoutManager(new LinearLayoutManager(this));
        recylist.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.iv_add_item);
        // The toggle changes only the local bean and redraws that row; nothing is sent from here.
        // Any status other than "1" becomes "1". A null status throws NullPointerException at
        // equals.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MusicBean.DataBean music = (MusicBean.DataBean) adapter1.getData().get(position);
            if (music.getStatus().equals("1")){
                music.setStatus("0");
            }else {
                music.setStatus("1");
            }
            adapter1.notifyItemChanged(position);
        });


    }


    @Override
    public int setLayoutRes() {
        return R.layout.add_music_activity;
    }

    @Override
    public LoadPresenter initPresenter() {
        return new LoadPresenter(this);
    }

    @Override
    public void autoMusicSuccess(MusicBean musicBean) {
        refresh.finishRefresh();
        // setList replaces the whole list with the new result.
        adapter.setList(musicBean.getData());
    }

    @Override
    public void autoMusicError() {
        refresh.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.autoMusicList("manual");
    }
}
