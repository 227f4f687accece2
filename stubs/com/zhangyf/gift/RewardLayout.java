// Stand-in for the gift library's RewardLayout (com.zhangyf.gift), which no registry serves: the
// column of gift rows shown while gifts arrive.
package com.zhangyf.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zhangyf.gift.bean.GiftIdentify;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to three gift rows, one per gift and sender; the adapter fills each row. The same
 * gift again from the same sender updates its row (a combo) instead of adding one. A row leaves
 * when its stay time (3 s when the gift gives none) has passed since its last send, and the
 * oldest waiting gift takes its place.
 */
public class RewardLayout extends LinearLayout {
    private static final int MAX_ROWS = 3;
    private static final long DEFAULT_STAY = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Row> rows = new ArrayList<>();
    private final ArrayDeque<GiftIdentify> waiting = new ArrayDeque<>();
    private GiftAdapter adapter;

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows a gift that has just been sent. */
    @SuppressWarnings("unchecked")
    public void put(GiftIdentify bean) {
        if (adapter == null || bean == null) {
            return;
        }
        for (Row row : rows) {
            if (adapter.checkUnique(row.bean, bean)) {
                View updated = adapter.onUpdate(row.view, row.bean, bean);
                row.bean = bean;
                if (updated != null && updated != row.view) {
                    row.container.removeAllViews();
                    row.container.addView(updated);
                    row.view = updated;
                }
                schedule(row);
                return;
            }
        }
        if (rows.size() >= MAX_ROWS) {
            waiting.add(bean);
            return;
        }
        FrameLayout container = new FrameLayout(getContext());
        View view = adapter.onInit(container, bean);
        if (view != null && view != container && view.getParent() == null) {
            container.addView(view);
        }
        Row row = new Row(bean, container, view == null ? container : view);
        rows.add(row);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        schedule(row);
    }

    private void schedule(final Row row) {
        handler.removeCallbacks(row.remove);
        long stay = row.bean.getTheGiftStay() > 0 ? row.bean.getTheGiftStay() : DEFAULT_STAY;
        handler.postDelayed(row.remove, stay);
    }

    private void removeRow(Row row) {
        rows.remove(row);
        removeView(row.container);
        GiftIdentify next = waiting.poll();
        if (next != null) {
            put(next);
        }
    }

    /** Starts the stay time of every row again, as when the screen comes back. */
    public void onResume() {
        for (Row row : new ArrayList<>(rows)) {
            schedule(row);
        }
    }

    /** Drops every row and waiting gift. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        rows.clear();
        waiting.clear();
        removeAllViews();
    }

    private final class Row {
        GiftIdentify bean;
        final FrameLayout container;
        View view;
        final Runnable remove = () -> removeRow(this);

        Row(GiftIdentify bean, FrameLayout container, View view) {
            this.bean = bean;
            this.container = container;
            this.view = view;
        }
    }

    /**
     * Fills the gift rows.
     */
    public interface GiftAdapter<T extends GiftIdentify> {
        /** Fills a new row (an empty frame) for the gift; returns the row's view. */
        View onInit(View view, T bean);

        /** The same gift came again: shows it on the row's view; returns the view to keep. */
        View onUpdate(View view, T oldBean, T newBean);

        /** Whether two gifts share one row: the same gift from the same sender. */
        boolean checkUnique(T o, T t);
    }
}
