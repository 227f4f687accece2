/*
 * Forwards a debounced click to the activity's gift-list handler. The binding argument is accepted
 * but not kept; only the activity is stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

public class PersonalGiftListClickListener extends DebouncingOnClickListener {
    public final PersonalActivity activity;

    public PersonalGiftListClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickGiftList();
    }
}
