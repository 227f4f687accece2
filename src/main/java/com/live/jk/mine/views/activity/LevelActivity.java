/*
 * Shows the user's level page: remaining experience, the earning tip, avatar, level badge and an
 * animated progress bar. The presenter is built with this activity as its LevelView and delivers a
 * LevelResponse to showLevelInfo. showLevelInfo fills every view from response.getUser() and hooks
 * the title's right button to open LevelInstructionActivity with the level list.
 */
package com.live.jk.mine.views.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.widget.BarPercentView;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;

import java.io.Serializable;

import unnamed.LevelPresenter;
import unnamed.ImageLoader;
import unnamed.LevelView;

public class LevelActivity extends BaseActivity<LevelPresenter> implements LevelView {
    @BindView(R.id.txt_exp)
    public TextView tvExp;
    @BindView(R.id.upgrade_tip)
    public TextView tvUpdateTip;
    @BindView(R.id.user_avatar)
    public ImageView imgUserAvatar;
    @BindView(R.id.level_layout)
    public LevelLayout levelLayout;
    @BindView(R.id.level_progress)
    public BarPercentView barPercentView;
    @BindView(R.id.tv_start_exp)
    public TextView tvStartExp;
    @BindView(R.id.tv_end_exp)
    public TextView tvEndExp;
    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;


    @Override
    public int setLayoutRes() {
        return R.layout.activity_level;
    }

    @Override
    public LevelPresenter initPresenter() {
        return new LevelPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    public void showLevelInfo(LevelResponse response) {
        // Remaining experience is next_exp minus exp; for example, 500 and 320 show "180".
        // Appending "" turns the number into text.
        tvExp.setText((response.getUser().getNext_exp() - response.getUser().getExp()) + "");
        tvUpdateTip.setText("每消费" + response.getUser().getExperience() + "金币可获得" + response.getUser().getExperience() + "经验值");
        ImageLoader.load(this, imgUserAvatar, response.getUser().getUser_avatar());
        levelLayout.setLevel(response.getUser().getLevel());
        float percent = response.getUser().getExp() / response.getUser().getNext_exp();
        tvStartExp.setText("经验值" + response.getUser().getLevel_exp());
        tvEndExp.setText("经验值" + response.getUser().getNext_exp());
        // The bar is set to the final value first. ObjectAnimator then drives the "percentage"
        // property through setPercentage, from 0 to that value over 1000 ms.
        barPercentView.setPercentage(percent);
        ObjectAnimator animator = ObjectAnimator.ofFloat(barPercentView, "percentage", 0, percent);
        animator.setDuration(1000);
        animator.start();
        // The listener is registered here, not in init, because it captures this response. The
        // level list is cast to Serializable for the intent extra, so the cast throws unless the
        // returned list implements it.
        defaultTitleLayout.addRightClickListener((View v) -> {
            Intent intent = new Intent(mContext, LevelInstructionActivity.class);
            intent.putExtra("LEVEL_LIST", (Serializable) response.getLevel());
            startActivity(intent);
        });

    }
}
