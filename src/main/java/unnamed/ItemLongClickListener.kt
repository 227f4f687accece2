/*
 * Forwards a long press on a list row to the adapter's item listener, which must be an
 * ItemAdapter.OnItemLongClickListener.
 */
package unnamed

import android.view.View

class ItemLongClickListener(
    val adapter: ItemAdapter,
    val holder: ItemViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (adapter.itemListener() != null) {
            // Header rows are subtracted, so adapter position 5 with 2 headers gives 3.
            val position: Int = holder.adapterPosition - adapter.headerCount()
            (adapter.itemListener()!! as ItemAdapter.OnItemLongClickListener).onItemLongClick(v, holder, position)
            return false
        }
        return false
    }
}
