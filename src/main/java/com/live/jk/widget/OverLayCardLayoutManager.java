/*
 * Lays out a stacked pile of cards. Each pass scraps every view, then lays out only the last
 * DEFAULT_SHOW_ITEM adapter positions, each centred in the parent. Later positions are added later
 * and so draw on top, which makes the last item the front card. Cards below the front card are
 * shrunk by SCALE_GAP per step.
 */
package com.live.jk.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.yuqirong.cardswipelayout.CardConfig;
import unnamed.DimenHolder;

public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        String log = "onLayoutChildren() called with: recycler = [" + recycler + "], state = [" + state + "]";
        // Scrapping first keeps repeated layout passes from adding duplicate views.
        detachAndScrapAttachedViews(recycler);
        final int itemCount = getItemCount();
        if (itemCount < 1) {
            return;
        }

        int start;
        // With 10 items and a show count of 3, start is 7, so positions 7, 8 and 9 are laid out.
        if (itemCount < CardConfig.DEFAULT_SHOW_ITEM) {
            start = 0;
        } else {
            start = itemCount - CardConfig.DEFAULT_SHOW_ITEM;
        }

        for (int position = start; position < itemCount; position++) {

            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            // Leftover space on each axis; placing the child at half of it centres the card.
            final int width = getWidth() - getDecoratedMeasuredWidth(child);
            final int height = getHeight() - getDecoratedMeasuredHeight(child);
            // 我们在布局时将child居中处理
            layoutDecoratedWithMargins(child, width / 2, height / 2,
                    width / 2 + getDecoratedMeasuredWidth(child),
                    height / 2 + getDecoratedMeasuredHeight(child));

            // Counts the cards above this one: the front card gets 0 and keeps its full scale.
            int leftItemCount = itemCount - position - 1;
            if (leftItemCount > 0) {
                child.setScaleX(1 - leftItemCount * DimenHolder.SCALE_GAP);
                if (leftItemCount < -1) {
                    child.setTranslationY(0 * (leftItemCount));
                    child.setScaleY(1 - leftItemCount * DimenHolder.SCALE_GAP);
                } else {
                    // scaleY uses one step less than scaleX: for leftItemCount 2, scaleX is 1 - 2
                    // * SCALE_GAP and scaleY is 1 - SCALE_GAP.
                    child.setTranslationY(0 * (leftItemCount - 1));
                    child.setScaleY(1 - (leftItemCount - 1) * DimenHolder.SCALE_GAP);
                }
            }
        }


    }
}
