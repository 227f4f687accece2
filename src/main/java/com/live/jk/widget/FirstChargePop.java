/*
 * Builds its content in code: one centred text, at least 56 dp square, on a filled background
 * colour. A tap first dismisses the popup and then starts PayActivity from the popup's context.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.live.jk.mine.views.activity.PayActivity;

import razerdp.basepopup.BasePopupWindow;

import unnamed.DensityUtil;

/**
 * Floating first-recharge offer for new users; tapping it opens the recharge screen.
 */
public class FirstChargePop extends BasePopupWindow {

    public FirstChargePop(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        final Context context = getContext();
        TextView offer = new TextView(context);
        offer.setText("首充");
        offer.setTextColor(Color.WHITE);
        offer.setBackgroundColor(Color.parseColor("#d885c9"));
        offer.setGravity(Gravity.CENTER);
        // dp2px turns 56 dp into pixels so the badge keeps the same physical size on each screen
        // density.
        int size = DensityUtil.dp2px(context, 56);
        offer.setMinWidth(size);
        offer.setMinHeight(size);
        offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(context, PayActivity.class);
                // NEW_TASK is needed when the context is not an Activity, since starting an
                // activity from such a context without it throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return offer;
    }
}
