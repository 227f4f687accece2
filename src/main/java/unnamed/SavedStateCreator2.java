/*
 * Parcelable creator that rebuilds CoordinatorLayout.SavedState from a Parcel and allocates arrays
 * of it for Parcel's array reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SavedStateCreator2 implements Parcelable.ClassLoaderCreator<CoordinatorLayout.SavedState> {

    @Override
    public CoordinatorLayout.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new CoordinatorLayout.SavedState(in, loader);
    }

    @Override
    public CoordinatorLayout.SavedState createFromParcel(Parcel in) {
        // Without a loader argument a null ClassLoader is passed, leaving the loader choice to
        // SavedState's constructor.
        return new CoordinatorLayout.SavedState(in, (ClassLoader) null);
    }

    @Override
    public CoordinatorLayout.SavedState[] newArray(int size) {
        return new CoordinatorLayout.SavedState[size];
    }
}
