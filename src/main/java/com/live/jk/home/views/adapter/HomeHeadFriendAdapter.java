/*
 * Binds the header strip of recommended people. Each cell shows the user's avatar and, when the
 * person is in a room, an in-room label, an icon, a rounded coloured pill and a matching avatar
 * border. Colors from the server are normalised with a leading '#' before parsing.
 */
package com.live.jk.home.views.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.PersonRoomRecommendResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtils2;
import unnamed.ImageLoader;

public class HomeHeadFriendAdapter extends BaseQuickAdapter<PersonRoomRecommendResponse, BaseViewHolder> {

    /**
     * Null until setOnHomeHeadAllClick is called.
     */
    public OnHomeHeadAllClick mOnHomeHeadAllClick;

    public HomeHeadFriendAdapter(int layoutId, List<PersonRoomRecommendResponse> data) {
        super(layoutId, data);

    }

    @Override
    public void convert(BaseViewHolder holder, PersonRoomRecommendResponse item) {
        if(item!=null){
            // The avatar loads before the in-room check, so a person who is not in a room still
            // shows an avatar. The rest of the row is cleared.
            ImageLoader.loadImage(getContext(), (ImageView) holder.getView(R.id.iv_avatar), item.getUser().getUser_avatar());
            if (item.getIn_room_data()==null){
                holder.setText(R.id.home_head_bottom_label, "");
                holder.setImageDrawable(R.id.home_head_bottom_img, null);
                holder.getView(R.id.home_head_bottom_bg).setBackground(null);
                ((RoundedImageView) holder.getView(R.id.iv_avatar)).setBorderColor(Color.TRANSPARENT);
                return;
            }

            // Null or empty in-room text becomes "", which overwrites a recycled label.
            holder.setText(R.id.home_head_bottom_label, TextUtils.isEmpty(item.getIn_room_data().getIn_room_text())?"":item.getIn_room_data().getIn_room_text());

            ImageLoader.loadImage(getContext(), (ImageView) holder.getView(R.id.home_head_bottom_img), item.getIn_room_data().getIn_room_image());
            if(item.getIn_room_data()!=null){
                // The pill background and avatar border are set only when both circle_color and
                // text_bg are non-empty. Otherwise they are left unchanged, while the label and
                // icon above are still updated.
                String circleColor = item.getIn_room_data().getCircle_color();
                if(!TextUtils.isEmpty(circleColor)) {
                    String text_bg = item.getIn_room_data().getText_bg();
                    if(text_bg!=null&&!TextUtils.isEmpty(text_bg)) {
                        // Colors may arrive with or without '#'. The prefix turns "FF8800" into
                        // "#FF8800", which Color.parseColor accepts; an invalid hex string makes
                        // parseColor throw IllegalArgumentException.
                        if (!text_bg.startsWith("#")) {
                            text_bg = "#" + text_bg;
                        }
                        if (!circleColor.startsWith("#")) {
                            circleColor = "#" + circleColor;
                        }

                        // Both gradient stops are overwritten with text_bg, so the pill is a solid
                        // fill.
                        int[] colors = new int[]{Color.parseColor("#999999"), Color.parseColor("#999999")};
                        for (int i = 0; i < colors.length; i++) {
                            colors[i] = Color.parseColor(text_bg);
                        }
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                colors);
                        float dip12= DensityUtils2.dp2px(12f);
                        // Eight values set the x and y radius for each of the four corners, all
                        // 12dp.
                        gd.setCornerRadii(new float[]{dip12, dip12,dip12, dip12,dip12, dip12,dip12, dip12});
                        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        holder.getView(R.id.home_head_bottom_bg).setBackground(gd);
                        RoundedImageView  iv_avatar = (RoundedImageView) holder.getView(R.id.iv_avatar);
                        iv_avatar.setBorderColor(Color.parseColor(circleColor));
                    }
                }
            }

        }

    }

    public void setOnHomeHeadAllClick(OnHomeHeadAllClick mOnHomeHeadAllClick) {
        this.mOnHomeHeadAllClick = mOnHomeHeadAllClick;
    }

    /**
     * Hands the tapped recommendation back to the listener.
     */
    public interface OnHomeHeadAllClick {
        void getRoom(PersonRoomRecommendResponse response);
    }

}
