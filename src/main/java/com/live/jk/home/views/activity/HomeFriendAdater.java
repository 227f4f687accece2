/*
 * Binds each SecretFriendResponse to a list row: an "ID:" label on a background picked at random
 * from three drawables, the room name, the online count, the owner's avatar and a nested
 * horizontal seat list. Touches on the seat list are forwarded to the row's own view, so the row
 * still gets its touch handling.
 */
package com.live.jk.home.views.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.SecretFriendResponse;
import com.live.jk.home.views.adapter.SecretFriendSeatAdapter;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.Random;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ImageLoader;

public class HomeFriendAdater extends BaseQuickAdapter<SecretFriendResponse, BaseViewHolder> {

    public HomeFriendAdater(int layoutResId) {
        super( layoutResId);

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SecretFriendResponse secretFriendBean) {
        // For a room_id of 1024, this gives "ID:1024".
        String roomId = String.format("ID:%1$s",secretFriendBean.getRoom_id());
        int[] id_bg = new int[]{
            R.drawable.friend_id_bg_01,
                R.drawable.friend_id_bg_02,
                R.drawable.friend_id_bg_03};
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so the index always fits the array. A new pick is made on
        // every bind, so a row's ID color can change when it is rebound.
        int randomIndex = random.nextInt(id_bg.length);
        baseViewHolder.setText(R.id.friend_id,roomId);
        baseViewHolder.getView(R.id.friend_id).setBackground(getContext().getResources().getDrawable(id_bg[randomIndex]));
        baseViewHolder.setText(R.id.friend_name,secretFriendBean.getRoom_name());
        baseViewHolder.setText(R.id.friend_usercount,String.valueOf(secretFriendBean.getRoom_online_count()));
        ImageLoader.load(getContext(),(ImageView) baseViewHolder.getView(R.id.friend_avatar),secretFriendBean.getUser().getUser_avatar());

        RecyclerView friend_recycle = baseViewHolder.findView(R.id.friend_recycle);
        // A new seat adapter and layout manager are created on every bind, so each reused row gets
        // the current item's seats.
        SecretFriendSeatAdapter secretFriendSeatAdapter = new SecretFriendSeatAdapter(getContext());
        new ArrayList<>();
        secretFriendSeatAdapter.setList(secretFriendBean.getSeat_data(),"");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        friend_recycle.setLayoutManager(layoutManager);
        friend_recycle.setAdapter(secretFriendSeatAdapter);
        // 将座位列表的触摸事件交给整个条目处理
        friend_recycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return baseViewHolder.itemView.onTouchEvent(event);
            }
        });
    }

    /**
     * Holds a position and an author name, with plain getters and setters. As an inner class, it
     * needs an adapter instance to be created.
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
