/*
 * Binds the exchange screen's recycler view, title layout and two balance text views onto the
 * activity, and attaches listeners to the back view and the title's right-hand view, which it
 * keeps for unbind(). unbind() clears the fields and detaches both listeners; a second call throws
 * IllegalStateException since target is already null.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

import unnamed.DiamondBackClickListener;
import unnamed.DiamondRecordClickListener;

public class DiamondToMoneyActivity_ViewBinding implements Unbinder {
    public DiamondToMoneyActivity target;

    public View backView;
    public View recordView;

    public DiamondToMoneyActivity_ViewBinding(DiamondToMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_diamond_to_money, "field 'recyclerView'", RecyclerView.class);
        // The title layout is the view with id content; the activity styles its right-hand text in
        // init().
        target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
        target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond_head_diamond_to_money, "field 'tvDiamond'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_head_diamond_to_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DiamondBackClickListener(this, target));
        // Only this binding keeps the view; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.title_right, "method 'clickDiamondToMoneyRecord'");
        recordView = view;
        view.setOnClickListener(new DiamondRecordClickListener(this, target));
    }

    @Override
    public void unbind() {
        DiamondToMoneyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.defaultTitleLayout = null;
        target.tvDiamond = null;
        target.tvMoney = null;

        backView.setOnClickListener(null);
        backView = null;
        recordView.setOnClickListener(null);
        recordView = null;
    }
}
