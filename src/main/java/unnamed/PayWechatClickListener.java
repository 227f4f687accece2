/*
 * Debounced click handler for the pay screen that calls the activity's checkWechat. The base class
 * drops clicks that follow an accepted click too quickly.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.mine.views.activity.PayActivity_ViewBinding;

public class PayWechatClickListener extends DebouncingOnClickListener {
    public PayWechatClickListener(PayActivity_ViewBinding p2, PayActivity target) {
        this.activity = target;
    }

    public final PayActivity activity;

    @Override
    public void doClick(View p1) {
        this.activity.checkWechat();
    }
}
