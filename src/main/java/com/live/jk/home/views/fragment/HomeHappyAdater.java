/*
 * Binds each PlatFormUserBean into one list row: a level badge, nickname, avatar, an optional
 * new-user label, either a room-entry area or the user's intro, and a gender badge. convert hands
 * every bind to defaultDraw. defaultDraw sets the visibility of the label, the room area and the
 * remark on every bind, so a reused holder never keeps the previous user's layout. Taps on the
 * room button or room label call onclick, and taps on the avatar, name or remark call goUserInfo.
 * Both go through the listener given to setItemOnClickGORoom, and when it is null the taps do
 * nothing.
 */
package com.live.jk.home.views.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.PlatFormUserBean;
import com.live.ngjk.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ImageLoader;

public class HomeHappyAdater extends BaseQuickAdapter<PlatFormUserBean, BaseViewHolder> {
    /**
     * Shared by every row and read only when a tap happens, so setting it after rows are drawn
     * still affects those rows.
     */
    public ItemOnClickGORoom mItemOnClickGORoom;

    public HomeHappyAdater(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PlatFormUserBean userBean) {
        defaultDraw(baseViewHolder, userBean);
    }

    private void defaultDraw(BaseViewHolder baseViewHolder, PlatFormUserBean userBean) {
        setLevel(userBean.getUser_level(),baseViewHolder);
        baseViewHolder.setText(R.id.home_happy_name, userBean.getUser_nickname());
        ImageLoader.load(getContext(), (ImageView) baseViewHolder.getView(R.id.home_happy_avater), userBean.getUser_avatar());
        // The label starts hidden and is shown only when all three hold: the user is new, a
        // new_user object exists, and its sign image URL is non-empty.
        baseViewHolder.getView(R.id.home_happy_user_label).setVisibility(View.GONE);
        if (userBean.isIs_new_user()){
            if (userBean.getNew_user() != null){
                if (!TextUtils.isEmpty(userBean.getNew_user().getSign_image())){
                    baseViewHolder.getView(R.id.home_happy_user_label).setVisibility(View.VISIBLE);
                    ImageLoader.load(getContext(), (ImageView) baseViewHolder.getView(R.id.home_happy_user_label), userBean.getNew_user().getSign_image());
                }
            }
        } else {
            baseViewHolder.getView(R.id.home_happy_user_label).setVisibility(View.GONE);
        }
        if (userBean.getUser_enter_room_id() == 0) {//代表用户不在房间
            // Not in a room: the room-entry area is hidden and the remark slot shows the intro
            // instead.
            baseViewHolder.getView(R.id.home_happy_go_room_layout).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.home_happy_remark).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.home_happy_remark,userBean.getUser_intro());
        } else {//代表在房间
            // The user is in a room but has no room label, so the row falls back to the remark
            // view. In this branch the remark shows the user's intro.
            if (userBean.getRoom_label() == null){
                baseViewHolder.getView(R.id.home_happy_go_room_layout).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.home_happy_remark).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.home_happy_remark,userBean.getUser_intro());
            } else {
                // With a room label the layout is the reverse: the room area is shown and the
                // remark is hidden. The room image is loaded only when its URL is non-empty.
                baseViewHolder.getView(R.id.home_happy_go_room_layout).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.home_happy_remark).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(userBean.getRoom_label().getIn_room_image()))
                    ImageLoader.load(getContext(), (ImageView) baseViewHolder.getView(R.id.home_happy_go_img), userBean.getRoom_label().getIn_room_image());
                TextView tvLable = baseViewHolder.getView(R.id.home_happy_go_label);
                // Label text is always applied. Text color is applied only when a background color
                // string is present and Color.parseColor accepts the trimmed value, such as
                // "#RRGGBB".
                tvLable.setText(userBean.getRoom_label().getIn_room_text());
                if (!TextUtils.isEmpty(userBean.getRoom_label().getIn_room_bg_color())) {
                    String color = userBean.getRoom_label().getIn_room_bg_color().trim();
                    try {
                        int parseColor = Color.parseColor(color);
                        tvLable.setTextColor(parseColor);
                    } catch (IllegalArgumentException e) {
                        // keep the current text color
                    }
                }
            }
        }

        // Only the exact string "female" selects the female background and icon, and any other
        // value gets the male pair. equals is called on the gender value, so it must be non-null
        // here.
        if (userBean.getUser_gender().equals("female")){
            baseViewHolder.getView(R.id.home_happy_sex_layout).setBackground(getContext().getResources().getDrawable(R.drawable.ic_sex_bg));
            ImageLoader.loadResource(getContext(), (ImageView) baseViewHolder.getView(R.id.home_happy_sex_img), R.drawable.sex_woman);
        } else {
            baseViewHolder.getView(R.id.home_happy_sex_layout).setBackground(getContext().getResources().getDrawable(R.drawable.ic_male_bg));
            ImageLoader.loadResource(getContext(), (ImageView) baseViewHolder.getView(R.id.home_happy_sex_img), R.drawable.sex_man);
        }

        // Each bind installs new listeners that capture the bean bound now, so a reused holder
        // reports the current user and not an earlier one.
        baseViewHolder.getView(R.id.home_happy_go_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickGORoom != null){
                    mItemOnClickGORoom.onclick(userBean);
                }
            }
        });

        baseViewHolder.getView(R.id.home_happy_go_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickGORoom != null){
                    mItemOnClickGORoom.onclick(userBean);
                }
            }
        });

        // The avatar, name and remark all lead to the user's profile callback rather than to the
        // room.
        baseViewHolder.getView(R.id.home_happy_avater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickGORoom != null){
                    mItemOnClickGORoom.goUserInfo(userBean);
                }
            }
        });
        baseViewHolder.getView(R.id.home_happy_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickGORoom != null){
                    mItemOnClickGORoom.goUserInfo(userBean);
                }
            }
        });

        baseViewHolder.getView(R.id.home_happy_remark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickGORoom != null){
                    mItemOnClickGORoom.goUserInfo(userBean);
                }
            }
        });
    }

    public void setItemOnClickGORoom(ItemOnClickGORoom mItemOnClickGORoom) {
        this.mItemOnClickGORoom = mItemOnClickGORoom;
    }

    /**
     * Package-private, so only types in this package can implement it. onclick receives the row's
     * bean for a room-area tap, and goUserInfo receives it for an avatar, name or remark tap.
     */
    interface ItemOnClickGORoom {
        void onclick(PlatFormUserBean platFormUserBean);

        void goUserInfo(PlatFormUserBean platFormUserBean);
    }

    /**
     * Picks the badge background in buckets of ten: 0–10, 11–20, 21–30, 31–40 and 41–50. Anything
     * else, including negative values and values above 50, takes the last background. Example:
     * level 25 fails the first two tests, passes 20 < 25 ≤ 30, gets level_21_30 and shows "Lv.25".
     */
    public void setLevel(int level, BaseViewHolder baseViewHolder){
        RelativeLayout imgLevel = baseViewHolder.getView(R.id.home_happy_level_layout);
        TextView tvLevel = baseViewHolder.getView(R.id.home_happy_level);
        if (level >= 0 && level <= 10) {
            imgLevel.setBackground(getContext().getResources().getDrawable(R.drawable.level_1_10));
        } else if (level > 10 && level <= 20) {
            imgLevel.setBackground(getContext().getResources().getDrawable(R.drawable.level_11_20));
        } else if (level > 20 && level <= 30) {
            imgLevel.setBackground(getContext().getResources().getDrawable(R.drawable.level_21_30));
        } else if (level > 30 && level <= 40) {
            imgLevel.setBackground(getContext().getResources().getDrawable(R.drawable.level_31_40));
        } else if (level > 40 && level <= 50) {
            imgLevel.setBackground(getContext().getResources().getDrawable(R.drawable.level_41_50));
        } else {
            imgLevel.setBackground(getContext().getResources().getDrawable(R.drawable.level_51_60));
        }
        tvLevel.setText("Lv." + level);
    }
}
