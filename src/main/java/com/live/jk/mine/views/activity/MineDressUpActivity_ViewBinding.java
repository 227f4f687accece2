/*
 * Binds the views of the dress-up layout to MineDressUpActivity's fields and attaches click
 * listeners to four views. The constructor looks up each view by id, casts it into the target
 * field, and keeps each clickable view so unbind can detach its listener later. unbind nulls the
 * target's view fields and the kept views. It can run once; a second call throws
 * IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.DressUpWearClickListener;
import unnamed.DressUpCarClickListener;
import unnamed.DressUpBackClickListener;
import unnamed.DressUpGoodsClickListener;

/**
 * 装扮
 */
public class MineDressUpActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the bindings as cleared.
     */
    public MineDressUpActivity target;

    /**
     * The four clicked views, kept only so unbind can remove their listeners.
     */
    public View wearView;
    public View carView;
    public View backView;
    public View goodsView;

    public MineDressUpActivity_ViewBinding(MineDressUpActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView fails when the id is absent. The string describes the binding in that
        // failure's message.
        view = Utils.findRequiredView(source, R.id.rb_normal_wear, "field 'rb_normal_wear' and method 'clickWear'");
        target.rb_normal_wear = Utils.castView(view, R.id.rb_normal_wear, "field 'rb_normal_wear'", RadioButton.class);
        wearView = view;
        // The listener gets both this binding and the activity.
        view.setOnClickListener(new DressUpWearClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.rb_adventure_car, "field 'rb_adventure_car' and method 'clickCar'");
        target.rb_adventure_car = Utils.castView(view, R.id.rb_adventure_car, "field 'rb_adventure_car'", RadioButton.class);
        carView = view;
        view.setOnClickListener(new DressUpCarClickListener(this, target));

        target.iv_avatar_mine_nowear = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine_nowear, "field 'iv_avatar_mine_nowear'", RoundedImageView.class);
        target.have_wear_mine_layout = Utils.findRequiredViewAsType(source, R.id.have_wear_mine_layout, "field 'have_wear_mine_layout'", RelativeLayout.class);

        target.iv_avatar_mine = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine, "field 'iv_avatar_mine'", RoundedImageView.class);
        target.iv_avatar_headwear_mine = Utils.findRequiredViewAsType(source, R.id.iv_avatar_headwear_mine, "field 'iv_avatar_headwear_mine'", SVGAImageView.class);
        target.mine_headwear_time = Utils.findRequiredViewAsType(source, R.id.mine_headwear_time, "field 'mine_headwear_time'", TextView.class);
        target.top_car_bg_layout = Utils.findRequiredViewAsType(source, R.id.top_car_bg_layout, "field 'top_car_bg_layout'", RelativeLayout.class);
        // The headwear_layout id is stored in the field top_bg_layout.
        target.top_bg_layout = Utils.findRequiredViewAsType(source, R.id.headwear_layout, "field 'top_bg_layout'", RelativeLayout.class);
        target.iv_avatar_mine_car = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine_car, "field 'iv_avatar_mine_car'", SVGAImageView.class);


        // The back and goods views get only listeners, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.mine_dressup_back, "method 'MineDressUpBack'");
        backView = view;
        view.setOnClickListener(new DressUpBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.mine_dressup_goods, "method 'MineGoods'");
        goodsView = view;
        view.setOnClickListener(new DressUpGoodsClickListener(this, target));


    }

    @Override
    public void unbind() {
        MineDressUpActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rb_normal_wear = null;
        target.rb_adventure_car = null; //车辆

        target.iv_avatar_mine_nowear = null;
        target.have_wear_mine_layout = null;

        target.iv_avatar_mine = null;
        target.iv_avatar_headwear_mine = null;

        target.mine_headwear_time = null;
        target.top_car_bg_layout = null;

        target.top_bg_layout = null;
        target.iv_avatar_mine_car = null;

        // Listeners are removed before the references are dropped, so a later click no longer
        // reaches the activity.
        wearView.setOnClickListener(null);
        wearView = null;
        carView.setOnClickListener(null);
        carView = null;
        backView.setOnClickListener(null);
        backView = null;
        goodsView.setOnClickListener(null);
        goodsView = null;



    }
}
