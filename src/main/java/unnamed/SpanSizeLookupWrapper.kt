/*
 * SpanSizeLookup that hands each position to transform along with the grid manager and the earlier
 * lookup. This lets callers override some spans and delegate the rest.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpanSizeLookupWrapper(val transform: (GridLayoutManager, GridLayoutManager.SpanSizeLookup, Int) -> Int,
                            val layoutManager: RecyclerView.LayoutManager,
                            val spanSizeLookup: GridLayoutManager.SpanSizeLookup): GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // The cast requires a GridLayoutManager, which GridSpanUtils ensures before it installs
        // this wrapper.
        return transform(layoutManager as GridLayoutManager, spanSizeLookup, position)
    }
}
