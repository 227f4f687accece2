/*
 * Grid layout manager that sizes the RecyclerView to its content. onMeasure measures every item
 * through measureItem, adds one item extent per row or column, and then lets EXACTLY specs
 * override the result. measureItem writes an item's size plus margins into the shared
 * measuredItemSize array, so each loop pass reads whatever that call left there.
 */
package com.live.jk.baselibrary.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    public int[] measuredItemSize = new int[2];
    public final RecyclerView.State layoutState = new RecyclerView.State();
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout){
        super(context,spanCount,orientation,reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            // Each pass overwrites measuredItemSize; if measureItem returns early or throws, the
            // previous item's size is read again.
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredItemSize);
            if (getOrientation() ==  HORIZONTAL) {
                // Position i starts a new column when it is a multiple of the span count, so only
                // the first item of each column adds its width: 7 items with span 3 add items 0, 3
                // and 6, giving three columns. The cross extent comes from item 0 alone, and the
                // vertical branch does the same with rows.
                if (i % span == 0) {
                    width += measuredItemSize[0];
                }
                if (i == 0) {
                    height = measuredItemSize[1];
                }
            } else {
                if (i % span == 0) {
                    height += measuredItemSize[1];
                }
                if (i == 0) {
                    width = measuredItemSize[0];
                }
            }
        }
        // An EXACTLY spec wins over the content size; AT_MOST and UNSPECIFIED keep the summed size
        // even when it is larger than the spec size.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    public final void measureItem(RecyclerView.Recycler recycler,int position,int widthSpec,int heightSpec,int[] measuredDimension){
        int itemCount = getItemCount();
        if(position >= itemCount){
            return;
        }
        try{
            // The view bound for this position is measured and then handed back through
            // recycleView, so later layout can reuse it.
            View view = recycler.getViewForPosition(position);

            if(view != null){
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        }catch (Exception e){
            // The failure is printed and swallowed, leaving measuredDimension unchanged.
            e.printStackTrace();
        }
    }
}
