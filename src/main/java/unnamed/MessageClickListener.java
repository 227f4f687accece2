package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.MainActivity_ViewBinding;

/**
 * Click binding of the message tab; the debouncing base class drops rapid repeat taps before doClick
 * forwards to clickMessage.
 */
public class MessageClickListener extends DebouncingOnClickListener {

    public final MainActivity target;

    public MessageClickListener(MainActivity_ViewBinding mainActivity_viewBinding, MainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickMessage();
    }
}
