/*
 * Debounced click handler that sends a tap to the edit activity's back method. The binding passed
 * in is not kept, and the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class EditBackClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public EditBackClickListener(EditActivity_ViewBinding binding, EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.back();
    }
}
