package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

/**
 * Debounced click handler that calls back() on the target. The binding argument is not stored.
 */
public class IdCardBackClickListener extends DebouncingOnClickListener {
    public final  IdCardCertActivity activity;
    public IdCardBackClickListener(IdCardCertActivity_ViewBinding binding, IdCardCertActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.back();
    }
}
