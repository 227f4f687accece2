/*
 * Converts preview-space touch coordinates into the camera's focus-area space, rotated by the
 * sensor orientation. mapPoint scales and rotates a point, and mapRect wraps an already mapped
 * rectangle into a Camera.Area.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

public class FocusAreaMapper implements AreaMapper<Camera.Area> {

    public static final String TAG = FocusAreaMapper.class.getSimpleName();
    public static final Logger logger = Logger.forTag(TAG);

    public final DDa previewSize;
    public final int sensorOrientation;

    public FocusAreaMapper(OrientationProvider orientation, DDa preview) {
        // The sensor-to-view offset is negated, so rotating by this angle moves view coordinates
        // back toward sensor orientation.
        sensorOrientation = -orientation.offset(CoordinateSpace.SENSOR,
                CoordinateSpace.VIEW, RotationMode.ABSOLUTE);
        previewSize = preview;
    }


    @Override
    public Camera.Area mapRect(RectF rect, int weight) {
        Rect areaRect = new Rect();
        // Rounds each edge to the nearest integer, because Camera.Area takes an integer Rect.
        rect.round(areaRect);
        return new Camera.Area(areaRect, weight);
    }

    @Override
    public PointF mapPoint(PointF point) {
        // Scale the point into the camera's -1000..1000 area space, then rotate by the sensor offset
        PointF scaled = new PointF();
        // For example, with a preview width of 1000, x = 250 gives -1000 + 0.25 * 2000 = -500.
        scaled.x = -1000 + (point.x / previewSize.getWidth()) * 2000;
        scaled.y = -1000 + (point.y / previewSize.getHeight()) * 2000;
        PointF rotated = new PointF();
        double angleRad = sensorOrientation * Math.PI / 180d;
        // With sensorOrientation 90, the scaled point (-500, 0) rotates to about (0, -500).
        rotated.x = (float) (scaled.x * Math.cos(angleRad) - scaled.y * Math.sin(angleRad));
        rotated.y = (float) (scaled.x * Math.sin(angleRad) + scaled.y * Math.cos(angleRad));
        logger.debug("scaled:", scaled, "rotated:", rotated);
        return rotated;
    }
}
