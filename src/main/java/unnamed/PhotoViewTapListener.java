/*
 * Turns single and double taps into listener calls and zoom changes for a PhotoZoomAttacher. A
 * confirmed single tap first notifies the click and view-tap listeners if they are set. It then
 * reports either a photo tap in image-relative fractions or an outside tap. A double tap steps the
 * scale through a zoom cycle.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class PhotoViewTapListener implements GestureDetector.OnDoubleTapListener {
    public final PhotoZoomAttacher photoView;

    public PhotoViewTapListener(PhotoZoomAttacher photoView) {
        this.photoView = photoView;
    }

    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (PhotoZoomAttacher.getOnClickListener(this.photoView) != null) {
            PhotoZoomAttacher.getOnClickListener(this.photoView).onClick(PhotoZoomAttacher.getImageView(this.photoView));
        }

        RectF displayRect = this.photoView.getDisplayRect();
        float x = event.getX();
        float y = event.getY();
        if (PhotoZoomAttacher.getTapListener(this.photoView) != null) {
            PhotoZoomAttacher.getTapListener(this.photoView).onViewTap(PhotoZoomAttacher.getImageView(this.photoView), x, y);
        }
        if (null == displayRect) {
            // Without a display rect, neither a photo tap nor an outside tap is reported, and the
            // tap counts as unhandled.
            return false;
        } else {
            if (displayRect.contains(x, y)) {
                // Positions are fractions of the display rect. For example, a rect with left 100
                // and width 400, tapped at x 300, gives (300-100)/400 = 0.5.
                float xResult = (x - displayRect.left) / displayRect.width();
                float yResult = (y - displayRect.top) / displayRect.height();
                if (PhotoZoomAttacher.getPhotoTapListener(this.photoView) != null) {
                    PhotoZoomAttacher.getPhotoTapListener(this.photoView).onPhotoTap(PhotoZoomAttacher.getImageView(this.photoView), xResult, yResult);
                }

                return true;
            } else {
                if (PhotoZoomAttacher.getOutsideTapListener(this.photoView) != null) {
                    PhotoZoomAttacher.getOutsideTapListener(this.photoView).onOutsidePhotoTap(PhotoZoomAttacher.getImageView(this.photoView));
                }

                return false;
            }
        }
    }

    public boolean onDoubleTap(MotionEvent e) {
        // An ArrayIndexOutOfBoundsException thrown while scaling is swallowed, and the double tap
        // still reports as handled.
        try {
            float scale = this.photoView.getScale();
            float x = e.getX();
            float y = e.getY();
            // Zoom cycle: below medium goes to medium; from medium up to just under maximum goes
            // to maximum; at maximum or above goes back to minimum. Each change is animated around
            // the tap point.
            if (scale < this.photoView.getMediumScale()) {
                this.photoView.setScale(this.photoView.getMediumScale(), x, y, true);
            } else {
                if (scale < this.photoView.getMediumScale() || scale >= this.photoView.getMaximumScale()) {
                    this.photoView.setScale(this.photoView.getMinimumScale(), x, y, true);
                    return true;
                }

                this.photoView.setScale(this.photoView.getMaximumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }

        return true;
    }

    /**
     * Returning true marks every event within the double-tap gesture as consumed.
     */
    public boolean onDoubleTapEvent(MotionEvent event) {
        return true;
    }

}
