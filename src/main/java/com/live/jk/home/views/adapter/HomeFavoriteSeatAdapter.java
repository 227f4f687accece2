/*
 * Shows a fixed row of seven seat avatars taken from a list of AuthorHost entries. setList copies
 * the given entries into the adapter's own list, and each ViewHolder reads that list when it
 * binds. A seat shows the entry's author image only when an entry exists at that index and the
 * entry's own position value equals the index; every other seat shows a placeholder icon.
 */
package com.live.jk.home.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class HomeFavoriteSeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final, so setList changes its contents rather than the reference; the ViewHolders read it on
     * each bind.
     */
    public final List<HomeFavoritesAdater.AuthorHost> mSecretFriendResponse = new ArrayList<>();
    public final Context mContext;
    public RecyclerView.Adapter adapter;
    public String mHostname;

    public HomeFavoriteSeatAdapter(Context context) {
        mContext = context;
    }

    public void setOneHost(String hostname) {
        mHostname = hostname;
    }

    public void setList(List<HomeFavoritesAdater.AuthorHost> secretFriendResponses) {
        // Clearing first means repeated calls replace the entries rather than adding to them;
        // passing null makes addAll throw.
        mSecretFriendResponse.clear();
        mSecretFriendResponse.addAll(secretFriendResponses);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.secre_friend_seat_item, parent, false);
        ItemViewHolder newsHolder = new HomeFavoriteSeatAdapter.ItemViewHolder(itemView);
        return newsHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeFavoriteSeatAdapter.ItemViewHolder) {
            HomeFavoriteSeatAdapter.ItemViewHolder viewHolder = ((HomeFavoriteSeatAdapter.ItemViewHolder) holder);
            viewHolder.setData(mSecretFriendResponse, position);

        }
    }

    @Override
    public int getItemCount() {
        // The row always has seven seats whatever the list size; seats past the end of the list
        // show the placeholder.
        return 7;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView friend_seat_avatar;


        public ItemViewHolder(View itemView) {
            super(itemView);
            friend_seat_avatar = itemView.findViewById(R.id.friend_seat_avatar);

        }

        public void setData(List<HomeFavoritesAdater.AuthorHost> mSecretFriendResponse, int position) {
            // size is the last valid index. With 3 entries it is 2, so seats 0 to 2 are checked
            // and seats 3 to 6 get the placeholder.
            int size = mSecretFriendResponse.size() - 1;
            if (mSecretFriendResponse.size()>0&& size >= position) {
                // The entry must also say it belongs to this seat. For example, an entry at index
                // 1 whose position is 4 shows the placeholder, and seat 4 does not show it either.
                if (mSecretFriendResponse.get(position).getPosition()==position) {
                    ImageLoader.loadImage(mContext, friend_seat_avatar, mSecretFriendResponse.get(position).getAuthor());
                } else {
                    friend_seat_avatar.setImageDrawable(mContext.getDrawable(R.mipmap.home_friend_more_icon));
                }

            } else {
                friend_seat_avatar.setImageDrawable(mContext.getDrawable(R.mipmap.home_friend_more_icon));
            }

        }
    }

}
