/*
 * Turns drag, fling and scale gestures into changes to a ZoomAttacher's draw matrix. onDrag
 * translates the image unless a pinch is in progress. It then runs the bounds check, records the
 * edge flags, and decides whether the parent may intercept touches so that an outer scroller can
 * take over. onFling installs a new fling runner that starts from the current position and posts
 * it to the view. onScale applies the factor around the focus point while the maximum scale has
 * not been reached.
 */
package unnamed;

import android.view.ViewParent;

public class TransformGestureListener implements TransformCallback {
  public final ZoomAttacher host;

  public TransformGestureListener(ZoomAttacher zoomAttacher) {
    host = zoomAttacher;
  }

  public void onDrag(float dx, float dy) {
    // Drags that arrive during a pinch are ignored, so panning and scaling do not act together.
    if (ZoomAttacher.getScaleDetector(host).isScaling()) {
      return;
    }
    // Any running animation is stopped before the matrix changes.
    ZoomAttacher.stopAnimation(host);
    ZoomAttacher.getDrawMatrix(host).postTranslate(dx, dy);
    // Runs after the translation, so the edge values read below are those left by this check.
    ZoomAttacher.checkBounds(host);
    ViewParent parent = ZoomAttacher.getView(host).getParent();
    // Both flags come from the vertical edge value (0 or 1) and are false at scale 1.0.
    host.atLeftEdge =
        ZoomAttacher.getVerticalEdge(host) == 0 && host.getScale() != 1.0F;
    host.atRightEdge =
        ZoomAttacher.getVerticalEdge(host) == 1 && host.getScale() != 1.0F;
    if (ZoomAttacher.getHorizontalEdge(host) == 0 && host.getScale() != 1.0F) {
    }

    if (ZoomAttacher.getHorizontalEdge(host) == 1 && host.getScale() != 1.0F) {
    }

    if (parent == null) {
      return;
    }
    // If dragging is allowed and no pinch or animation is running, the parent may intercept only
    // in the edge cases below. Otherwise the parent is blocked, except at horizontal edge 2 at a
    // boundary with horizontal scrolling on.
    if (ZoomAttacher.isDraggable(host) && !ZoomAttacher.getScaleDetector(host).isScaling() && !ZoomAttacher.isAnimating(host)) {
      // The parent may intercept in three cases: horizontal edge 2 while not at a boundary, edge 0
      // with dx >= 0, or edge 1 with dx <= 0. The last two also need horizontalScrollable. -0F
      // equals 0F, so dx <= -0F means dx <= 0.
      if ((ZoomAttacher.getHorizontalEdge(host) == 2 &&
              !ZoomAttacher.isAtBoundary(host))
          || (ZoomAttacher.getHorizontalEdge(host) == 0 && dx >= 0F &&
          host.horizontalScrollable) ||
          (ZoomAttacher.getHorizontalEdge(host) == 1 && dx <= -0F &&
              host.horizontalScrollable)) {
        parent.requestDisallowInterceptTouchEvent(false);
        return;
      }

      if (ZoomAttacher.getVerticalEdge(host) == 2 && host.verticalScrollable) {
        parent.requestDisallowInterceptTouchEvent(false);
        return;
      }
      // For example, with atLeftEdge set, dy 5 and vertical scrolling on, the parent may take the
      // gesture.
      if (host.atLeftEdge && dy > 0F && host.verticalScrollable) {
        parent.requestDisallowInterceptTouchEvent(false);
        return;
      }
      if (host.atRightEdge && dy < 0F && host.verticalScrollable) {
        parent.requestDisallowInterceptTouchEvent(false);
        return;
      }
      // At a boundary, edge 0 with a downward drag or edge 1 with an upward drag frees the parent.
      // The method ends either way.
      if (ZoomAttacher.isAtBoundary(host)) {
        if ((ZoomAttacher.getVerticalEdge(host) == 0 && dy > 0F &&
                host.verticalScrollable) ||
            (ZoomAttacher.getVerticalEdge(host) == 1 && dy < 0F &&
                host.verticalScrollable)) {

          parent.requestDisallowInterceptTouchEvent(false);
        }
      }
    } else {
      if (ZoomAttacher.getHorizontalEdge(host) == 2 && ZoomAttacher.isAtBoundary(host) &&
          host.horizontalScrollable) {
        parent.requestDisallowInterceptTouchEvent(false);
        return;
      }

      // In all other cases the parent is blocked from intercepting, so the drag stays with this
      // view.
      parent.requestDisallowInterceptTouchEvent(true);
    }
  }

  public void onFling(float startX, float startY, float velocityX, float velocityY) {
    // A new runner is created for each fling and replaces the one stored on the host.
    ZoomAttacher.setFlingRunner(host, host.new FlingRunner(ZoomAttacher.getView(host).getContext()));
    ZoomAttacher.FlingRunner flingRunner = ZoomAttacher.getFlingRunner(host);
    int currentX = ZoomAttacher.getCurrentX(host, ZoomAttacher.getView(host));
    flingRunner.start(currentX, ZoomAttacher.getCurrentY(host, ZoomAttacher.getView(host)), (int) velocityX,
        (int) velocityY);
    // Posting queues the runner on the view's message queue instead of running it inline.
    ZoomAttacher.getView(host).post(ZoomAttacher.getFlingRunner(host));
  }

  public void onScale(float scaleFactor, float focusX, float focusY) {
    // Zooming out is always applied. Zooming in is applied only below the maximum. The test uses
    // the scale before this step, so at 2.9 with a maximum of 3 a factor of 1.1 still applies.
    if (host.getScale() < ZoomAttacher.getMaxScale(host) || scaleFactor < 1.0F) {
      ZoomAttacher.prepareScale(host);
      ZoomAttacher.getDrawMatrix(host).postScale(scaleFactor, scaleFactor, focusX, focusY);
      ZoomAttacher.checkBounds(host);
    }
  }
}
