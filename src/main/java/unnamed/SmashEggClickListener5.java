/*
 * Debounced click handler for the smash-egg screen that calls the activity's menu and then
 * eggRecord; the view binding passed in is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

public class SmashEggClickListener5 extends DebouncingOnClickListener {
    public final SmashEggActivity activity;

    public SmashEggClickListener5(SmashEggActivity_ViewBinding smashEggActivity_ViewBinding, SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.menu();
        this.activity.eggRecord();
    }
}
