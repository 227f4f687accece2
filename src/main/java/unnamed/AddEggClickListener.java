package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

/**
 * Debounced click handler that opens the activity's hammer purchase dialog; the view binding
 * argument is accepted but never stored.
 */
public class AddEggClickListener extends DebouncingOnClickListener {
    public final SmashEggActivity activity;

    public AddEggClickListener(SmashEggActivity_ViewBinding smashEggActivity_ViewBinding, SmashEggActivity smashEggActivity) {
        this.activity = smashEggActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.imgPurchaseEgg();
    }
}
