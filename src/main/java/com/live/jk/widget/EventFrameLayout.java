/*
 * Takes every touch away from its children and handles it itself. A press records the finger's
 * screen position and the current translation; moving farther than the system touch slop switches
 * to dragging, and from then on the view is shifted by the finger's total travel. A release
 * without dragging becomes performClick. Only translation changes, so the layout position stays
 * where the parent put it.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Floating bubble of a minimised room: it can be dragged around its parent with a finger, and a
 * touch that barely moves counts as a click.
 */
public class EventFrameLayout extends FrameLayout {
    /**
     * Minimum finger travel in pixels, from the device's ViewConfiguration, before a gesture
     * counts as a drag.
     */
    public final int touchSlop;
    public float downRawX;
    public float downRawY;
    public float startTranslationX;
    public float startTranslationY;
    public boolean dragging;

    public EventFrameLayout(Context context) {
        this(context, null);
    }

    public EventFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Always true, so children never receive touches and a click listener must be set on this
        // layout itself.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger;
                // view-local coordinates would shift along with it.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example: with a slop of 8, a move of (5, 5) is about 7.1 and stays a press,
                // while (6, 6) is about 8.5 and starts a drag; once set, dragging stays true until
                // the next down.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Translation is the start value plus the total travel since the down, not a
                    // sum of per-event steps.
                    setTranslationX(startTranslationX + dx);
                    setTranslationY(startTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
