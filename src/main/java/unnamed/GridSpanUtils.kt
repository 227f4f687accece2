/*
 * Grid helpers for RecyclerView: one swaps in a SpanSizeLookup that routes each position through a
 * caller function, the other marks a staggered-grid item full-span.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object GridSpanUtils {
    /**
     * This has no effect unless the layout manager is a GridLayoutManager. fn receives the
     * manager, the previous lookup to fall back on, and the position.
     */
    fun setSpanSizeProvider(recyclerView: RecyclerView,
                            fn: (GridLayoutManager, GridLayoutManager.SpanSizeLookup, Int) -> Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = SpanSizeLookupWrapper(fn, layoutManager, spanSizeLookup)
            layoutManager.spanCount = layoutManager.spanCount // re-apply the current span count
        }
    }

    /**
     * Only StaggeredGridLayoutManager params are changed; other layouts ignore the call.
     */
    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }
}
