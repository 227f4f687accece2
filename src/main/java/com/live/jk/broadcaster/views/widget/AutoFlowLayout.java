/*
 * Adding items and placing them are separate steps: setAdapter turns each adapter item into a
 * child view and wires its click to the listener field. onMeasure and onLayout then walk the same
 * children with the same wrap test, so the rows counted for the height are the rows that get
 * placed. The one difference is that measuring never wraps when the width spec is UNSPECIFIED.
 * Children always carry MarginLayoutParams, because margins() and onLayout cast to that type.
 */
package com.live.jk.broadcaster.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ListDataAdapter;

/**
 * Lays its items out left to right and wraps to a new row when a row is full. The items come
 * from a ListDataAdapter; a tap on one is reported with its position.
 */
public class AutoFlowLayout extends ViewGroup {

    /** Told which item was tapped. */
    public interface OnItemClickListener {
        /**
         * position is the item's index in the adapter at the time setAdapter ran.
         */
        void onItemClick(int position, View view);
    }

    /**
     * The listener is read on each tap, not at setAdapter time, so a listener set after setAdapter
     * still gets taps; while it is null, taps do nothing.
     */
    public OnItemClickListener listener;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the adapter's items in place of the current ones. */
    public void setAdapter(ListDataAdapter<?> adapter) {
        // Old items are removed first, so calling setAdapter again replaces the items rather than
        // adding to them.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each click listener keeps its own index; the third item
            // always reports 2.
            final int position = i;
            final View item = adapter.getView(i);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, item);
                    }
                }
            });
            // addView with no params gives the child default MarginLayoutParams if it has none,
            // and converts other params through generateLayoutParams.
            addView(item);
        }
    }

    public void clearItems() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the room for items inside the padding; under UNSPECIFIED the spec size means
        // nothing, hence the unbounded flag.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        // x is the width used so far in the current row, rowHeight is that row's tallest item with
        // margins, height is the sum of finished rows, and widest is the longest row seen.
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole width, not what is left of the row, so its
            // size does not depend on which row it lands in.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int w = child.getMeasuredWidth() + margins(child, true);
            int h = child.getMeasuredHeight() + margins(child, false);
            // Wraps only when the row already holds something, so an item wider than maxWidth gets
            // a row of its own. Example: maxWidth 300 and three items 120 wide each: the third
            // sees 240 + 120 > 300 and starts row two.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row is never closed inside the loop, so its height is added here; with no
        // visible children the height stays 0.
        height += rowHeight;
        // resolveSize gives the spec size under EXACTLY, the smaller of the two under AT_MOST, and
        // the content size under UNSPECIFIED.
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout wraps by the width the parent actually gave, with no unbounded case.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + margins(child, true);
            int h = child.getMeasuredHeight() + margins(child, false);
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            // Margins only shift the child's position; the box it is given is its measured size.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private static int margins(View child, boolean horizontal) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    /**
     * These four overrides make every child hold MarginLayoutParams, whether it is added in code,
     * inflated from XML with margin attributes, or added with other params.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
