/*
 * Shows a fixed row of seat slots for a secret-friend room. Each slot shows a seat user's avatar
 * when the seat list covers that position, and a "more" icon otherwise. Binding reads the list
 * filled by the two-argument setList. Neither setList notifies the RecyclerView, so the caller has
 * to.
 */
package com.live.jk.home.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.home.entity.SecretFriendResponse;
import com.live.jk.home.views.activity.HomeFriendAdater;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class SecretFriendSeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<HomeFriendAdater.AuthorHost> mSecretFriendResponse = new ArrayList<>();
    /**
     * Seat data read during binding, filled by the two-argument setList.
     */
    public final List<SecretFriendResponse.SeatDataBean> mSecretFriend = new ArrayList<>();
    public final Context mContext;
    public RecyclerView.Adapter adapter;

    public SecretFriendSeatAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(List<HomeFriendAdater.AuthorHost> mHomeRoomResponse) {
        mSecretFriendResponse.clear();
        mSecretFriendResponse.addAll(mHomeRoomResponse);
    }
    public void setList(List<SecretFriendResponse.SeatDataBean> mHomeRoomResponse,String sss) {
        mSecretFriend.clear();
        mSecretFriend.addAll(mHomeRoomResponse);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.secre_friend_seat_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Passes the seat list together with the slot index. The list's size decides avatar or
            // placeholder.
            itemViewHolder.setData(mSecretFriend,position);
        }

    }

    @Override
    public int getItemCount() {
        // A fixed seven slots whatever the data. For example, with three seats, positions 0–2 show
        // avatars and 3–6 show the more icon.
        return 7;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ImageView friend_seat_avatar;

        public ItemViewHolder(View itemView) {
            super(itemView);
            friend_seat_avatar = itemView.findViewById(R.id.friend_seat_avatar);
        }

        public void setData(List<SecretFriendResponse.SeatDataBean> mSecretFriendResponse, int position) {

            if(mSecretFriend.size()>0){
                String s=position+"=position";
               // The size check keeps get(position) in range for slots beyond the seat list.
               if(mSecretFriendResponse.size()>position){
                   ImageLoader.loadImage(mContext, friend_seat_avatar, mSecretFriendResponse.get(position).getUser_avatar());
               }else{
                   friend_seat_avatar.setImageDrawable( mContext.getDrawable(R.mipmap.home_friend_more_icon));
               }

            }else{
                // With an empty seat list, all seven slots show the more icon.
                friend_seat_avatar.setImageDrawable( mContext.getDrawable(R.mipmap.home_friend_more_icon));
            }

        }
    }

}
