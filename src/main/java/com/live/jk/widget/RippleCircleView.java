package com.live.jk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * One wave of RippleAnimationView: a circle drawn with the parent's paint, inset by its stroke
 * width. It starts hidden; startRippleAnimation shows it.
 */
public class RippleCircleView extends View {
    public final RippleAnimationView parent;

    public RippleCircleView(RippleAnimationView parent, Context context) {
        super(context);
        this.parent = parent;
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(radius, radius, radius - parent.strokeWidth, parent.paint);
    }
}
