/*
 * Provides a screen with one button. A click first cancels the room timer in CountdownTimerManager
 * and then asks CancelAccountPresenter to run cancelAccount2.
 */
package com.live.jk.mine.views.activity;

import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;

import unnamed.CountdownTimerManager;
import unnamed.CancelAccountPresenter;
import unnamed.DrawDownView;

public class DrawDownActivity extends BaseActivity<CancelAccountPresenter> implements DrawDownView {

    @Override
    public int setLayoutRes() {
        return R.layout.activity_draw_down;
    }

    @Override
    public CancelAccountPresenter initPresenter() {
        return new CancelAccountPresenter(this);
    }

    @OnClick(R.id.btn_draw_down)
    public void onViewClicked() {
        // The timer is cancelled before the account request is sent.
        CountdownTimerManager.cancelRoomTimer();
        presenter.cancelAccount2();
    }
}
