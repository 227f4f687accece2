package com.live.jk.home.views.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of the given pixels between the items of a horizontal list; none before the first item.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final Context context;

    public HorizontalItemDecoration(int space, Context context) {
        this.space = space;
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
