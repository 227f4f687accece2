package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.InviteDetailActivity;
import com.live.jk.mine.views.activity.InviteDetailActivity_ViewBinding;

/**
 * Click binding of InviteDetailActivity's back view; the debouncing base class drops rapid repeat
 * taps before doClick forwards to back.
 */
public class InviteDetailBackClickListener extends DebouncingOnClickListener {

    public final InviteDetailActivity target;

    public InviteDetailBackClickListener(InviteDetailActivity_ViewBinding binding, InviteDetailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
