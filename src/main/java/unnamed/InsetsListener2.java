/*
 * Window-insets listener that passes each insets object to the held CoordinatorLayout's b method
 * and returns what that call gives back.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class InsetsListener2 implements InsetsApplyListener {
  public final CoordinatorLayout layout;

  public InsetsListener2(CoordinatorLayout layout) {
    this.layout = layout;
  }

  @Override
  public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
    return layout.b(insets);
  }
}
