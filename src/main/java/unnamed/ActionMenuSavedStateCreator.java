/*
 * Rebuilds ActionMenuPresenter.SavedState objects from a Parcel and allocates typed arrays of them
 * for restoring saved menu state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.ActionMenuPresenter;

public final class ActionMenuSavedStateCreator implements Parcelable.Creator<ActionMenuPresenter.SavedState> {
    @Override
    public ActionMenuPresenter.SavedState createFromParcel(Parcel in) {
        // All field reading is left to the SavedState parcel constructor.
        return new ActionMenuPresenter.SavedState(in);
    }

    @Override
    public ActionMenuPresenter.SavedState[] newArray(int size) {
        return new ActionMenuPresenter.SavedState[size];
    }
}
