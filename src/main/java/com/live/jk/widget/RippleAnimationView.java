/*
 * Draws a pulsing ripple effect: equal circle views centred in this layout that grow and fade in a
 * loop, with staggered start times. init reads the style attributes, builds the paint, adds
 * rippleCount RippleCircleView children and builds one AnimatorSet that drives all their scale and
 * alpha animators together. startRippleAnimation and stopRippleAnimation show or hide the children
 * and start or end that set, and running keeps repeated calls from acting twice.
 */
package com.live.jk.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ColorUtil;

/**
*水波动画
*/
public class RippleAnimationView extends RelativeLayout {
    public int shapeMode;
    public int rippleColor;
    public int rippleCount;
    public int duration;
    public float radius;
    public float strokeWidth;
    public float maxScale;
    public TypedArray attributes;
    public AnimatorSet animatorSet;
    public boolean running = false;
    public ArrayList<RippleCircleView> ripples = new ArrayList<>();
    public Paint paint;

    /**
     * Calls init with no attributes, so the default values are used.
     */
    public RippleAnimationView(Context context) {
        super(context);
        init(context, null);
    }

    public RippleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RippleAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // In the layout editor preview nothing is built, so there are no ripples and no animator
        // set.
        if (isInEditMode()) return;

        attributes = context.obtainStyledAttributes(attrs, com.live.ngjk.R.styleable.RippleAnimationView);
        // 初始化默认的属性
        this.shapeMode = this.attributes.getInt(6, 0);
        this.rippleColor =
                this.attributes.getColor(1, ColorUtil.getColor(context, R.color.rippleColor));
        this.rippleCount = this.attributes.getInt(0, 5);
        this.maxScale = this.attributes.getFloat(4, 5);
        this.radius =
                this.attributes.getDimension(3,
                        getResources().getDimension(R.dimen.rippleRadius));
        this.duration = this.attributes.getInt(2, 2500);
        this.strokeWidth =
                this.attributes.getDimension(5,
                        getResources().getDimension(R.dimen.rippleStrokeWidth));
        this.attributes.recycle();
        // Spreads the ripple start times over one cycle. Example: duration 2500 and 5 ripples give
        // 500 ms, so the ripples start at 0, 500, 1000, 1500 and 2000 ms.
        int rippleDelay = duration / rippleCount;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);

        // Mode 0 draws filled circles and drops the stroke, so the child size below counts the
        // radius alone; any other value draws outlines.
        if (shapeMode == 0) {
            this.strokeWidth = 0;
            this.paint.setStyle(Paint.Style.FILL);
        } else {
            this.paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(this.rippleColor);
        // 初始化layout的尺寸
        LayoutParams rippleParams =
                new LayoutParams((int) (2 * (this.radius + this.strokeWidth)),
                        (int) (2 * (this.radius + this.strokeWidth)));
        // Each child is a square with side 2 × (radius + strokeWidth), for example 68 px for
        // radius 30 and stroke 4, centred so all ripples share one centre and grow outward from
        // it.
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);
        // 设置动画
        ArrayList<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < this.rippleCount; i++) {
            RippleCircleView rippleView = new RippleCircleView(this, context);
            this.addView(rippleView, rippleParams);
            this.ripples.add(rippleView);
            // 缩放动画
            ObjectAnimator scaleXAnimator =
                    ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, maxScale);
            // INFINITE with RESTART sends each cycle back to scale 1 and full alpha, so a ripple
            // reappears small after it has faded out.
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setStartDelay(i * rippleDelay);
            scaleXAnimator.setDuration(duration);
            animatorList.add(scaleXAnimator);

            ObjectAnimator scaleYAnimator =
                    ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, maxScale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * rippleDelay);
            scaleYAnimator.setDuration(duration);
            animatorList.add(scaleYAnimator);
            // 透明度变化
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0.0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * rippleDelay);
            alphaAnimator.setDuration(duration);
            animatorList.add(alphaAnimator);
        }

        this.animatorSet = new AnimatorSet();
        // An interpolator set on an AnimatorSet is applied to each child animator, so every scale
        // and fade eases in and out.
        this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animatorSet.playTogether(animatorList);
    }

    // --开始动画效果
    public void startRippleAnimation() {
        if (!isRunning()) {
            for (RippleCircleView rippleView : ripples) {
                rippleView.setVisibility(View.VISIBLE);
            }

            this.animatorSet.start();
            this.running = true;
        }
    }

    // --停止动画效果
    public void stopRippleAnimation() {
        if (isRunning()) {
            // The list order flips in place on each stop; all children are hidden in the same pass
            // either way.
            Collections.reverse(ripples);
            for (RippleCircleView rippleView : ripples) {
                rippleView.setVisibility(View.INVISIBLE);
            }

            this.animatorSet.end();
            this.running = false;
        }
    }

    public boolean isRunning() {
        return this.running;
    }
}
