/*
 * Binds each banner page's ImageView to a drawable resource, cropped to fill the page; the banner
 * library owns the paging and the holders.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Guide pages of the splash screen, one full-screen drawable each.
 */
public class SplashBannerAdapter extends BannerImageAdapter<Integer> {

    public SplashBannerAdapter(List<Integer> drawableIds) {
        super(drawableIds);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer drawableId, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each entry must be a non-null resource id, since the Integer is unboxed here.
        holder.imageView.setImageResource(drawableId);
    }
}
