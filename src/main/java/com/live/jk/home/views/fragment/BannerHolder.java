/*
 * Holds the views of one room item, looked up once by id when the holder is built, in public
 * fields for an adapter to fill. Any id missing from itemView leaves its field null, and a cast
 * throws ClassCastException if the view under that id has another type.
 */
package com.live.jk.home.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.ngjk.R;

public class BannerHolder extends RecyclerView.ViewHolder {
    public ImageView imageView,tv_lock;
    public TextView mTextNimae,tv_lable;
    public TextView tv_room_host_user_id;
    public TextView tv_count;
    public TextView tv_room_type;
    public RelativeLayout rl_room_type;

    public BannerHolder(View itemView) {
        super(itemView);
        tv_count = (TextView) itemView.findViewById(R.id.tv_room_online_count);
        imageView = (ImageView) itemView.findViewById(R.id.iv_avatar);
        mTextNimae = (TextView) itemView.findViewById(R.id.tv_name);
        tv_room_host_user_id = (TextView) itemView.findViewById(R.id.tv_room_host_user_id);
        // tv_lock holds an ImageView found by R.id.rl_lock_content, so the view under that id must
        // be an ImageView.
        tv_lock = (ImageView) itemView.findViewById(R.id.rl_lock_content);
        tv_lable = (TextView) itemView.findViewById(R.id.tv_lable);
        tv_room_type = (TextView) itemView.findViewById(R.id.tv_room_type);
        rl_room_type = (RelativeLayout) itemView.findViewById(R.id.rl_room_type);
    }
}
