/*
 * Debounced click listener that calls close on the main activity it was built with, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.MainActivity_ViewBinding;

public class MainActivityCloseListener extends DebouncingOnClickListener {

  public final MainActivity activity;

  public MainActivityCloseListener(MainActivity_ViewBinding source, MainActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.close();
  }
}
