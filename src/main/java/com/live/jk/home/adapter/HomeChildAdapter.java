/*
 * Binds each HomeRoomResponse row of a BaseQuickAdapter list into one of several room-card
 * layouts. convert picks a drawing routine from a version string. That routine fills the name,
 * online count, lock icon, host line, party-type badge, gradient label and cover from the item.
 * Four of the routines first call a guide helper, which hands one view, its id and room_label to
 * the optional OnItemGuideListener when room_label matches. Label colors arrive as hex strings
 * without '#' and become two-stop GradientDrawables, and the avatar-list routines share one
 * itemDecoration across rows.
 */
package com.live.jk.home.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CornerTransformation;
import unnamed.DensityUtil;
import unnamed.DensityUtils2;
import unnamed.ImageLoader;
import unnamed.SpacingItemDecoration;

/**
 * Each routine looks up its own view ids, so the layout passed to the constructor must contain the
 * ids read by the routine that convert selects.
 */
public class HomeChildAdapter extends BaseQuickAdapter<HomeRoomResponse, BaseViewHolder> {
    /**
     * One decoration object, built with a spacing of -18 dp converted to pixels, is shared by
     * every row's avatar list. drawAvatarRoom and wlDraw remove it before adding it, so a recycled
     * list holds it only once.
     */
    public SpacingItemDecoration itemDecoration = new SpacingItemDecoration(DensityUtils2.dp2px(-18));

    /**
     * layoutResId is the row layout inflated for every item, and data becomes the adapter's item
     * list.
     */
    public HomeChildAdapter(int layoutResId, List<HomeRoomResponse> data) {
        super(layoutResId, data);
    }

    public static final int MARGIN = 2;

    //语音, 视频主页首页版本
    @Override
    public void convert(BaseViewHolder helper, HomeRoomResponse item) {
        String roomVersionCode = "11";
        int versionCode = -1;
        switch (roomVersionCode) {
            case "3":
                versionCode = 3;
                break;
            case "4":
                versionCode = 2;
                break;
            case "5":
                versionCode = 1;
                break;
            case "6":
                versionCode = 0;
                break;
            case "11":
                versionCode = 4;
                break;
            default:
                break;
        }

        switch (versionCode) {
            case 0:
                soundDraw(helper, item);
                break;
            case 1:
                pinkDraw(helper, item);
                break;
            case 2:
                wlDraw(helper, item);
                break;
            case 3:
                drawAvatarRoom(helper, item);
                break;
            case 4:
                drawCategoryRoom(helper, item);
                break;
            default:
                defaultDraw(helper, item);
                break;
        }
    }

    /**
     * Fills the category card: type badge, online count, name, lock overlay, host nickname, the
     * card's gradient and border, the label pill with its matching badge, and the cover. Text
     * fields are written only when their value is non-empty, so an empty value leaves whatever the
     * view already shows.
     */
    private void drawCategoryRoom(BaseViewHolder helper, HomeRoomResponse item) {
        TextView tv_room_type = helper.getView(R.id.tv_room_type);
        // Only "audio" also swaps the iv_type image. "video" and "audio_cp" change just the badge
        // text and its left icon, and any other category leaves the badge as it was. The 4 given
        // to setCompoundDrawablePadding is in pixels.
        if (item.getRoom_category() != null) {
            if (item.getRoom_category().equals("audio")) {
                helper.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.mipmap.home_room_voice));
                Drawable drawableLeft = getContext().getDrawable(R.drawable.iv_music_lable);
                tv_room_type.setText("语音");
                tv_room_type.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                tv_room_type.setCompoundDrawablePadding(4);
            } else if (item.getRoom_category().equals("video")) {
                Drawable drawableLeft = getContext().getDrawable(R.drawable.iv_video_lable);
                tv_room_type.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                tv_room_type.setCompoundDrawablePadding(4);
                tv_room_type.setText("视频");
            } else if (item.getRoom_category().equals("audio_cp")) {
                Drawable drawableLeft = getContext().getDrawable(R.drawable.iv_music_lable);
                tv_room_type.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                tv_room_type.setCompoundDrawablePadding(4);
                tv_room_type.setText("相亲");
            }
        }

        if (!TextUtils.isEmpty(item.getRoom_online_count())) {
            // count_num is a format resource that receives the count string as its argument, and
            // the result goes to tv_room_online_count.
            String content = String.format(getContext().getString(R.string.count_num), item.getRoom_online_count());
            helper.setText(R.id.tv_room_online_count, content);
        }

        if (!TextUtils.isEmpty(item.getRoom_name())) {
            helper.setText(R.id.tv_name, item.getRoom_name());
        }


        // The lock overlay is shown only when the flag's string form is exactly "0". Any other
        // value hides it.
        if (!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            helper.setVisible(R.id.rl_lock_content, true);
        } else {
            helper.setVisible(R.id.rl_lock_content, false);
        }

        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            helper.setText(R.id.tv_room_host_user_id, item.getUser_nickname());
        }
        // These are the card container, the label pill and the type badge. The container uses the
        // background color list, and the pill and badge both use the label color list.
        RelativeLayout layout = helper.getView(R.id.layout);
        TextView tv_lable = helper.getView(R.id.tv_lable);
        RelativeLayout rl_room_type = helper.getView(R.id.rl_room_type);
        List<String> color = item.getRoom_label_colors();
        List<String> bgColor = item.getRoom_label_bg_colors();
        // The card background is a top-to-bottom gradient between the first two entries, outlined
        // by a 3 px stroke in the second color and rounded to 12 dp. With a null or empty list,
        // the layout's existing background is left untouched.
        if (bgColor != null && bgColor.size() > 0) {
            int[] clores = {Color.parseColor("#999999"), Color.parseColor("#999999")};
            List<String> backgrounds_color = new ArrayList<>();
            for (int i = 0; i < bgColor.size(); i++) {
                backgrounds_color.add("#" + bgColor.get(i).trim());
            }
            // Only the first two color entries are used. With one entry the second slot keeps
            // the gray default, and entries after the second are ignored. Each entry is hex
            // without '#': ["FF6A00 ", "FFC300"] becomes "#FF6A00" and "#FFC300".
            // Color.parseColor throws IllegalArgumentException on anything it cannot parse.
            for (int i = 0; i < clores.length && i < backgrounds_color.size(); i++) {
                clores[i] = Color.parseColor(backgrounds_color.get(i));
            }

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, clores);
            gradientDrawable.setColors(clores);
            gradientDrawable.setStroke(3,clores[1]);
            layout.setBackground(gradientDrawable);
            // The corner radius and gradient type are set after the drawable is attached, but they
            // change the same GradientDrawable object the layout now holds.
            gradientDrawable.setCornerRadius(DensityUtils2.dp2px(12));
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        }
        // Plain label and badge as in the layout, so a reused holder keeps no other room's label.
        tv_lable.setText("");
        tv_lable.setBackground(null);
        rl_room_type.setBackground(null);
        // The pill colors come from a separate list but are parsed the same way, so a single entry
        // again yields its own color plus the gray default.
        if (color != null && color.size() > 0) {
            int[] clores = {Color.parseColor("#999999"), Color.parseColor("#999999")};
            List<String> backgrounds_color = new ArrayList<>();
            for (int i = 0; i < color.size(); i++) {
                backgrounds_color.add("#" + color.get(i).trim());
            }
            for (int i = 0; i < clores.length && i < backgrounds_color.size(); i++) {
                clores[i] = Color.parseColor(backgrounds_color.get(i));
            }

            // The pill and badge backgrounds are replaced only when there is label text. The
            // avatar border below is recolored with the second color whenever a color list is
            // present, even without text.
            if (!TextUtils.isEmpty(item.getRoom_label_text())) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, clores);
                gradientDrawable.setCornerRadius(DensityUtils2.dp2px(12));
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tv_lable.setBackground(gradientDrawable);
                tv_lable.setText(item.getRoom_label_text());
                tv_lable.setTextColor(Color.parseColor("#FFFFFF"));
                tv_lable.setPadding(DensityUtils2.dp2px(12), DensityUtils2.dp2px(2), DensityUtils2.dp2px(12), DensityUtils2.dp2px(3));
                GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, clores);
                float mRadiusMax = DensityUtils2.dp2px(20);
                float mRadiusMin = DensityUtils2.dp2px(5);
                // Radii come in pairs for the top-left, top-right, bottom-right and bottom-left
                // corners. The badge therefore gets 20 dp rounding on its left corners and 5 dp on
                // its right corners.
                float[] radii = {mRadiusMax, mRadiusMax, mRadiusMin, mRadiusMin, mRadiusMin, mRadiusMin, mRadiusMax, mRadiusMax};
                gradientDrawable2.setCornerRadii(radii);
                gradientDrawable2.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                rl_room_type.setBackground(gradientDrawable2);
            }
            RoundedImageView roundedImageView = helper.getView(R.id.iv_avatar);
            roundedImageView.setBorderColor(clores[1]);
        }

        // The room cover takes precedence over the owner's avatar, and if both are empty the image
        // view keeps its previous picture.
        if (!TextUtils.isEmpty(item.getRoom_cover())) {
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);
            ImageLoader.loadImage(iv_avatar, item.getRoom_cover());
        } else if (!TextUtils.isEmpty(item.getUser_avatar())) {
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);
            ImageLoader.loadImage(iv_avatar, item.getUser_avatar());
        }
    }

    private void cpDraw(BaseViewHolder helper, HomeRoomResponse item) {

    }

    /**
     * Fills the card with a background picture, host, name, party type, lock icon, a row of avatar
     * slots and the label pill. setYWHomeGuide runs first, so the listener receives iv_bg before
     * this method sets its content.
     */
    private void drawAvatarRoom(BaseViewHolder helper, HomeRoomResponse item) {
        setYWHomeGuide(helper, item);
        ImageView imgBg = helper.getView(R.id.iv_bg);
        if (!TextUtils.isEmpty(item.getRoom_background())) {
            // Glide center-crops the background, then CornerTransformation rounds all four corners
            // by 15 dp converted with DensityUtil. Without a background URL, the
            // bg_home_item_2_main drawable is set as the view's background rather than its image.
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new CornerTransformation(DensityUtil.dip2px(getContext(), 15), 0, CornerTransformation.CornerType.ALL));
            Glide.with(getContext())
                    .load(item.getRoom_background())
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .into(imgBg);
        } else {
            imgBg.setBackgroundResource(R.drawable.bg_home_item_2_main);
        }
        // The host nickname, not the host avatar, decides whether the avatar and host line show.
        // INVISIBLE hides the avatar but keeps its space in the layout.
        if (!TextUtils.isEmpty(item.getRoom_host_user_nickname())) {
            helper.getView(R.id.iv_avatar).setVisibility(View.VISIBLE);
            ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_avatar), item.getRoom_host_user_avatar());
            helper.setVisible(R.id.tv_host_room_name, true);
            helper.setText(R.id.tv_host_room_name, "主持人:" + item.getRoom_host_user_nickname());
        } else {
            helper.setVisible(R.id.tv_host_room_name, false);
            helper.getView(R.id.iv_avatar).setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(item.getRoom_name())) {
            helper.setText(R.id.tv_room_name, item.getRoom_name());
        }
        TextView roomType = helper.getView(R.id.room_type);

        if (!TextUtils.isEmpty(item.getRoom_category())) {
            // audio and audio_cp share the voice badge. The two checks are independent ifs, and a
            // category matching neither leaves the badge unchanged.
            if (item.getRoom_category().equals("audio") || item.getRoom_category().equals("audio_cp")) {
                roomType.setBackground(getContext().getDrawable(R.drawable.shape_voice_room_type_bg));
                roomType.setText("音频派对");
            }
            if (item.getRoom_category().equals("video")) {
                roomType.setBackground(getContext().getDrawable(R.drawable.shape_video_room_type_bg));
                roomType.setText("视频派对");
            }
        }

        // Flag "0" shows the lock icon, and any other value removes it from the layout with
        // setGone.
        if (!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            helper.setVisible(R.id.iv_block, true);
        } else {
            helper.setGone(R.id.iv_block, true);
        }

        RecyclerView avatarListRecyclerView = helper.getView(R.id.avatar_list);
        // Removing before adding keeps the shared decoration from stacking up each time a recycled
        // row is rebound. A new horizontal LinearLayoutManager is also installed on every bind.
        avatarListRecyclerView.removeItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        avatarListRecyclerView.setLayoutManager(layoutManager);
        avatarListRecyclerView.addItemDecoration(itemDecoration);

        // pad the avatar row with empty entries up to 8 slots
        List<String> anchor = Arrays.asList(item.getAnchor());
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before padding.
        // Example: 3 anchors get 5 empty strings for 8 entries, while 10 anchors stay 10 with no
        // padding or trimming.
        List<String> roomUserList = new ArrayList<>(anchor);
        if (anchor.size() < 8) {
            int size = 8 - anchor.size();
            for (int i = 0; i < size; i++) {
                roomUserList.add("");
            }
        }

        // A new HomeItemAvatarAdapter is built from the padded list on every bind, so the empty
        // strings reach it as slots with no user.
        HomeItemAvatarAdapter avatarAdapter = new HomeItemAvatarAdapter(roomUserList);
        avatarListRecyclerView.setAdapter(avatarAdapter);

        TextView tvLable = helper.getView(R.id.tv_label);
        List<String> color = item.getRoom_label_colors();
        if (color != null && color.size() > 0) {
            int[] clores = {Color.parseColor("#999999"), Color.parseColor("#999999")};
            List<String> backgrounds_color = new ArrayList<>();
            for (int i = 0; i < color.size(); i++) {
                backgrounds_color.add("#" + color.get(i).trim());
            }
            // This loop reads exactly the first two entries, so the list needs at least two. With
            // one entry, get(1) throws IndexOutOfBoundsException, and a malformed entry makes
            // Color.parseColor throw IllegalArgumentException.
            for (int i = 0; i < clores.length; i++) {
                clores[i] = Color.parseColor(backgrounds_color.get(i));
            }

            if (!TextUtils.isEmpty(item.getRoom_label_text())) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, clores);
                gradientDrawable.setCornerRadius(DensityUtils2.dp2px(12));
                // This pill also gets a 2 dp stroke in the second color around its gradient.
                gradientDrawable.setStroke(DensityUtils2.dp2px(2), clores[1]);
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(gradientDrawable);
                tvLable.setText(item.getRoom_label_text());
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));
                tvLable.setPadding(DensityUtils2.dp2px(12), DensityUtils2.dp2px(2), DensityUtils2.dp2px(12), DensityUtils2.dp2px(3));
            }
        }
    }

    /**
     * Builds the same card shape as drawAvatarRoom, with three differences. It registers
     * rl_wl_sound_child with the guide listener, it shows the category as a drawable on
     * tv_room_type, and its label pill has no stroke.
     */
    private void wlDraw(BaseViewHolder helper, HomeRoomResponse item) {
        setWlHomeGuide(helper, item);
        ImageView imgBg = helper.getView(R.id.iv_bg);
        if (!TextUtils.isEmpty(item.getRoom_background())) {
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new CornerTransformation(DensityUtil.dip2px(getContext(), 15), 0, CornerTransformation.CornerType.ALL));
            Glide.with(getContext())
                    .load(item.getRoom_cover())
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .into(imgBg);
        } else {
            imgBg.setBackgroundResource(R.drawable.bg_home_item_2_main);
        }
        if (!TextUtils.isEmpty(item.getRoom_host_user_nickname())) {
            helper.getView(R.id.iv_avatar).setVisibility(View.VISIBLE);
            ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_avatar), item.getRoom_host_user_avatar());
            helper.setVisible(R.id.tv_host_room_name, true);
            helper.setText(R.id.tv_host_room_name, "主持人:" + item.getRoom_host_user_nickname());
        } else {
            helper.setVisible(R.id.tv_host_room_name, false);
            helper.getView(R.id.iv_avatar).setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(item.getRoom_name())) {
            helper.setText(R.id.tv_room_name, item.getRoom_name());
        }
        // Each of the three categories gets its own drawable, with audio_cp using a separate icon
        // rather than the audio one.
        if (!TextUtils.isEmpty(item.getRoom_category())) {
            if (item.getRoom_category().equals("audio")) {
                helper.setImageDrawable(R.id.tv_room_type, getContext().getDrawable(R.drawable.audio_tip));
            }
            if (item.getRoom_category().equals("audio_cp")) {
                helper.setImageDrawable(R.id.tv_room_type, getContext().getDrawable(R.drawable.audio_cp));
            }
            if (item.getRoom_category().equals("video")) {
                helper.setImageDrawable(R.id.tv_room_type, getContext().getDrawable(R.drawable.video_tip));
            }
        }
        if (!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            helper.setVisible(R.id.iv_block, true);
        } else {
            helper.setGone(R.id.iv_block, true);
        }
        RecyclerView avatarListRecyclerView = helper.getView(R.id.avatar_list);
        // The avatar row is set up as in drawAvatarRoom: the decoration is removed and re-added, a
        // fresh layout manager is installed, and the list is padded to at least 8 entries.
        avatarListRecyclerView.removeItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        avatarListRecyclerView.setLayoutManager(layoutManager);
        avatarListRecyclerView.addItemDecoration(itemDecoration);

        // pad the avatar row with empty entries up to 8 slots
        List<String> anchor = Arrays.asList(item.getAnchor());
        List<String> roomUserList = new ArrayList<>(anchor);
        if (anchor.size() < 8) {
            int size = 8 - anchor.size();
            for (int i = 0; i < size; i++) {
                roomUserList.add("");
            }
        }

        HomeItemAvatarAdapter avatarAdapter = new HomeItemAvatarAdapter(roomUserList);
        avatarListRecyclerView.setAdapter(avatarAdapter);


        TextView tvLable = helper.getView(R.id.tv_label);
        List<String> color = item.getRoom_label_colors();
        if (color != null && color.size() > 0) {
            int[] clores = {Color.parseColor("#999999"), Color.parseColor("#999999")};
            List<String> backgrounds_color = new ArrayList<>();
            for (int i = 0; i < color.size(); i++) {
                backgrounds_color.add("#" + color.get(i).trim());
            }
            // Like drawAvatarRoom, this needs at least two color entries and parseable hex values.
            for (int i = 0; i < clores.length; i++) {
                clores[i] = Color.parseColor(backgrounds_color.get(i));
            }

            if (!TextUtils.isEmpty(item.getRoom_label_text())) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, clores);
                gradientDrawable.setCornerRadius(DensityUtils2.dp2px(12));
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(gradientDrawable);
                tvLable.setText(item.getRoom_label_text());
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));
                tvLable.setPadding(DensityUtils2.dp2px(12), DensityUtils2.dp2px(2), DensityUtils2.dp2px(12), DensityUtils2.dp2px(3));
            }
        }
    }

    /**
     * The WrongConstant suppression affects lint only. Fills the pink card: name, lock icon, host
     * line, online count, cover, party-type badge, label pill and room id. setCpHomeGuide runs
     * first and, for label "1", hands the whole layout view to the listener.
     */
    @SuppressLint("WrongConstant")
    private void pinkDraw(BaseViewHolder helper, HomeRoomResponse item) {
        setCpHomeGuide(helper, item);
        if (!TextUtils.isEmpty(item.getRoom_name())) {
            helper.setText(R.id.tv_name, item.getRoom_name());
        }

        if (!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            helper.setVisible(R.id.iv_block, true);
        } else {
            helper.setGone(R.id.iv_block, true);
        }

        // A non-empty nickname shows the host line prefixed with "主持人:", and an empty one removes
        // the view with setGone.
        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            helper.setVisible(R.id.tv_room_host_user_id, true);
            helper.setText(R.id.tv_room_host_user_id, "主持人:" + item.getUser_nickname());
        } else {
            helper.setGone(R.id.tv_room_host_user_id, true);
        }
        if (!TextUtils.isEmpty(item.getRoom_online_count())) {
            String content = String.format(getContext().getString(R.string.count_num), item.getRoom_online_count());
            helper.setText(R.id.tv_count, content);
        }
        // Images here go through ImageLoader.displayImage with the adapter context, trying the
        // cover first and then the owner avatar.
        if (!TextUtils.isEmpty(item.getRoom_cover())) {
            ImageLoader.displayImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getRoom_cover());
        } else if (!TextUtils.isEmpty(item.getUser_avatar())) {
            ImageLoader.displayImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getUser_avatar());
        }


        TextView tv_room_type = helper.getView(R.id.tv_room_type);


        // Only audio and video set the badge, so audio_cp and any other category leave its text
        // and background as they were.
        if (item.getRoom_category() != null) {
            if (item.getRoom_category().equals("audio")) {
                tv_room_type.setText("音频派对");
                tv_room_type.setBackground(getContext().getDrawable(R.drawable.room_voice_radius_bg));
            } else if (item.getRoom_category().equals("video")) {
                tv_room_type.setText("直播派对");
                tv_room_type.setBackground(getContext().getDrawable(R.drawable.room_live_radius_bg));
            }
        }

        TextView tvLable = helper.getView(R.id.tv_label);
        List<String> color = item.getRoom_label_colors();
        if (color != null && color.size() > 0) {
            int[] clores = {Color.parseColor("#999999"), Color.parseColor("#999999")};
            List<String> backgrounds_color = new ArrayList<>();
            for (int i = 0; i < color.size(); i++) {
                backgrounds_color.add("#" + color.get(i).trim());
            }
            for (int i = 0; i < clores.length; i++) {
                clores[i] = Color.parseColor(backgrounds_color.get(i));
            }
            if (!TextUtils.isEmpty(item.getRoom_label_text())) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, clores);
                float mRadius = DensityUtils2.dp2px(12);
                // All eight radii are 12 dp, giving a uniformly rounded pill with 15 dp horizontal
                // and 5 dp vertical padding.
                float[] radius = new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
                gradientDrawable.setCornerRadii(radius);
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(gradientDrawable);
                tvLable.setText(item.getRoom_label_text());
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));
                int padding = DensityUtils2.dp2px(15);
                int top = DensityUtils2.dp2px(5);
                tvLable.setPadding(padding, top, padding, top);
            }
        }
        // The room id is shown with an "ID:" prefix, and only when it is non-empty.
        if (!TextUtils.isEmpty(item.getRoom_id())) {
            helper.setText(R.id.tv_id, "ID:" + item.getRoom_id());
        }
    }

    /**
     * The fallback card for any version string convert does not map. It takes one solid color from
     * room_bg_color instead of a color list, and uses it both as the id tag background and as the
     * label text color.
     */
    private void defaultDraw(BaseViewHolder helper, HomeRoomResponse item) {
        if (!TextUtils.isEmpty(item.getRoom_name())) {
            helper.setText(R.id.tv_name, item.getRoom_name());
        }

        if (!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            helper.setVisible(R.id.rl_lock_content, true);
        } else {
            helper.setVisible(R.id.rl_lock_content, false);
        }

        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            helper.setText(R.id.tv_room_host_user_id, item.getUser_nickname());
        }
        // The room icon is loaded into iv_type without the emptiness check the cover gets below.
        ImageLoader.showImage(getContext(), (ImageView) helper.getView(R.id.iv_type), item.getRoom_icon());
        TextView tvLable = helper.getView(R.id.tv_lable);
        TextView tv_home_room_id = helper.getView(R.id.tv_home_room_id);
        String room_bg_color = item.getRoom_bg_color();
        // room_bg_color is parsed as given, with no '#' added, so it must already be in a form
        // Color.parseColor accepts, such as "#FF6A00". Both gradient stops get the same color, so
        // the tag is a flat fill.
        if (room_bg_color != null) {
            int[] clores = {Color.parseColor("#999999"), Color.parseColor("#999999")};
            for (int i = 0; i < clores.length; i++) {
                clores[i] = Color.parseColor(room_bg_color);
            }
            if (!TextUtils.isEmpty(item.getRoom_label_text())) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, clores);
                float mRadius = DensityUtils2.dp2px(2);
                float[] radius = new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
                gradientDrawable.setCornerRadii(radius);
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                // The later setTextColor wins, so the label text ends up in room_bg_color. The id
                // tag shows white text on a room_bg_color fill with 2 dp corners and 1 dp padding.
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));
                tvLable.setText(item.getRoom_label_text());
                tvLable.setTextColor(Color.parseColor(room_bg_color));
                tv_home_room_id.setBackground(gradientDrawable);
                tv_home_room_id.setTextColor(Color.parseColor("#FFFFFF"));
                tv_home_room_id.setText(item.getRoom_id());
                int padding = DensityUtils2.dp2px(1);
                int top = DensityUtils2.dp2px(1);
                tv_home_room_id.setPadding(padding, top, padding, top);
            }
        }
        // Tries the cover first, then the owner avatar, both loaded with ImageLoader.showImage.
        if (!TextUtils.isEmpty(item.getRoom_cover())) {
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);
            ImageLoader.showImage(getContext(), iv_avatar, item.getRoom_cover());
        } else if (!TextUtils.isEmpty(item.getUser_avatar())) {
            ImageLoader.showImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getUser_avatar());
        }
    }

    /**
     * Fills the sound card. Here tv_lable carries the party type and iv_type carries the label
     * pill, both read as TextView. The online count is written before setSoundHomeGuide registers
     * iv_top for label "1".
     */
    private void soundDraw(BaseViewHolder helper, HomeRoomResponse item) {
        if (!TextUtils.isEmpty(item.getRoom_online_count())) {
            String content = String.format(getContext().getString(R.string.count_num), item.getRoom_online_count());
            helper.setText(R.id.tv_room_online_count, content);
        }
        setSoundHomeGuide(helper, item);

        if (!TextUtils.isEmpty(item.getRoom_name())) {
            helper.setText(R.id.tv_name, item.getRoom_name());
        }


        // Flag "0" shows the lock overlay, and any other value removes it with setGone.
        if (!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            helper.setVisible(R.id.rl_lock_content, true);
        } else {
            helper.setGone(R.id.rl_lock_content, true);
        }
        // A non-empty nickname shows the host line with the "主持人:" prefix, and an empty one
        // removes the view.
        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            helper.setVisible(R.id.tv_room_host_user_id, true);
            helper.setText(R.id.tv_room_host_user_id, "主持人:" + item.getUser_nickname());
        } else {
            helper.setGone(R.id.tv_room_host_user_id, true);
        }


        TextView tv_room_type = helper.getView(R.id.tv_lable);


        if (item.getRoom_category() != null) {
            if (item.getRoom_category().equals("audio")) {
                tv_room_type.setText("音频派对");
                tv_room_type.setBackground(getContext().getDrawable(R.drawable.room_voice_radius_bg));
            } else if (item.getRoom_category().equals("video")) {
                tv_room_type.setText("直播派对");
                tv_room_type.setBackground(getContext().getDrawable(R.drawable.room_live_radius_bg));
            }
        }

        TextView tvLable = helper.getView(R.id.iv_type);
        List<String> color = item.getRoom_label_colors();
        if (color != null && color.size() > 0) {
            int[] clores = {Color.parseColor("#999999"), Color.parseColor("#999999")};
            List<String> backgrounds_color = new ArrayList<>();
            for (int i = 0; i < color.size(); i++) {
                backgrounds_color.add("#" + color.get(i).trim());
            }
            // Needs at least two color entries, as in drawAvatarRoom.
            for (int i = 0; i < clores.length; i++) {
                clores[i] = Color.parseColor(backgrounds_color.get(i));
            }
            if (!TextUtils.isEmpty(item.getRoom_label_text())) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, clores);
                float mRadius = DensityUtils2.dp2px(12);
                // Pairs are (x, y) radii for the top-left, top-right, bottom-right and bottom-left
                // corners. The top-right pair (12 dp, 0) and the bottom-right pair (0, 0) each
                // contain a zero, so only the two left corners are rounded.
                float[] radius = new float[]{mRadius, mRadius, mRadius, 0, 0, 0, mRadius, mRadius};
                gradientDrawable.setCornerRadii(radius);
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(gradientDrawable);
                tvLable.setText(item.getRoom_label_text());
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));
                tvLable.setPadding(DensityUtils2.dp2px(12), DensityUtils2.dp2px(2), DensityUtils2.dp2px(12), DensityUtils2.dp2px(3));
            }
        }
        // Tries the cover first, then the owner avatar, both loaded with ImageLoader.displayImage.
        if (!TextUtils.isEmpty(item.getRoom_cover())) {
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);
            ImageLoader.displayImage(getContext(), iv_avatar, item.getRoom_cover());
        } else if (!TextUtils.isEmpty(item.getUser_avatar())) {
            ImageLoader.displayImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getUser_avatar());
        }
    }

    /**
     * Only rows whose room_label equals "1" report iv_top, its id and the label to the listener.
     * room_label must be non-null because equals is called on it, and nothing is reported when no
     * listener is set.
     */
    private void setSoundHomeGuide(BaseViewHolder helper, HomeRoomResponse item) {
        if (item.getRoom_label().equals("1")) {
            View view = helper.getView(R.id.iv_top);
            if (mListener != null)
                mListener.setHomeGuide(view, R.id.iv_top, item.getRoom_label());
        }
    }

    /**
     * Builds the same left-rounded label pill as soundDraw, but on the tv_label view. It needs at
     * least two color entries and applies the pill only when label text is present.
     */
    private void setRoomLableText(BaseViewHolder helper, HomeRoomResponse item) {
        TextView tvLable = helper.getView(R.id.tv_label);
        List<String> color = item.getRoom_label_colors();
        if (color != null && color.size() > 0) {
            int[] clores = {Color.parseColor("#999999"), Color.parseColor("#999999")};
            List<String> backgrounds_color = new ArrayList<>();
            for (int i = 0; i < color.size(); i++) {
                backgrounds_color.add("#" + color.get(i).trim());
            }
            for (int i = 0; i < clores.length; i++) {
                clores[i] = Color.parseColor(backgrounds_color.get(i));
            }
            if (!TextUtils.isEmpty(item.getRoom_label_text())) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, clores);
                float mRadius = DensityUtils2.dp2px(12);
                float[] radius = new float[]{mRadius, mRadius, mRadius, 0, 0, 0, mRadius, mRadius};
                gradientDrawable.setCornerRadii(radius);
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvLable.setBackground(gradientDrawable);
                tvLable.setText(item.getRoom_label_text());
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));
                tvLable.setPadding(DensityUtils2.dp2px(12), DensityUtils2.dp2px(2), DensityUtils2.dp2px(12), DensityUtils2.dp2px(3));
            }
        }
    }

    /**
     * Reacts to room_label "3" rather than "1", and reports the kt_circle view with its id.
     */
    private void setHomeGuide(BaseViewHolder helper, HomeRoomResponse item) {
        if (item.getRoom_label().equals("3")) {
            View view = helper.getView(R.id.kt_circle);
            if (mListener != null)
                mListener.setHomeGuide(view, R.id.kt_circle, item.getRoom_label());
        }
    }

    /**
     * For label "1", reports rl_wl_sound_child with its id. wlDraw calls it before filling the
     * card.
     */
    private void setWlHomeGuide(BaseViewHolder helper, HomeRoomResponse item) {
        if (item.getRoom_label().equals("1")) {
            View view = helper.getView(R.id.rl_wl_sound_child);
            if (mListener != null)
                mListener.setHomeGuide(view, R.id.rl_wl_sound_child, item.getRoom_label());
        }
    }

    /**
     * For label "1", reports the layout view with its id. pinkDraw calls it before filling the
     * card.
     */
    private void setCpHomeGuide(BaseViewHolder helper, HomeRoomResponse item) {
        if (item.getRoom_label().equals("1")) {
            View rlTop = helper.getView(R.id.layout);
            if (mListener != null) {
                mListener.setHomeGuide(rlTop, R.id.layout, item.getRoom_label());
            }
        }
    }

    /**
     * For label "1", reports the iv_bg view with its id. drawAvatarRoom calls it before filling
     * the card.
     */
    private void setYWHomeGuide(BaseViewHolder helper, HomeRoomResponse item) {
        if (item.getRoom_label().equals("1")) {
            View rlTopImg = helper.getView(R.id.iv_bg);
            if (mListener != null) {
                mListener.setHomeGuide(rlTopImg, R.id.iv_bg, item.getRoom_label());
            }
        }
    }

    /**
     * Optional callback that stays null until setOnItemGuideListener is called. Each guide helper
     * checks it for null before calling it.
     */
    public OnItemGuideListener mListener;

    /**
     * Receives the view to highlight, its resource id and the room_label string that selected it.
     */
    public interface OnItemGuideListener {
        void setHomeGuide(View view, int id, String type);
    }

    /**
     * Replaces any earlier listener, and passing null stops the guide callbacks.
     */
    public void setOnItemGuideListener(OnItemGuideListener listener) {
        this.mListener = listener;
    }
}
