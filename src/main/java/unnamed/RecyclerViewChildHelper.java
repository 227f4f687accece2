/*
 * Gives a view bounds check the vertical extent of a layout manager's children: the padded visible
 * range, and each child's top and bottom including decorations and margins.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewChildHelper implements ViewBoundsCheck.Callback {
    public final RecyclerView.LayoutManager mLayoutManager;

    public RecyclerViewChildHelper(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public View getChildAt(int index) {
        return this.mLayoutManager.getChildAt(index);
    }

    @Override
    public int getRvStart() {
        return this.mLayoutManager.getPaddingTop();
    }

    @Override
    public int getRvEnd() {
        // Example: a height of 1000 with bottom padding 30 gives an end of 970; with top padding
        // 20, the usable range runs from 20 to 970.
        return this.mLayoutManager.getHeight() - this.mLayoutManager.getPaddingBottom();
    }

    @Override
    public int getChildStart(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Example: a decorated top of 100 and a top margin of 8 give 92. The child's layout params
        // must be RecyclerView.LayoutParams, or the cast throws.
        return this.mLayoutManager.getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public int getChildEnd(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.mLayoutManager.getDecoratedBottom(view) + layoutParams.bottomMargin;
    }
}
