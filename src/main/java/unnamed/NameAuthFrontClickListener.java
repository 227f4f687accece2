package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.name_auth.view.NameAuthActivity_ViewBinding;

/**
 * Click binding of NameAuthActivity's img_idcard_front view; the debouncing base class drops
 * rapid repeat taps before doClick forwards to clickFront.
 */
public class NameAuthFrontClickListener extends DebouncingOnClickListener {

    public final NameAuthActivity target;

    public NameAuthFrontClickListener(NameAuthActivity_ViewBinding binding, NameAuthActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickFront();
    }
}
