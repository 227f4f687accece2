package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于控制拖动时Item的布局顺序
 */
public class DrawingOrderHelper implements RecyclerView.ChildDrawingOrderCallback {

  public ItemAnimatorAdapter dragHelper;

  @Override
  public int onGetChildDrawingOrder(int childCount, int i) {
    ItemAnimatorAdapter helper = dragHelper;
    View draggedChild = helper.overdrawChild;
    if (draggedChild == null) {
      return i;
    }
    int dragPosition = helper.overdrawChildPosition;
    if (dragPosition == -1) { // position not cached yet, look it up once
      dragPosition = helper.recyclerView.indexOfChild(draggedChild);
      // The cached index must be reset to -1 whenever the dragged child changes.
      helper.overdrawChildPosition = dragPosition;
    }
    if (i == childCount - 1) { // the dragged child is drawn last
      return dragPosition;
    }
    // Example: 4 children with the dragged child at 1 give the drawing order 0, 2, 3, 1.
    return i < dragPosition ? i : i + 1; // we shift others down.
  }
}
