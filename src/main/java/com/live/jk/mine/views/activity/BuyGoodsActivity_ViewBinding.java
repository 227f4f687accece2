/*
 * Connects the dress-up activity's fields and click handlers to its layout: the constructor finds
 * each required view under source and stores it on the target activity, and keeps the four
 * clickable views so that unbind() can detach their listeners. unbind() may run once; it clears
 * the target's view fields and the listeners, and a second call throws IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BuyGoodsBackClickListener;
import unnamed.BuyGoodsBuyClickListener;
import unnamed.BuyGoodsCarClickListener;
import unnamed.BuyGoodsWearClickListener;

public class BuyGoodsActivity_ViewBinding implements Unbinder {
    public BuyGoodsActivity target;

    public View normalWearView;
    public View adventureCarView;
    public View backView;
    public View buyView;

    /**
     * Utils.findRequiredViewAsType and findRequiredView throw IllegalStateException when an id is
     * missing under source, with the quoted description in the message, so a layout lacking any of
     * these ids fails here rather than later.
     */
    public BuyGoodsActivity_ViewBinding(BuyGoodsActivity target, View source) {
        this.target = target;

        View view;
        target.have_wear_mine_layout = Utils.findRequiredViewAsType(source, R.id.have_wear_mine_layout, "field 'have_wear_mine_layout'", RelativeLayout.class);
        target.iv_avatar_headwear_mine = Utils.findRequiredViewAsType(source, R.id.iv_avatar_headwear_mine, "field 'iv_avatar_headwear_mine'", SVGAImageView.class);
        target.iv_avatar_mine = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine, "field 'iv_avatar_mine'", RoundedImageView.class);

        target.top_car_bg_layout = Utils.findRequiredViewAsType(source, R.id.top_car_bg_layout, "field 'top_car_bg_layout'", RelativeLayout.class);
        target.iv_avatar_mine_car = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine_car, "field 'iv_avatar_mine_car'", SVGAImageView.class);
        // The id headwear_layout is stored in the field top_bg_layout, which the activity toggles
        // as the headwear preview.
        target.top_bg_layout = Utils.findRequiredViewAsType(source, R.id.headwear_layout, "field 'top_bg_layout'", RelativeLayout.class);

        // Each tab button is found once and serves both as a field and as a click target; its
        // listener is built with this binding and the activity.
        view = Utils.findRequiredView(source, R.id.rb_normal_wear, "field 'rb_normal_wear' and method 'clickWear'");
        target.rb_normal_wear = Utils.castView(view, R.id.rb_normal_wear, "field 'rb_normal_wear'", RadioButton.class);
        normalWearView = view;
        view.setOnClickListener(new BuyGoodsWearClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.rb_adventure_car, "field 'rb_adventure_car' and method 'clickCar'");
        target.rb_adventure_car = Utils.castView(view, R.id.rb_adventure_car, "field 'rb_adventure_car'", RadioButton.class);
        adventureCarView = view;
        view.setOnClickListener(new BuyGoodsCarClickListener(this, target));

        target.iv_avatar_mine_nowear = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine_nowear, "field 'iv_avatar_mine_nowear'", RoundedImageView.class);

        // Back and buy have no field on the activity; only this binding holds them, so that
        // unbind() can clear their listeners.
        view = Utils.findRequiredView(source, R.id.mine_dressup_back, "method 'MineDressUpBack'");
        backView = view;
        view.setOnClickListener(new BuyGoodsBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mine_goods_buy, "method 'GoodsBuy'");
        buyView = view;
        view.setOnClickListener(new BuyGoodsBuyClickListener(this, target));
    }

    @Override
    public void unbind() {
        BuyGoodsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind() fail the null check above.
        this.target = null;

        target.rb_normal_wear = null;
        target.rb_adventure_car = null;
        target.iv_avatar_mine_nowear = null;
        target.have_wear_mine_layout = null;
        target.iv_avatar_mine = null;
        target.iv_avatar_headwear_mine = null;
        target.top_car_bg_layout = null;
        target.top_bg_layout = null;
        target.iv_avatar_mine_car = null;
        normalWearView.setOnClickListener(null);
        normalWearView = null;
        adventureCarView.setOnClickListener(null);
        adventureCarView = null;
        backView.setOnClickListener(null);
        backView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
