/*
 * Tag property for a view's accessibility-heading flag, read straight from the view's own
 * isAccessibilityHeading value.
 */
package unnamed;

import android.view.View;

public final class HeadingTagProperty extends ViewAccessibilityHelper.TagProperty<Boolean> {
    public HeadingTagProperty(int keyId, Class type, int frameworkMinimumSdk) {
        super(keyId, type, frameworkMinimumSdk);
    }

    @Override
    public Boolean readFromView(View view) {
        return view.isAccessibilityHeading();
    }
}
