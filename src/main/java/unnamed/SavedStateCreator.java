/*
 * Rebuilds SlidingPaneLayout saved state from a Parcel and makes typed arrays for it. Both
 * createFromParcel overloads build the state the same way, passing null as the class loader
 * whatever loader is given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SlidingPaneLayout.SavedState> {
   @Override
   public SlidingPaneLayout.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
      return new SlidingPaneLayout.SavedState(parcel, null);
   }

   @Override
   public SlidingPaneLayout.SavedState createFromParcel(Parcel in) {
      return new SlidingPaneLayout.SavedState(in, null);
   }

   @Override
   public SlidingPaneLayout.SavedState[] newArray(int size) {
      return new SlidingPaneLayout.SavedState[size];
   }
}
