package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Photo banner of the personal page: the avatar followed by the user's pictures.
 */
public class PersonBannerAdapter extends BannerImageAdapter<String> {

    public PersonBannerAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(holder.imageView, url);
    }

    /** Shows a copy of the given urls instead of the current ones. */
    public void updateData(List<String> urls) {
        mDatas = new ArrayList<>(urls);
        notifyDataSetChanged();
    }
}
