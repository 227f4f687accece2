/*
 * Debounced click handler that calls back() on the contact activity; the view binding argument is
 * not kept, and the butterknife base class drops clicks that arrive in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.message.views.activity.ContactActivity_ViewBinding;

public class ContactBackClickListener extends DebouncingOnClickListener {
    public final ContactActivity activity;

    public ContactBackClickListener(ContactActivity_ViewBinding contactActivity_viewBinding, ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
