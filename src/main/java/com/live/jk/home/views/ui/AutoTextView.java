/*
 * A TextSwitcher whose two children are single-line TextViews from makeView(); next() installs
 * slide animations that play whenever the shown text changes.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One-line ticker: after next(), the following setText scrolls the new line in from below while
 * the old one leaves upwards.
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public static final long DURATION_MS = 300;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewSwitcher builds both child views by calling makeView() during setFactory, so
        // makeView must not depend on fields set later.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /** Makes the next text change scroll upwards. */
    public void next() {
        // The animations stay installed, so every later setText slides, not only the next one.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // Y values are fractions of the view's own height: the new line starts one height below
        // (1) and the old line ends one height above (-1).
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION_MS);
        return animation;
    }
}
