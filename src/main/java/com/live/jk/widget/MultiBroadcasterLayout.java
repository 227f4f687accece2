/*
 * One broadcaster slot in a multi-host view. It inflates layout_multi_broadcaster with a
 * TextureView preview, a gift value row, a name label and empty-state views. getPreview exposes
 * the TextureView. applyViewState switches the slot to its empty look: it hides the preview, gift
 * and name views and shows the empty background and placeholder.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.ngjk.R;

import unnamed.ViewVisibilityUtil;

public class MultiBroadcasterLayout extends RelativeLayout {

    public Context context;
    public View rootView;
    public TextureView preview;
    public View emptyBackground;
    public LinearLayout giftLayout;
    public TextView giftValueText;
    public RelativeLayout userLabelLayout;
    public TextView nameText;
    public LinearLayout emptyLayout;

    public MultiBroadcasterLayout(@NonNull Context context) {
        this(context, null);
    }

    public MultiBroadcasterLayout(@NonNull Context context,
                                  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiBroadcasterLayout(@NonNull Context context,
                                  @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initView();
    }

    public final void initView() {
        // Inflating with this view as the root attaches the layout and returns this view, so later
        // lookups search this slot's own children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_multi_broadcaster, this);

        preview = rootView.findViewById(R.id.preview);
        emptyBackground = rootView.findViewById(R.id.view_empty_background);

        TextView indexText = rootView.findViewById(R.id.tv_index_multi_broadcaster);

        giftLayout = rootView.findViewById(R.id.ll_gift_multi_broadcaster);
        giftValueText = rootView.findViewById(R.id.tv_gift_value_multi_broadcaster);

        userLabelLayout = rootView.findViewById(R.id.rl_user_label_multi_broadcaster);
        nameText = rootView.findViewById(R.id.tv_name_multi_broadcaster);

        emptyLayout = rootView.findViewById(R.id.ll_empty_multi_broadcaster);
    }

    // -------------------- get&set --------------------
    public TextureView getPreview() {
        return preview;
    }

    // -------------------- util --------------------
    public void applyViewState() {
        // Hides the content views first, then shows the two empty-state views.
        ViewVisibilityUtil.hideViews(preview, giftLayout, giftValueText, userLabelLayout, nameText);
        ViewVisibilityUtil.showViews(emptyBackground, emptyLayout);
    }
}
