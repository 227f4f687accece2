/*
 * Debounced click handler, built by the view binding, that forwards clicks to the activity's
 * clickPhone method; the binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class EditPhoneClickListener extends DebouncingOnClickListener {

    public final EditActivity activity;

    public EditPhoneClickListener(EditActivity_ViewBinding editActivity_ViewBinding, EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.clickPhone();
    }
}
