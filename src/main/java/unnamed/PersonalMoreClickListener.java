package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

/**
 * Debounced click handler that calls the activity's more; the view binding argument is not kept.
 */
public class PersonalMoreClickListener extends DebouncingOnClickListener {
    public final PersonalActivity activity;

    public PersonalMoreClickListener(PersonalActivity_ViewBinding viewBinding, PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.more();
    }
}
