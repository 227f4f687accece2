/*
 * Supplies horizontal bounds to a view bounds check from a RecyclerView layout manager. The
 * parent's usable range runs from the left padding to the width minus the right padding. Each
 * child's range spans its decorated edges widened by its margins.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerHelper implements ViewBoundsCheck.Callback {
    public final RecyclerView.LayoutManager layoutManager;
    public LayoutManagerHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
    @Override
    public View getChildAt(int index) {
        return this.layoutManager.getChildAt(index);
    }

    @Override
    public int getRvStart() {
        return  this.layoutManager.getPaddingLeft();
    }
    @Override
    public int getRvEnd() {
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
    }

    @Override
    public int getChildStart(View view) {
        // For example, a decorated left of 40 with a left margin of 8 gives a child start of 32.
        return this.layoutManager.getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public int getChildEnd(View view) {
        return this.layoutManager.getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
    }

}
