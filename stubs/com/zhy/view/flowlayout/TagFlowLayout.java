// Stand-in for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout), which no registry serves.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children are the tag views of a TagAdapter, built again whenever the adapter
 * says its data changed.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.setOnDataChanged(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChanged(this::changeAdapter);
        }
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        if (adapter != null) {
            addTags(adapter);
        }
    }

    private <T> void addTags(TagAdapter<T> tagAdapter) {
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            if (tagView != null) {
                addView(tagView);
            }
        }
    }
}
