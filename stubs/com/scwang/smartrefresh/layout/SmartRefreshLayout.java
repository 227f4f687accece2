// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout). No registry serves 1.x
// (only 2.x, in the other package com.scwang.smart.refresh.layout), so this is a small working
// replacement with the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content child, with the default header above it and the default footer below it.
 * Pulling down at the top of the content (or autoRefresh) calls the refresh listener; pulling up
 * at its end calls the load-more listener. The layout stays open in that state until the app
 * calls finishRefresh or finishLoadMore. Load-more is on once a load-more listener is set, unless
 * setEnableLoadMore said otherwise.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int minPull;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSetByApp;
    private boolean noMoreData;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minPull = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByApp) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByApp = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    /**
     * Opens the header and calls the refresh listener once the main thread is free, as a pull
     * would. Returns false while a refresh or load-more is already running.
     */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        handler.post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * Closes the header. A successful refresh starts a new list, so "no more data" is cleared.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            // The finished state is set and replaced by None at once, so the header's finish text
            // shows for no time. The library holds the finish state for a while and animates the
            // header closed.
            setState(RefreshState.RefreshFinish);
            if (success) {
                noMoreData = false;
            }
            moveSpinner(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            moveSpinner(0);
            setState(RefreshState.None);
        }
        return this;
    }

    /**
     * Ends the load-more and stops further ones until the next refresh or setNoMoreData(false).
     */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
        return this;
    }

    private void startRefresh() {
        if (state != RefreshState.None && state != RefreshState.ReleaseToRefresh
                && state != RefreshState.PullDownToRefresh) {
            return;
        }
        ensureHeaderAndFooter();
        setState(RefreshState.Refreshing);
        moveSpinner(header == null ? 0 : header.getView().getMeasuredHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        ensureHeaderAndFooter();
        setState(RefreshState.Loading);
        moveSpinner(footer == null ? 0 : -footer.getView().getMeasuredHeight());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    /**
     * Moves every child, header and footer included, straight to the offset with no animation,
     * unlike the library, which animates the spinner open and closed.
     */
    private void moveSpinner(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void ensureHeaderAndFooter() {
        if (header == null && headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null && footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeaderAndFooter();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = content();
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                LayoutParams lp = child.getLayoutParams();
                int heightSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(height, lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    /**
     * The header sits just above the top edge and the footer just below the bottom edge, out of
     * sight until the spinner moves everything down or up.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                child.layout(0, -childHeight, width, 0);
            } else if (footer != null && child == footer.getView()) {
                child.layout(0, height, width, height + childHeight);
            } else if (child == content) {
                child.layout(0, 0, width, childHeight);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == RefreshState.None && Math.abs(dy) > touchSlop) {
                    View content = content();
                    if (dy > 0 && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                        dragging = true;
                    } else if (dy < 0 && enableLoadMore && !noMoreData
                            && (content == null || !content.canScrollVertically(1))) {
                        dragging = true;
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state != RefreshState.None && !dragging) {
                    return true;
                }
                float offset = (ev.getY() - downY) / 2f;
                if (offset > 0 && enableRefresh) {
                    dragging = true;
                    ensureHeaderAndFooter();
                    // The pull is ready to release once the drag reaches a fixed 60dp (minPull),
                    // not the header's own height as in the library.
                    setState(offset >= minPull ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    moveSpinner(offset);
                } else if (offset < 0 && enableLoadMore && !noMoreData) {
                    dragging = true;
                    ensureHeaderAndFooter();
                    setState(-offset >= minPull ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    moveSpinner(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else if (state == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startLoadMore();
                    } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad
                            || state == RefreshState.ReleaseToRefresh || state == RefreshState.ReleaseToLoad) {
                        moveSpinner(0);
                        setState(RefreshState.None);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
