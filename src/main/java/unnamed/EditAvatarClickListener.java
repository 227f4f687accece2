/*
 * Debounced click handler that forwards a click to clickAvatar() on the edit activity; only the
 * activity is stored, and the butterknife base class filters rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class EditAvatarClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;
    public EditAvatarClickListener(EditActivity_ViewBinding editActivity_viewBinding, EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickAvatar();
    }
}
