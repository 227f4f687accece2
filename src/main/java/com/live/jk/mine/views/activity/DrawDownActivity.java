package com.live.jk.mine.views.activity;

import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;

import unnamed.CountdownTimerManager;
import unnamed.DrawDownPresenter;
import unnamed.DrawDownView;

public class DrawDownActivity extends BaseActivity<DrawDownPresenter> implements DrawDownView {

    @Override
    public int setLayoutRes() {
        return R.layout.activity_draw_down;
    }

    @Override
    public DrawDownPresenter initPresenter() {
        return new DrawDownPresenter(this);
    }

    /**
     * The room countdown is cancelled before the presenter's request, in that order, on every tap.
     */
    @OnClick(R.id.btn_draw_down)
    public void onViewClicked() {
        CountdownTimerManager.cancelRoomTimer();
        presenter.cancelAccount2();
    }
}
