/*
 * Reads the CameraView auto-focus marker attribute from a styled attribute array and, when it
 * names a class, creates that class by reflection through its no-argument constructor.
 */
package unnamed;

import android.content.res.TypedArray;

import com.otaliastudios.cameraview.R;

public class AutoFocusMarkerLoader {

    public FocusMarker autoFocusMarker = null;

    public AutoFocusMarkerLoader(TypedArray array) {
        // Marker class named in the layout attribute
        String autoFocusMarkerString = array.getString(R.styleable.CameraView_cameraAutoFocusMarker);
        if (autoFocusMarkerString != null) {
            try {
                @SuppressWarnings("rawtypes")
                Class afmClass = Class.forName(autoFocusMarkerString);
                // A class that does not implement FocusMarker throws ClassCastException here,
                // which is caught below, so the field stays null.
                this.autoFocusMarker = (FocusMarker) afmClass.newInstance();
            } catch (Exception e) {
                // an unusable class leaves no marker
            }
        }
    }

    public FocusMarker getAutoFocusMarker() {
        return autoFocusMarker;
    }
}
