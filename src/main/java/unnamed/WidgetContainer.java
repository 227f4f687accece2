/*
 * Constraint widget that owns a list of child widgets and passes its own offset, layout and solver
 * setup down to them. add moves a widget out of its previous parent, which must be a
 * WidgetContainer, and remove clears the widget's parent link. The offset, layout and solver
 * passes walk mChildren in list order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Defines the base for a container of widgets
 */
public class WidgetContainer extends ConstraintWidget {

  public ArrayList<ConstraintWidget> mChildren = new ArrayList<>();

  public WidgetContainer() {
  }

  @Override
  public void reset() {
    // Only the list is cleared, and each child's parent link is left as it was.
    mChildren.clear();
    super.reset();
  }

  public void add(ConstraintWidget widget) {
    mChildren.add(widget);
    // The widget is appended before it is removed from its old parent. If that parent is this
    // container, remove drops the earlier entry, so the widget ends up once, at the end of the
    // list. A parent of any other type throws ClassCastException here.
    if (widget.getParent() != null) {
      WidgetContainer container = ((WidgetContainer) widget.getParent());
      container.remove(widget);
    }
    widget.setParent(this);
  }

  public void remove(ConstraintWidget widget) {
    mChildren.remove(widget);
    widget.setParent(null);
  }

  public ConstraintWidgetContainer getRootConstraintContainer() {
    // Walks up every ancestor and keeps the last ConstraintWidgetContainer it sees, so the
    // outermost one wins. This container counts only when no ancestor is one.
    ConstraintWidget item = getParent();
    ConstraintWidgetContainer result =
        (this instanceof ConstraintWidgetContainer)
            ? (ConstraintWidgetContainer) this : null;
    while (item != null) {
      ConstraintWidget parent = item.getParent();
      if (item instanceof ConstraintWidgetContainer) {
        result = (ConstraintWidgetContainer) item;
      }
      item = parent;
    }
    return result;
  }

  @Override
  public void setOffset(int x, int y) {
    super.setOffset(x, y);
    int count = mChildren.size();
    for (int i = 0; i < count; i++) {
      ConstraintWidget widget = mChildren.get(i);
      // Each child gets this container's root position, not the raw x and y.
      widget.setOffset(getRootX(), getRootY());
    }
  }

  @Override
  public void layoutChildren() {
    super.layoutChildren();
    if (mChildren == null) {
      return;
    }
    int count = mChildren.size();
    for (int i = 0; i < count; i++) {
      ConstraintWidget widget = mChildren.get(i);
      // Children are placed relative to this container's draw position before their own layout
      // runs.
      widget.setOffset(getDrawX(), getDrawY());
      // lay out everything but other containers
      if (!(widget instanceof ConstraintWidgetContainer)) {
        widget.layoutChildren();
      }
    }
  }

  public void layoutFinalChildren() {
    // After the pass above, recurses into each child that is a WidgetContainer, so one call covers
    // the whole subtree.
    layoutChildren();
    if (mChildren == null) {
      return;
    }
    int count = mChildren.size();
    for (int i = 0; i < count; i++) {
      ConstraintWidget widget = mChildren.get(i);
      if (widget instanceof WidgetContainer) {
        ((WidgetContainer) widget).layoutFinalChildren();
      }
    }
  }

  @Override
  public void setupSolver(Cache cache) {
    super.setupSolver(cache);
    int count = mChildren.size();
    for (int i = 0; i < count; i++) {
      ConstraintWidget widget = mChildren.get(i);
      // The container sets itself up first, then every child registers with the same cache.
      widget.setupSolver(cache);
    }
  }

  /**
   * Helper method to remove all the children of a widget container.
   */
  public void removeAllChildren() {
    // Unlike remove, this leaves each child's parent reference pointing at this container.
    mChildren.clear();
  }
}
