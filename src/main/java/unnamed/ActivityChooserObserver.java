/*
 * Data-set observer that, on each change notification, first runs the default handling and then
 * calls d() on the chooser view it holds.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public class ActivityChooserObserver extends DataSetObserver {

  public final ActivityChooserView chooserView;

  public ActivityChooserObserver(ActivityChooserView chooserView) {
    this.chooserView = chooserView;
  }

  @Override
  public void onChanged() {
    super.onChanged();
    chooserView.d();
  }
}
