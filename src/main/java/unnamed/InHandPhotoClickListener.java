package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

/**
 * Click binding of IdCardCertActivity's iv_id_card_in_hand view; the debouncing base class drops
 * rapid repeat taps before doClick forwards to clickInHand.
 */
public class InHandPhotoClickListener extends DebouncingOnClickListener {

    public final IdCardCertActivity target;

    public InHandPhotoClickListener(IdCardCertActivity_ViewBinding binding, IdCardCertActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickInHand();
    }
}
