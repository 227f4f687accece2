/*
 * Binds one favourite-room row for each HomeRoomResponse. Each row gets a host line, the room
 * name, a lock badge, a category icon, an optional gradient label, a cover image and a horizontal
 * strip of seat avatars. BaseQuickAdapter calls convert for each row it shows. convert builds a
 * new HomeFavoriteSeatAdapter filled with AuthorHost entries and attaches it to the row's nested
 * RecyclerView. Touches on that nested list are passed to the row's own view, so the row still
 * reacts to taps over the avatar strip.
 */
package com.live.jk.home.views.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtils2;
import unnamed.ImageLoader;

public class HomeFavoritesAdater extends BaseQuickAdapter<HomeRoomResponse, BaseViewHolder> {


    public HomeFavoritesAdater(int layoutId, List<HomeRoomResponse> data) {
        super(layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeRoomResponse item) {
        // Falls back to the room name when the host nickname is empty, so the host line is set in
        // both cases and a recycled row never keeps the previous host.
        if (TextUtils.isEmpty(item.getRoom_host_user_nickname())) {
            String hostName = String.format("主持人:%1$s", item.getRoom_name());
            holder.setText(R.id.friend_host_name, hostName);
        } else {
            String hostName = String.format("主持人:%1$s", item.getRoom_host_user_nickname());
            holder.setText(R.id.friend_host_name, hostName);
        }
        holder.setText(R.id.friend_roomname, item.getRoom_name());
        // Only an auth flag whose string form is "0" shows the lock overlay. Any other value hides
        // it, which also clears a lock left on a recycled row.
        if (!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            holder.setVisible(R.id.rl_lock_content, true);
        } else {
            holder.setVisible(R.id.rl_lock_content, false);
        }
        // Any category other than "audio" or "video" gets the speed-dating icon. A null category
        // leaves iv_type as it was.
        if (item.getRoom_category() != null) {
            if (item.getRoom_category().equals("audio")) {
                holder.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.mipmap.home_room_voice));
            } else if (item.getRoom_category().equals("video")) {
                holder.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.mipmap.home_room_video));
            } else {
                holder.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.mipmap.home_room_speed_dating));
            }
        }

        TextView tvLable = (TextView) holder.getView(R.id.friend_label);
        // The label is hidden first so a recycled row drops the previous item's label. It shows
        // again only when at least one color and non-empty label text are both present.
        tvLable.setVisibility(View.GONE);

        List<String> room_label_colors = item.getRoom_label_colors();
        if (room_label_colors != null && room_label_colors.size() > 0) {
            // Two gradient stops, with '#' added in front of each server color. Stop i takes color
            // min(i, n-1): a single color "FF0000" fills both stops with #FF0000, and with three
            // colors only the first two are used.
            int[] colors = new int[]{Color.parseColor("#999999"), Color.parseColor("#999999")};
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < room_label_colors.size(); i++) {
                strings.add("#" + room_label_colors.get(i).trim());
            }
            for (int i = 0; i < colors.length; i++) {
                colors[i] = Color.parseColor(strings.get(Math.min(i, strings.size() - 1)));
            }
            if (!TextUtils.isEmpty(item.getRoom_label_text())) {
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        colors);
                // A 12dp radius on every corner gives the label its pill shape.
                gd.setCornerRadius(DensityUtils2.dp2px(12.0F));
                gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(gd);
                tvLable.setVisibility(View.VISIBLE);
                tvLable.setText(item.getRoom_label_text());
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));
                tvLable.setPadding(DensityUtils2.dp2px(12.0F), DensityUtils2.dp2px(2.0F), DensityUtils2.dp2px(12.0F),
                        DensityUtils2.dp2px(3.0F));
            }
        }
        // The room cover wins and the user avatar is the fallback. If both are empty, the image
        // view is not touched.
        if (!TextUtils.isEmpty(item.getRoom_cover())) {
            ImageLoader.displayImage((ImageView) holder.getView(R.id.friend_avatar), item.getRoom_cover());
        } else {
            if (!TextUtils.isEmpty(item.getUser_avatar())) {
                ImageLoader.displayImage((ImageView) holder.getView(R.id.friend_avatar), item.getUser_avatar());
            }
        }

        RecyclerView mRecycleview = holder.findView(R.id.friend_recycle);
        String[] useravatars = item.getAnchor();
        HomeFavoriteSeatAdapter mSeatAdapter = new HomeFavoriteSeatAdapter(getContext());
        int position = 0;
        List<AuthorHost> mHomeRoomResponse1 = new ArrayList<>();

        // A non-empty host avatar takes seat index 0 and moves the starting index for the anchor
        // avatars to 1.
        if (!TextUtils.isEmpty(item.getRoom_host_user_avatar())) {
            mHomeRoomResponse1.add(new AuthorHost(position, item.getRoom_host_user_avatar()));
            position = position + 1;
        }
        if (useravatars.length > 0 && position < useravatars.length - 1) {
            for (int k = position; k < useravatars.length + position; k++) {
                if (k < useravatars.length) {
                    mHomeRoomResponse1.add(new AuthorHost(k, useravatars[k]));
                }
            }

        }

        // A new seat adapter and layout manager are built on every bind, so no seat state carries
        // over between recycled rows.
        mSeatAdapter.setList(mHomeRoomResponse1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecycleview.setLayoutManager(layoutManager);
        mRecycleview.setAdapter(mSeatAdapter);

        // Passes each touch on the nested list to the row's itemView and returns its result.
        // Without this, the nested RecyclerView would take taps over the avatars and the row would
        // not react.
        mRecycleview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return holder.itemView.onTouchEvent(event);
            }
        });

    }

    /**
     * Pairs a seat index with an avatar URL for the seat adapter. As a non-static inner class,
     * each instance keeps a reference to its enclosing adapter.
     */
    public class AuthorHost {
        public int position;
        public String author;

        public AuthorHost(int position, String author) {
            this.position = position;
            this.author = author;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }


}
