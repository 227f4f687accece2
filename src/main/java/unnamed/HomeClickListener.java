package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.MainActivity_ViewBinding;

/**
 * Click binding of the home tab; the debouncing base class drops rapid repeat taps before doClick
 * forwards to clickHome.
 */
public class HomeClickListener extends DebouncingOnClickListener {

    public final MainActivity target;

    public HomeClickListener(MainActivity_ViewBinding mainActivity_viewBinding, MainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickHome();
    }
}
