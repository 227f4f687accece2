/*
 * Vertical-axis measurements for a RecyclerView layout manager. Start and end mean top and bottom,
 * the main size is height, and the other axis is width. Each value is read live from the layout
 * manager and the child's LayoutParams, with margins added so sizes and edges cover the child's
 * outer box.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalLayoutHelper extends LayoutOrientationHelper {

    public VerticalLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getEndAfterPadding() {
        // Bottom edge of the usable area. For example, height 1000 with bottom padding 40 gives
        // 960.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getEnd() {
        return layoutManager.getHeight();
    }

    @Override
    public void offsetChildren(int offset) {
        layoutManager.offsetChildrenVertical(offset);
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Includes decorations and both vertical margins. For example, a decorated height of 100
        // with margins 8 and 12 gives 120.
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin
                + params.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin
                + params.rightMargin;
    }

    @Override
    public int getDecoratedEnd(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The margin is added below the decorated bottom here and subtracted above the decorated
        // top in getDecoratedStart, so start and end span the child's full outer box.
        return layoutManager.getDecoratedBottom(child) + params.bottomMargin;
    }

    @Override
    public int getDecoratedStart(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return layoutManager.getDecoratedTop(child) - params.topMargin;
    }

    @Override
    public int getTransformedEndWithDecoration(View child) {
        // Passing true includes decorations. The result is the bottom of the child's bounding box
        // after any transform, written into the tmpRect that the start variant also uses.
        layoutManager.getTransformedBoundingBox(child, true, tmpRect);
        return tmpRect.bottom;
    }

    @Override
    public int getTransformedStartWithDecoration(View child) {
        layoutManager.getTransformedBoundingBox(child, true, tmpRect);
        return tmpRect.top;
    }

    @Override
    public int getTotalSpace() {
        // Space between the top and bottom padding. For example, height 1000 with paddings 20 and
        // 40 gives 940.
        return layoutManager.getHeight() - layoutManager.getPaddingTop()
                - layoutManager.getPaddingBottom();
    }

    @Override
    public int getEndPadding() {
        return layoutManager.getPaddingBottom();
    }

    @Override
    public int getMode() {
        return layoutManager.getHeightMode();
    }

    @Override
    public int getModeInOther() {
        return layoutManager.getWidthMode();
    }
}
