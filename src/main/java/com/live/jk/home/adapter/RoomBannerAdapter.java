/*
 * Feeds a Banner with rounded images, one per HomeBannerResponse, like HomeBannerAdapter but with
 * top-left fitting instead of cropping. onCreateHolder builds a bare RoundedImageView wrapped in
 * ImageHolder, and onBindView loads each item's image URL through the stored context. updateData
 * swaps in a copied list and redraws all pages.
 */
package com.live.jk.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.live.jk.net.response.HomeBannerResponse;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.DensityUtils2;
import unnamed.ImageLoader;

public class RoomBannerAdapter extends BannerAdapter<HomeBannerResponse, ImageHolder> {
    public Context context;
    public final int padding = DensityUtils2.dp2px(14.0F);

    /**
     * This is a 9dp corner radius in pixels, computed once and applied to every page view.
     */
    public final int corner = DensityUtils2.dp2px(9.0F);

    public RoomBannerAdapter(Context context, List<HomeBannerResponse> datas) {
        super(datas);
        this.context = context;
    }


    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        // FIT_START scales the whole image to fit inside the view and aligns it top-left, so
        // nothing is cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setCornerRadius(corner);

        //注意，必须设置为matchparent，这个是viewpager2强制要求的
        ViewGroup.MarginLayoutParams params1 = new ViewGroup.MarginLayoutParams(-1, -1);
        // Ten dp start and end margins separate neighbouring pages; the conversion uses the stored
        // context.
        params1.setMarginStart(DensityUtil.dp2px(context, 10f));
        params1.setMarginEnd(DensityUtil.dp2px(context, 10f));
        imageView.setLayoutParams(params1);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);

        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, HomeBannerResponse data, int position, int size) {
        ImageLoader.load(context, holder.imageView, data.getImage());
    }

    public void updateData(List<HomeBannerResponse> data) {
        // The incoming items are copied into a new list, so later edits to the caller's list do
        // not reach the banner.
        mDatas = new ArrayList<>();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
