// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (com.scwang.smartrefresh.layout), which no
// registry serves (only 2.x, in another package): a line of text that tells the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Plain text header: "pull", "release" and "refreshing" in turn.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setText("下拉可以刷新");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case ReleaseToRefresh:
                setText("释放立即刷新");
                break;
            case Refreshing:
                setText("正在刷新...");
                break;
            case RefreshFinish:
                setText("刷新完成");
                break;
            default:
                setText("下拉可以刷新");
        }
    }
}
