/*
 * A debounced click listener that forwards clicks to the edit activity's clickSex handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class EditSexClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    /**
     * Only the activity is kept; the binding argument is ignored.
     */
    public EditSexClickListener(EditActivity_ViewBinding view, EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.clickSex();
    }
}
