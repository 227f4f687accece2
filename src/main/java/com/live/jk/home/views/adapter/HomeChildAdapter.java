/*
 * Binds home-screen room cards from HomeRoomResponse items into BaseQuickAdapter rows. convert
 * always hands each row to defaultDraw, which fills the category badge, online count, name, lock
 * overlay, host name, gradient card background, gradient label and badge, avatar border and cover
 * image. Colour lists arrive as hex strings without '#'; they are trimmed and prefixed, and the
 * first two become the gradient end points. A registered listener receives the avatar view of
 * rooms whose label is "3" through setHomeGuide.
 */
package com.live.jk.home.views.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtils;
import unnamed.TextBuilder;
import unnamed.UiUtils;

public class HomeChildAdapter extends BaseQuickAdapter<HomeRoomResponse, BaseViewHolder> {

    public static final int MARGIN = 2;

    /**
     * Optional callback; setHomeGuide checks it for null before calling it.
     */
    public OnItemGuideListener mListener;

    public HomeChildAdapter(int layoutResId, List<HomeRoomResponse> list) {
        super(layoutResId, list);
    }

    public void setOnItemGuideListener(OnItemGuideListener listener) {
        this.mListener = listener;
    }

    /**
     * Fills a layout that has tv_count and tv_id views, drawing the label as a fully rounded
     * left-to-right gradient with 15dp by 5dp padding.
     */
    @SuppressLint("WrongConstant")
    private void pinkDraw(BaseViewHolder holder, HomeRoomResponse item) {


        if (!TextUtils.isEmpty(item.getRoom_name())) {
            holder.setText(R.id.tv_name, item.getRoom_name());
        }
        // String.valueOf turns the flag into text, so a numeric 0 and a string "0" both show the
        // lock. Any other value hides it, which also clears the lock on a reused holder.
        if ((!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg()))) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            holder.setVisible(R.id.iv_block, true);
        } else {
            holder.setGone(R.id.iv_block, true);
        }

        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            holder.setVisible(R.id.tv_room_host_user_id, true);
            holder.setText(R.id.tv_room_host_user_id, "主持人:" + item.getUser_nickname());
        } else {
            holder.setGone(R.id.tv_room_host_user_id, true);
        }
        if (!TextUtils.isEmpty(item.getRoom_online_count())) {
            // count_num is a format resource that takes the raw count string, so for example "128"
            // is inserted exactly as the server sent it.
            String num = String.format(getContext().getString(R.string.count_num), item.getRoom_online_count());
            holder.setText(R.id.tv_count, num);
        }

        // The room cover wins and the host's avatar is only a fallback; with neither set, the
        // image view is not touched and keeps its current image.
        if (!TextUtils.isEmpty(item.getRoom_cover())) {
            UiUtils.load(getContext(), holder.getView(R.id.iv_avatar), item.getRoom_cover());
        } else {
            if (!TextUtils.isEmpty(item.getUser_avatar())) {
                UiUtils.load(getContext(), holder.getView(R.id.iv_avatar), item.getUser_avatar());
            }
        }

        TextView roomTypeView = holder.getView(R.id.tv_room_type);

        if (item.getRoom_category() != null) {

            if (item.getRoom_category().equals("audio")) {
                roomTypeView.setText("音频派对");
                roomTypeView.setBackground(getContext().getDrawable(R.drawable.room_voice_radius_bg));
            } else if (item.getRoom_category().equals("video")) {
                roomTypeView.setText("直播派对");
                roomTypeView.setBackground(getContext().getDrawable(R.drawable.room_live_radius_bg));
            }
        }

        TextView tvLable = holder.getView(R.id.tv_label);

        List<String> roomLabelColors = item.getRoom_label_colors();

        if (roomLabelColors != null && roomLabelColors.size() > 0) {

            // Default values for both gradient stops; the loop below overwrites them with the
            // listed colours.
            int[] mColor = {Color.parseColor("#999999"), Color.parseColor("#999999")};

            List<String> listNew = new ArrayList<>();
            for (int i = 0; i < roomLabelColors.size(); i++) {
                // Trimmed and prefixed, so for example " ff6a00" becomes "#ff6a00", the form
                // Color.parseColor expects.
                String content = TextBuilder.of("#").append(roomLabelColors.get(i).trim()).toString();
                listNew.add(content);
            }
            for (int i = 0; i < mColor.length; i++) {
                mColor[i] = Color.parseColor(listNew.get(i));
            }

            if (!TextUtils.isEmpty(item.getRoom_label_text())) {

                GradientDrawable tvDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColor);
                float i3 = DensityUtils.dp(12.0f);
                // The eight values are x/y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners, all 12dp here.
                tvDrawable.setCornerRadii(new float[]{i3, i3, i3, i3, i3, i3, i3, i3});

                tvDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(tvDrawable);
                tvLable.setText(item.getRoom_label_text());
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));

                tvLable.setPadding(DensityUtils.dp(15.0f), DensityUtils.dp(5.0f), DensityUtils.dp(15.0f), DensityUtils.dp(5.0f));

            }

        }

        if (!TextUtils.isEmpty(item.getRoom_id())) {
            holder.setText(R.id.tv_id, TextBuilder.of("ID:").append(item.getRoom_id()).toString());
        }

    }

    /**
     * Variant binding for layouts with an iv_type icon and a tv_room_online_count view; the label
     * gradient has its bottom-right corner square.
     */
    private void soundDraw(BaseViewHolder holder, HomeRoomResponse item) {


        if (item.getRoom_category() != null) {

            if (item.getRoom_category().equals("audio")) {
                holder.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.drawable.home_room_voice));
            } else if (item.getRoom_category().equals("video")) {
                holder.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.drawable.home_room_video));
            }
        }

        if (!TextUtils.isEmpty(item.getRoom_online_count())) {
            String num = String.format(getContext().getString(R.string.count_num), item.getRoom_online_count());
            holder.setText(R.id.tv_room_online_count, num);
        }

        if (!TextUtils.isEmpty(item.getRoom_name())) {
            holder.setText(R.id.tv_name, item.getRoom_name());
        }

        if ((!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg()))) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            holder.setVisible(R.id.iv_block, true);
        } else {
            holder.setGone(R.id.iv_block, true);
        }

        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            holder.setVisible(R.id.tv_room_host_user_id, true);
            holder.setText(R.id.tv_room_host_user_id, "主持人:" + item.getUser_nickname());
        } else {
            holder.setGone(R.id.tv_room_host_user_id, true);
        }

        TextView tvLable = holder.getView(R.id.tv_label);

        List<String> roomLabelColors = item.getRoom_label_colors();

        if (roomLabelColors != null && roomLabelColors.size() > 0) {

            int[] mColor = {Color.parseColor("#999999"), Color.parseColor("#999999")};

            List<String> listNew = new ArrayList<>();
            for (int i = 0; i < roomLabelColors.size(); i++) {
                String content = TextBuilder.of("#").append(roomLabelColors.get(i).trim()).toString();
                listNew.add(content);
            }
            for (int i = 0; i < mColor.length; i++) {
                mColor[i] = Color.parseColor(listNew.get(i));
            }

            if (!TextUtils.isEmpty(item.getRoom_label_text())) {

                GradientDrawable tvDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColor);
                float i3 = DensityUtils.dp(12.0f);
                // Pairs run top-left, top-right, bottom-right, bottom-left; the zeros square off
                // the bottom-right corner and remove the vertical rounding of the top-right.
                tvDrawable.setCornerRadii(new float[]{i3, i3, i3, 0, 0, 0, i3, i3});

                tvDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(tvDrawable);
                tvLable.setText(item.getRoom_label_text());
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));

                tvLable.setPadding(DensityUtils.dp(12.0f), DensityUtils.dp(2.0f), DensityUtils.dp(12.0f), DensityUtils.dp(3.0f));

            }

        }


        if (!TextUtils.isEmpty(item.getRoom_cover())) {
            UiUtils.load(getContext(), holder.getView(R.id.iv_avatar), item.getRoom_cover());
        } else {
            if (!TextUtils.isEmpty(item.getUser_avatar())) {
                UiUtils.load(getContext(), holder.getView(R.id.iv_avatar), item.getUser_avatar());
            }
        }

    }

    /**
     * Each text or badge is set only when its source field is present, so a missing field keeps
     * whatever the layout or the previous bind left. The lock overlay and the label and badge
     * backgrounds are the exceptions, because they are reset on every bind.
     */
    private void defaultDraw(BaseViewHolder holder, HomeRoomResponse item) {


        TextView roomType = holder.getView(R.id.tv_room_type);

        if (item.getRoom_category() != null) {

            if (item.getRoom_category().equals("audio")) {

                // Audio rooms take the icon from mipmap and video rooms from drawable; audio_cp
                // rooms change only the text badge and set no iv_type icon.
                holder.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.mipmap.home_room_voice));

                Drawable icon = getContext().getDrawable(R.drawable.iv_music_lable);
                roomType.setText("语音");
                roomType.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                // The gap between icon and text is 4 raw pixels, not dp.
                roomType.setCompoundDrawablePadding(4);

            } else if (item.getRoom_category().equals("video")) {

                holder.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.drawable.home_room_video));

                Drawable icon = getContext().getDrawable(R.drawable.iv_video_lable);
                roomType.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                roomType.setCompoundDrawablePadding(4);
                roomType.setText("视频");

            } else if (item.getRoom_category().equals("audio_cp")) {

                Drawable icon = getContext().getDrawable(R.drawable.iv_music_lable);
                roomType.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                roomType.setCompoundDrawablePadding(4);
                roomType.setText("相亲");
            }
        }


        if (!TextUtils.isEmpty(item.getRoom_online_count())) {
            String num = String.format(getContext().getString(R.string.count_num), item.getRoom_online_count());
            holder.setText(R.id.tv_room_online_count, num);
        }
        if (!TextUtils.isEmpty(item.getRoom_name())) {
            holder.setText(R.id.tv_name, item.getRoom_name());
        }

        if ((!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg()))) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            // Shown for locked rooms and hidden otherwise, so a reused holder does not keep it.
            holder.setVisible(R.id.rl_lock_content, true);
        } else {
            holder.setGone(R.id.rl_lock_content, true);
        }

        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            // The host name is shown without a prefix, and this view is never hidden.
            holder.setText(R.id.tv_room_host_user_id, item.getUser_nickname());
        }

        RelativeLayout layout = holder.getView(R.id.layout);

        TextView tvLable = holder.getView(R.id.tv_lable);

        RelativeLayout rlRoomType = holder.getView(R.id.rl_room_type);

        List<String> roomLabelColors = item.getRoom_label_colors();
        List<String> room_label_bg_colors = item.getRoom_label_bg_colors();

        // Card background: a top-to-bottom gradient from the first two background colours; a
        // single colour is used for both ends.
        if (room_label_bg_colors != null && room_label_bg_colors.size() > 0) {

            int[] mColor = {Color.parseColor("#999999"), Color.parseColor("#999999")};

            List<String> listNew = new ArrayList<>();
            for (int i = 0; i < room_label_bg_colors.size(); i++) {
                String content = TextBuilder.of("#").append(room_label_bg_colors.get(i).trim()).toString();
                listNew.add(content);
            }
            for (int i = 0; i < mColor.length; i++) {
                // Math.min keeps the index in range: with one colour, i = 1 reads index 0, so both
                // stops match; with three colours, the third is ignored.
                mColor[i] = Color.parseColor(listNew.get(Math.min(i, listNew.size() - 1)));
            }

            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mColor);
            drawable.setColors(mColor);
            // The 3px outline uses the second (bottom) stop colour.
            drawable.setStroke(3, mColor[1]);
            layout.setBackground(drawable);
            // This is set after setBackground; GradientDrawable applies later changes to the view
            // that already uses it.
            drawable.setCornerRadius(DensityUtils.dp(12.0f));
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        }

        // Plain label and badge as in the layout, so a reused holder keeps no other room's label.
        tvLable.setText("");
        tvLable.setBackground(null);
        rlRoomType.setBackground(null);

        // Label colours drive three things: the tv_lable pill, the rl_room_type badge and the
        // avatar border.
        if (roomLabelColors != null && roomLabelColors.size() > 0) {

            int[] mColor = {Color.parseColor("#999999"), Color.parseColor("#999999")};

            List<String> listNew = new ArrayList<>();
            for (int i = 0; i < roomLabelColors.size(); i++) {
                String content = TextBuilder.of("#").append(roomLabelColors.get(i).trim()).toString();
                listNew.add(content);
            }
            for (int i = 0; i < mColor.length; i++) {
                mColor[i] = Color.parseColor(listNew.get(Math.min(i, listNew.size() - 1)));
            }


            // Without label text, the pill and badge stay blank from the reset above, but the
            // avatar border still takes the colour.
            if (!TextUtils.isEmpty(item.getRoom_label_text())) {

                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColor);
                drawable.setCornerRadius(DensityUtils.dp(12.0f));

                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(drawable);
                tvLable.setText(item.getRoom_label_text());
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));
                tvLable.setPadding(DensityUtils.dp(12.0f), DensityUtils.dp(2.0f), DensityUtils.dp(12.0f), DensityUtils.dp(3.0f));

                GradientDrawable drawable2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColor);
                float i = DensityUtils.dp(20.0f);
                float i3 = DensityUtils.dp(5.0f);
                // Left corners are 20dp and right corners 5dp, which gives the badge a rounder
                // leading edge.
                drawable2.setCornerRadii(new float[]{i, i, i3, i3, i3, i3, i, i});
                drawable2.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                rlRoomType.setBackground(drawable2);

            }


            RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.iv_avatar);
            // The border takes the second stop; for example, colours ["ff0000"] fill both stops
            // with red, so the border is red.
            imageView.setBorderColor(mColor[1]);
        }

        // The cover comes first and the host avatar is the fallback; with neither present, the
        // previous image stays.
        if (!TextUtils.isEmpty(item.getRoom_cover())) {
            UiUtils.load(holder.getView(R.id.iv_avatar), item.getRoom_cover());
        } else {
            if (!TextUtils.isEmpty(item.getUser_avatar())) {
                UiUtils.load(holder.getView(R.id.iv_avatar), item.getUser_avatar());
            }
        }

    }

    /**
     * Hands the avatar view and its id to the listener only when the room label is exactly "3";
     * other labels and a missing listener do nothing.
     */
    private void setHomeGuide(BaseViewHolder holder, HomeRoomResponse item) {

        if (item.getRoom_label().equals("3")) {
            View avatar = holder.getView(R.id.iv_avatar);

            if (mListener != null) {

                mListener.setHomeGuide(avatar, R.id.iv_avatar, item.getRoom_label());
            }

        }
    }

    @Override
    public void convert(BaseViewHolder holder, HomeRoomResponse item) {
        // The switch has only a default branch, so every row goes through defaultDraw.
        switch ("9") {
            default:
                defaultDraw(holder, item);
                break;
        }
    }

    /**
     * Receives a row's view, that view's id as the key and the room label as the title.
     */
    public interface OnItemGuideListener {
        void setHomeGuide(View view, int key, String title);
    }

}
