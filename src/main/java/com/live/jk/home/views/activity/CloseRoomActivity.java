/*
 * Shows the end-of-broadcast summary built from the CloseRoomResponse in the intent extra "0x001":
 * avatar, nickname, duration, viewers, new fans and gift coins. If the response has no user, it
 * posts EventMessage 1111 on the event bus and finishes. The back-home button opens MainActivity
 * and closes this screen.
 */
package com.live.jk.home.views.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.contract.activity.CloseRoomContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.CloseRoomPresenter;
import com.live.jk.main.views.activity.MainActivity;
import com.live.ngjk.R;

import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.ImageLoader;

public class CloseRoomActivity extends BaseActivity<CloseRoomPresenter> implements CloseRoomContract.View {

    @BindView(R.id.txt_people_name)
    public TextView tvPeopleName;

    @BindView(R.id.live_duration)
    public TextView tvLiveDuration;

    @BindView(R.id.watchNum)
    public TextView tvWatchNum;

    @BindView(R.id.add_fans)
    public TextView tvAddFans;

    @BindView(R.id.reward_coin)
    public TextView tvRewradCoin;

    @BindView(R.id.live_portrait)
    public ImageView imgLivePortrait;

    @BindView(R.id.ll0_share)
    public LinearLayout linCircleShare;

    @BindView(R.id.ll1_share)
    public LinearLayout linFriendShare;

    @BindView(R.id.ll2_share)
    public LinearLayout linQQShare;

    @Override
    public void init() {
        super.init();
        // getUser is called on this extra directly, so the extra must be present when the activity
        // starts.
        CloseRoomResponse response = (CloseRoomResponse) getIntent().getSerializableExtra("0x001");
        if (response.getUser() != null) {
            ImageLoader.loadAvatar(imgLivePortrait, response.getUser().getUser_avatar());
            tvPeopleName.setText(response.getUser().getUser_nickname());
            // Only the live part of the response is read here, inside the branch where the user is
            // non-null.
            tvLiveDuration.setText("本场时长：" + response.getLive().getTime());
            // Appending "" turns the value into text, so setText never treats a number as a
            // resource id.
            tvWatchNum.setText(response.getLive().getRoom_online_count() + "");
            tvAddFans.setText(response.getLive().getNew_fans() + "");
            tvRewradCoin.setText(response.getLive().getGift_coin() + "");
        } else {
            // Event code 1111 is sent out for subscribers before the screen closes itself.
            EventBusHelper.post(new EventMessage(1111));
            finish();
        }

        linCircleShare.setOnClickListener(view -> {
        });
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_close_room;
    }

    @Override
    public CloseRoomPresenter initPresenter() {
        return new CloseRoomPresenter(this);
    }

    @Override
    public void setPresenter(CloseRoomPresenter presenter) {

    }

    @OnClick(R.id.backHome)
    public void backHome() {
        // Opens the main screen first and then finishes this one, so back navigation does not
        // return to the summary.
        launchActivity(MainActivity.class);
        finish();
    }


}
