/*
 * Fills a blind-date room header with the EnterRoomResponse passed in the intent under "0x025":
 * background image, room name, online and gift counts, and whether the collect button is shown. If
 * the extra is missing, the presenter is asked to enter the room whose id RoomBaseNew currently
 * holds, and the header is left as it is.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.contract.activity.BlindDateRoomContract;
import com.live.jk.home.presenter.activity.BlindDateRoomPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ImageLoader;

public class BlindDateRoomActivity extends BaseActivity<BlindDateRoomPresenter> implements BlindDateRoomContract.View {

    @BindView(R.id.bg)
    public ImageView bg;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_room_online)
    public TextView tvRoomOnline;

    @BindView(R.id.tv_follow)
    public TextView tvFollow;

    @BindView(R.id.tv_close)
    public ImageView tvClose;

    @BindView(R.id.tv_heart_rate)
    public TextView tvHeartRate;

    @BindView(R.id.rl_left_contain)
    public RelativeLayout rlLeftContain;

    @BindView(R.id.rl_bkind_date)
    public RecyclerView rlBkindDate;

    @BindView(R.id.tv_collection)
    public TextView tvCollection;

    @BindView(R.id.img_svg)
    public SVGAImageView imgSvg;

    /**
     * Null when the activity was started without the "0x025" extra.
     */
    public EnterRoomResponse enterRoomResponse;

    /**
     * Collection flag kept as a string from the response and parsed as an integer in init.
     */
    public String isCollection;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_blind_date_room;
    }

    @Override
    public BlindDateRoomPresenter initPresenter() {
        return new BlindDateRoomPresenter(this);
    }

    @Override
    public void init() {
        super.init();

        enterRoomResponse = (EnterRoomResponse) getIntent().getSerializableExtra("0x025");

        if (enterRoomResponse == null) {
            presenter.enterRoom(RoomBaseNew.getInstance().getRoomId());
        } else {
            ImageLoader.loadImage(this, bg, enterRoomResponse.getRoom_detail().getRoom_background());
            tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
            // For example, 12 online and 3 gifts gives "房间12人,  礼物3".
            tvRoomOnline.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count()
                    + "人,  礼物" + enterRoomResponse.getRoom_detail().getGift_num());
            isCollection = enterRoomResponse.getRoom_detail().getIs_collection();

            // A null value or one of zero or less shows the collect button, and a positive value
            // such as "1" hides it. A non-numeric string makes parseInt throw
            // NumberFormatException.
            if (isCollection != null && Integer.parseInt(isCollection) > 0) {
                tvCollection.setVisibility(View.GONE);
            } else {
                tvCollection.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse response) {

    }
}
