/*
 * Plain RecyclerView adapter for in-room header cards, backed by its own list that setList
 * refills. setList does not notify the RecyclerView, so the caller must notify it afterwards for
 * changes to show. Each bind fills the label, cover and icon, paints a solid pill from bg_colors,
 * and installs a click listener that forwards to the optional OnHomeHeadItemAllClick.
 */
package com.live.jk.home.views.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.home.entity.PersonRoomRecommendResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils2;
import unnamed.ImageLoader;

public class HomeHeadFriendLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int LOADING = 1;
    public static final int LOADING_COMPLETE = 2;
    public static final int LOAD_STRAT = 4;
    public static final int PRE_LOAD = 3;
    /**
     * Owned by the adapter. The reference is final and only its contents change, through setList.
     */
    public final List<PersonRoomRecommendResponse> mHomeRoomResponses = new ArrayList<>();
    public final Context mContext;
    public int loadState = LOADING_COMPLETE;

    public OnHomeHeadItemAllClick mOnHomeHeadAllClick;

    public HomeHeadFriendLeftAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears the list first, so a null argument leaves it empty before addAll throws
     * NullPointerException.
     */
    public void setList(List<PersonRoomRecommendResponse> mHomeRoomResponse) {
        mHomeRoomResponses.clear();
        mHomeRoomResponses.addAll(mHomeRoomResponse);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every view type. Passing attachToRoot as false lets RecyclerView
        // attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_head_friend_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // position indexes mHomeRoomResponses directly, which getItemCount keeps in range.
            itemViewHolder.setData(mHomeRoomResponses.get(position), position);
        }

    }

    @Override
    public int getItemCount() {
        return mHomeRoomResponses.size();
    }

    public void setOnHomeHeadAllClick(OnHomeHeadItemAllClick mOnHomeHeadAllClick) {
        this.mOnHomeHeadAllClick = mOnHomeHeadAllClick;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        public final RoundedImageView iv_avatar;
        public final ImageView home_head_bottom_img;
        public final TextView home_head_bottom_label;
        public final RelativeLayout home_head_bottom_bg;
        public final RelativeLayout iv_top;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_top = itemView.findViewById(R.id.iv_top);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            home_head_bottom_img = itemView.findViewById(R.id.home_head_bottom_img);
            home_head_bottom_label = itemView.findViewById(R.id.home_head_bottom_label);
            home_head_bottom_bg = itemView.findViewById(R.id.home_head_bottom_bg);
        }

        public void setData(PersonRoomRecommendResponse item, int position) {
            // The listener field is read at click time, so a listener set after binding still
            // receives clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomeHeadAllClick != null) {
                        mOnHomeHeadAllClick.getRoom();
                    }
                }
            });
            // Assumes every item has in-room data. A null getIn_room_data() throws
            // NullPointerException here.
            home_head_bottom_label.setText(item.getIn_room_data().getIn_room_text());
            // The round avatar view shows the room cover, not the user's avatar.
            ImageLoader.displayImage(iv_avatar, item.getRoom_cover());

            ImageLoader.displayImage(home_head_bottom_img, item.getIn_room_data().getIn_room_image());

            String bgcolors = item.getIn_room_data().getBg_colors();
            // Without a background color the pill is not repainted and the method returns after
            // the text and images are set.
            if (TextUtils.isEmpty(bgcolors)) {
                return;
            }

            // Both gradient ends use the server bg color, so the pill is a solid fill with 12dp corners.
            String bgcolor = "#" + bgcolors.trim();
            // trim strips surrounding spaces, so " FF8800 " becomes "#FF8800". A string that is
            // not valid hex makes Color.parseColor throw.
            int[] colors = new int[]{Color.parseColor(bgcolor), Color.parseColor(bgcolor)};

            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    colors);
            float dip12= DensityUtils2.dp2px(12f);
            gd.setCornerRadii(new float[]{dip12, dip12,dip12, dip12,dip12, dip12,dip12, dip12});
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            home_head_bottom_bg.setBackground(gd);
        }
    }

    /**
     * Takes no argument, so the receiver learns that a card was tapped but not which one.
     */
    public interface OnHomeHeadItemAllClick {
        void getRoom();
    }


}
