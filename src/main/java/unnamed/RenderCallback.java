package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * Callbacks for a render target: a surface with its rotation, a configured session and a change in
 * resolution.
 */
public interface RenderCallback {
    void onSurfaceProvided(Surface surface, int rotationDegrees);

    void onSessionConfigured(Ud config);

    void onResolutionChanged(Size size);
}
