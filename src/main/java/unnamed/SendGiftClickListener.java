package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

/**
 * Debounced click that opens the gift panel through PersonalActivity.clickSendGift. The binding
 * argument is not kept.
 */
public class SendGiftClickListener extends DebouncingOnClickListener {
    public final PersonalActivity target;

    public SendGiftClickListener(PersonalActivity_ViewBinding binding, PersonalActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickSendGift();
    }
}
