package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;
import com.live.jk.broadcaster.views.fragment.DataFragment;
import com.live.jk.broadcaster.views.fragment.DataFragment_ViewBinding;

/**
 * Debounced click on the intimacy list arrow of a personal page or of its data tab. Exactly one
 * target is set; the click goes to its clickCloseList.
 */
public class CloseListClickListener extends DebouncingOnClickListener {

    public final PersonalActivity activity;
    public final DataFragment fragment;

    public CloseListClickListener(PersonalActivity_ViewBinding viewBinding, PersonalActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public CloseListClickListener(DataFragment_ViewBinding viewBinding, DataFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        if (activity != null) {
            activity.clickCloseList();
        } else {
            fragment.clickCloseList();
        }
    }
}
