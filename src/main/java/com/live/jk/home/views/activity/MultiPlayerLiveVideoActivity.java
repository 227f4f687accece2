/*
 * A minimal activity for multi-player live video. It supplies its layout resource and a presenter
 * built with itself as the view, and BaseActivity handles the rest of the lifecycle.
 */
package com.live.jk.home.views.activity;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.contract.activity.MultiPlayerLiveVideoContract;
import com.live.jk.home.presenter.activity.MultiPlayerLiveVideoPresenter;
import com.live.ngjk.R;

public class MultiPlayerLiveVideoActivity extends BaseActivity<MultiPlayerLiveVideoPresenter> implements MultiPlayerLiveVideoContract.View {

    @Override
    public int setLayoutRes() {
        return R.layout.activity_multi_player_live_video;
    }

    @Override
    public MultiPlayerLiveVideoPresenter initPresenter() {
        // The presenter gets this activity as its contract view, so presenter results come back
        // through the View interface.
        return new MultiPlayerLiveVideoPresenter(this);
    }

}
