package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

/**
 * Debounced click handler that calls the activity's smashHundred; the view binding argument is
 * accepted but never stored.
 */
public class SmashHundredClickListener extends DebouncingOnClickListener {
    public final SmashEggActivity activity;

    public SmashHundredClickListener(SmashEggActivity_ViewBinding smashEggActivity_ViewBinding, SmashEggActivity smashEggActivity) {
        this.activity = smashEggActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.smashHundred();
    }
}
