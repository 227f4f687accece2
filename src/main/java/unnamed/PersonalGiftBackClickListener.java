package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity;
import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity_ViewBinding;

/**
 * Debounced click that closes the gift list through PersonalGiftListActivity.back. The binding
 * argument is not kept.
 */
public class PersonalGiftBackClickListener extends DebouncingOnClickListener {
    public final PersonalGiftListActivity target;

    public PersonalGiftBackClickListener(PersonalGiftListActivity_ViewBinding binding, PersonalGiftListActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
