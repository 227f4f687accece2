/*
 * Exposes a view's accessibility pane title by returning View.getAccessibilityPaneTitle from the a
 * override, and passes all four constructor values unchanged to the superclass.
 */
package unnamed;

import android.view.View;

public final class AccessibilityPaneTitleProperty extends ViewCompat.b<CharSequence> {
  public AccessibilityPaneTitleProperty(int tagKey, Class type,
      int contentChangeType, int frameworkMinimumSdk) {
    super(tagKey, type, contentChangeType, frameworkMinimumSdk);
  }

  @Override
  public CharSequence a(View view) {
    return view.getAccessibilityPaneTitle();
  }

}
