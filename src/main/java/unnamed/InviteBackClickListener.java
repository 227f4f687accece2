package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.InviteActivity_ViewBinding;

/**
 * Click binding of InviteActivity's back view; the debouncing base class drops rapid repeat taps
 * before doClick forwards to back.
 */
public class InviteBackClickListener extends DebouncingOnClickListener {

    public final InviteActivity target;

    public InviteBackClickListener(InviteActivity_ViewBinding binding, InviteActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
