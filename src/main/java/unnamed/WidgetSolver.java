/*
 * Splits a widget list and positions part of it directly. getSolvableWidgets moves each widget not
 * marked optimizerMeasurable, plus every widget its constraints reach, into widgetsToSolve and
 * leaves the rest in unsolvedWidgets. solveAll then places those remaining widgets from their
 * anchors, measuring unmeasured targets first by recursion, so it only has work after
 * getSolvableWidgets ran.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WidgetSolver {
  public List<WidgetBase> widgets;
  public int lastWidth = -1;
  public int lastHeight = -1;
  public boolean skipSolver = false;
  /**
   * Initialised after lastWidth and lastHeight, so it starts as {-1, -1}; it holds copies and does
   * not follow later changes to those fields.
   */
  public final int[] lastSize = {lastWidth, lastHeight};

  public WidgetSolver(List<WidgetBase> widgets) {
    this.widgets = widgets;
  }

  public WidgetSolver(List<WidgetBase> widgets, boolean skipSolver) {
    this.widgets = widgets;
    this.skipSolver = skipSolver;
  }

  public List<WidgetBase> horizontalWidgets = new ArrayList<>();
  public List<WidgetBase> verticalWidgets = new ArrayList<>();

  /**
   * For both lists and sets, orientation 0 selects horizontal and 1 vertical; any other value
   * gives null or is ignored.
   */
  public List<WidgetBase> getWidgetList(int orientation) {
    if (orientation == 0) {
      return horizontalWidgets;
    } else if (orientation == 1) {
      return verticalWidgets;
    }
    return null;
  }

  public HashSet<WidgetBase> horizontalWidgetSet = new HashSet<>();
  public HashSet<WidgetBase> verticalWidgetSet = new HashSet<>();

  public Set<WidgetBase> getWidgetSet(int orientation) {
    if (orientation == 0) {
      return horizontalWidgetSet;
    } else if (orientation == 1) {
      return verticalWidgetSet;
    }

    return null;
  }

  public void addWidgetToSet(WidgetBase widget, int orientation) {
    if (orientation == 0) {
      horizontalWidgetSet.add(widget);
    } else if (orientation == 1) {
      verticalWidgetSet.add(widget);
    }
  }


  public List<WidgetBase> widgetsToSolve = new ArrayList<>();
  public List<WidgetBase> unsolvedWidgets = new ArrayList<>();

  /**
   * Returns the cached list when it is non-empty, without refreshing unsolvedWidgets. If every
   * widget is optimizer-measurable, the list stays empty and each call walks the widgets again.
   */
  public List<WidgetBase> getSolvableWidgets() {
    if (!widgetsToSolve.isEmpty()) {
      return widgetsToSolve;
    }
    int count = widgets.size();
    for (int i = 0; i < count; i++) {
      WidgetBase widget = widgets.get(i);
      if (!widget.optimizerMeasurable) {
        addToSolveList((ArrayList<WidgetBase>) widgetsToSolve, widget);
      }
    }
    unsolvedWidgets.clear();
    unsolvedWidgets.addAll(widgets);
    unsolvedWidgets.removeAll(widgetsToSolve);
    return widgetsToSolve;
  }


  /**
   * Depth-first walk; inSolveList is never cleared in this class, so a widget collected once is
   * skipped by every later call.
   */
  public final void addToSolveList(ArrayList<WidgetBase> listToSolve, WidgetBase widget) {
    // each widget is collected only once
    if (widget.inSolveList) {
      return;
    }

    listToSolve.add(widget);
    widget.inSolveList = true;

    if (widget.isFullyResolved()) {
      return;
    }

    if (widget instanceof WidgetList) {
      WidgetList helper = (WidgetList) widget;
      int widgetCount = helper.size;
      for (int i = 0; i < widgetCount; i++) {
        addToSolveList(listToSolve, helper.widgets[i]);
      }
    }
    int count = widget.anchors.length;
    for (int i = 0; i < count; i++) {
      ConstraintAnchor2 targetAnchor = widget.anchors[i].target;
      if (targetAnchor == null) {
        continue;
      }
      WidgetBase targetWidget = targetAnchor.owner;
      // Anchors that point at the parent are skipped, so the parent is not pulled into the list.
      if (targetWidget == widget.getParent()) {
        continue;
      }
      addToSolveList(listToSolve, targetWidget);
    }
  }


  public void solveAll() {
    int count = unsolvedWidgets.size();
    for (int i = 0; i < count; i++) {
      WidgetBase widget = unsolvedWidgets.get(i);
      solveWidget(widget);
    }
  }


  /**
   * Widgets that are not optimizer-measurable, or that are already fully resolved, return without
   * setting measured.
   */
  public final void solveWidget(WidgetBase widget) {
    int end = 0;
    if (!widget.optimizerMeasurable) {
      return;
    }
    if (widget.isFullyResolved()) {
      return;
    }
    // The right anchor wins when both sides are constrained; with neither, end stays 0 and the
    // widget sits at its left margin.
    boolean rightSide = widget.right.target != null;
    ConstraintAnchor2 target = rightSide ? widget.right.target : widget.left.target;
    if (target != null) {
      if (!target.owner.measured) {
        solveWidget(target.owner);
      }
      // Example: left anchored to the RIGHT of a widget at x 10 with width 50, margin 8 and own
      // width 30 gives end 98 and start 68.
      if (target.type == ConstraintAnchor2.Type2.RIGHT) {
        end = target.owner.x + target.owner.getWidth();
      } else if (target.type == ConstraintAnchor2.Type2.LEFT) {
        end = target.owner.x;
      }
    }
    if (rightSide) {
      // Example: right anchored to a LEFT edge at x 200, margin 10 and width 40 gives end 190 and
      // start 150.
      end -= widget.right.getMargin();
    } else {
      end += widget.left.getMargin() + widget.getWidth();
    }
    int start = end - widget.getWidth();
    widget.setHorizontalDimension(start, end);


    ConstraintAnchor2 baseline = widget.baseline;


    // A baseline constraint takes priority over top and bottom and finishes the widget; target y
    // 100, baseline distance 20 and own distance 12 give top 108.
    if (baseline.target != null) {
      ConstraintAnchor2 target1 = baseline.target;
      if (!target1.owner.measured) {
        solveWidget(target1.owner);
      }
      WidgetBase st = target1.owner;
      // align the baselines of both widgets
      int ttop = st.y + st.baselineDistance - widget.baselineDistance;
      int bottom = widget.height + ttop;
      widget.setVerticalDimension(ttop, bottom);
      widget.measured = true;
      return;
    }

    end = 0;
    // Vertically the same rule holds: the bottom anchor wins, a TOP target gives its y, and a
    // BOTTOM target gives its y plus height.
    boolean bottomSide = widget.bottom.target != null;
    ConstraintAnchor2 target2 = bottomSide ? widget.bottom.target : widget.top.target;
    if (target2 != null) {
      if (!target2.owner.measured) {
        solveWidget(target2.owner);
      }
      ConstraintAnchor2.Type2 tt = target2.type;
      if (tt == ConstraintAnchor2.Type2.BOTTOM) {
        end = target2.owner.y + target2.owner.getHeight();
      } else if (tt == ConstraintAnchor2.Type2.TOP) {
        end = target2.owner.y;
      }
    }

    if (bottomSide) {
      end -= widget.bottom.getMargin();
    } else {
      end += widget.top.getMargin() + widget.getHeight();
    }
    int t = end - widget.getHeight();
    widget.setVerticalDimension(t, end);
    widget.measured = true;
  }
}
