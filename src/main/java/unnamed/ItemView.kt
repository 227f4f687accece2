/*
 * Inflates a layout resource using this ViewGroup for layout params, without attaching the view to
 * it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

inline fun ViewGroup.getItemView(layoutResId: Int): View {
    val view = LayoutInflater.from(context).inflate(layoutResId, this, false)
    return view
}
