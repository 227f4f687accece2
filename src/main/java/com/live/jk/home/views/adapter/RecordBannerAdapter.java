/*
 * Adapts HomeRoomResponse items into banner pages, each inflated from banner_layout with 10dp side
 * margins. onBindView copies the name, cover, host, online count, lock state and room category
 * into the BannerHolder views. When label colours and text exist, it then paints one left-to-right
 * gradient shared by the label and category views, plus a second gradient with uneven corners
 * behind the category row. updateData replaces the backing list and redraws.
 */
package com.live.jk.home.views.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.live.jk.home.views.fragment.BannerHolder;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.ngjk.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.TextBuilder;
import unnamed.UiUtils;

public class RecordBannerAdapter extends BannerAdapter<HomeRoomResponse, BannerHolder> {

    public final int padding = DensityUtils.dp(14.0f);
    public final int corner = DensityUtils.dp(9.0f);

    /**
     * Used for resource lookups, drawables and image loads during binding.
     */
    public Context context;

    public RecordBannerAdapter(Context context, List<HomeRoomResponse> datas) {
        super(datas);
        this.context = context;
    }

    /**
     * Copies into a new list, so later edits to the caller's list do not reach the banner; a null
     * argument makes addAll throw.
     */
    public void updateData(List<HomeRoomResponse> datas) {
        mDatas = new ArrayList<>();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.banner_layout);
        // -1 is MATCH_PARENT for both width and height; the 10dp margins inset each page inside
        // the banner.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -1);
        params.setMarginStart(UiUtils.dp(context, 10.0f));
        params.setMarginEnd(UiUtils.dp(context, 10.0f));

        view.setLayoutParams(params);

        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, HomeRoomResponse item, int position, int size) {

        // Name, cover, host and count are written only when present, so a missing field keeps the
        // holder's previous value.
        if (!TextUtils.isEmpty(item.getRoom_name())){
            holder.mTextNimae.setText(item.getRoom_name());
        }

        if (!TextUtils.isEmpty(item.getRoom_cover())) {
            UiUtils.load(context, holder.imageView, item.getRoom_cover());
        } else {
            if (!TextUtils.isEmpty(item.getUser_avatar())) {
                UiUtils.load(context, holder.imageView, item.getUser_avatar());
            }
        }

        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            holder.tv_room_host_user_id.setVisibility(View.VISIBLE);
            holder.tv_room_host_user_id.setText(TextBuilder.of("主持人:").append(item.getUser_nickname()).toString());
        }

        if (!TextUtils.isEmpty(item.getRoom_online_count())) {
            // count_num formats the count string exactly as given.
            String room_online_count = String.format(context.getString(R.string.count_num), item.getRoom_online_count());
            holder.tv_count.setText(room_online_count);
        }

        // The lock shows only for a flag of exactly "0" and is hidden otherwise.
        holder.tv_lock.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg()))) {
            if (String.valueOf(item.getRoom_auth_flg()).equals("0")) {
                holder.tv_lock.setVisibility(View.VISIBLE);
            }
        }

        if (item.getRoom_category() != null) {

            if (item.getRoom_category().equals("audio")) {
                Drawable drawable = context.getDrawable(R.drawable.iv_music_lable);
                holder.tv_room_type.setText("语音");
                holder.tv_room_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // 4 raw pixels between the icon and the text.
                holder.tv_room_type.setCompoundDrawablePadding(4);
            } else if (item.getRoom_category().equals("video")) {

                Drawable icon = context.getDrawable(R.drawable.iv_video_lable);
                holder.tv_room_type.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                holder.tv_room_type.setCompoundDrawablePadding(4);
                holder.tv_room_type.setText("视频");

            } else if (item.getRoom_category().equals("audio_cp")) {

                Drawable icon = context.getDrawable(R.drawable.iv_music_lable);
                holder.tv_room_type.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                holder.tv_room_type.setCompoundDrawablePadding(4);
                holder.tv_room_type.setText("相亲");
            }
        }

        List<String> roomLabelColors = item.getRoom_label_colors();

        if (roomLabelColors != null && roomLabelColors.size() > 0) {

            int[] mColor = {Color.parseColor("#999999"), Color.parseColor("#999999")};

            List<String> listNew = new ArrayList<>();
            for (int i = 0; i < roomLabelColors.size(); i++) {
                String content = TextBuilder.of("#").append(roomLabelColors.get(i).trim()).toString();
                listNew.add(content);
            }
            // Each entry must be valid hex once '#' is prepended; a single entry fills both ends.
            for (int i = 0; i < mColor.length; i++) {
                mColor[i] = Color.parseColor(listNew.get(Math.min(i, listNew.size() - 1)));
            }

            // The gradients are applied only when there is label text; with colours but no text,
            // these views keep their previous look.
            if (!TextUtils.isEmpty(item.getRoom_label_text())) {

                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColor);
                drawable.setCornerRadius(DensityUtils.dp(12.0f));

                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                holder.tv_lable.setBackground(drawable);
                holder.tv_lable.setText(item.getRoom_label_text());
                holder.tv_lable.setTextColor(Color.parseColor("#FFFFFF"));

                holder.tv_lable.setPadding(DensityUtils.dp(12.0f), DensityUtils.dp(2.0f), DensityUtils.dp(12.0f), DensityUtils.dp(3.0f));

                // tv_lable and tv_room_type share this one drawable instance, so they always show
                // the same gradient, and any change to it affects both views.
                drawable.setCornerRadius(DensityUtils.dp(12.0f));
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                holder.tv_room_type.setBackground(drawable);
                holder.tv_room_type.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv_room_type.setPadding(DensityUtils.dp(12.0f), DensityUtils.dp(2.0f), DensityUtils.dp(12.0f), DensityUtils.dp(3.0f));

                GradientDrawable drawable2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColor);
                float i = DensityUtils.dp(20.0f);
                float i3 = DensityUtils.dp(5.0f);
                // Radius pairs run top-left, top-right, bottom-right, bottom-left: 20dp on the
                // left and 5dp on the right.
                drawable2.setCornerRadii(new float[]{i, i, i3, i3, i3, i3, i, i});
                drawable2.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                holder.rl_room_type.setBackground(drawable2);
            }

        }

    }

}
