package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

/**
 * Debounced click on the back button of the id card screen; forwards to back.
 */
public class BackClickListener5 extends DebouncingOnClickListener {

    public final IdCardCertActivity target;

    public BackClickListener5(IdCardCertActivity_ViewBinding viewBinding, IdCardCertActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
