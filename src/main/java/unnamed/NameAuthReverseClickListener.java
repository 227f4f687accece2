/*
 * Debounced click handler that calls imgReverse() on the name-authentication activity; the view
 * binding argument is not stored, and the base class drops clicks in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.name_auth.view.NameAuthActivity_ViewBinding;

public class NameAuthReverseClickListener extends DebouncingOnClickListener {
    public final NameAuthActivity activity;
    public NameAuthReverseClickListener(NameAuthActivity_ViewBinding nameAuthActivity_viewBinding, NameAuthActivity nameAuthActivity) {
        this.activity = nameAuthActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.imgReverse();
    }
}
