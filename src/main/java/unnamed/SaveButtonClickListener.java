package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

/**
 * Click binding of IdCardCertActivity's btn_save_id_card_cert view; the debouncing base class
 * drops rapid repeat taps before doClick forwards to clickSave.
 */
public class SaveButtonClickListener extends DebouncingOnClickListener {

    public final IdCardCertActivity target;

    public SaveButtonClickListener(IdCardCertActivity_ViewBinding binding, IdCardCertActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickSave();
    }
}
