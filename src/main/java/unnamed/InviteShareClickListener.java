package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.InviteActivity_ViewBinding;

/**
 * Click binding of InviteActivity's btn_share_invite view; the debouncing base class drops rapid
 * repeat taps before doClick forwards to clickShare.
 */
public class InviteShareClickListener extends DebouncingOnClickListener {

    public final InviteActivity target;

    public InviteShareClickListener(InviteActivity_ViewBinding binding, InviteActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickShare();
    }
}
