package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.CertStatusActivity;
import com.live.jk.mine.views.activity.CertStatusActivity_ViewBinding;

/**
 * Debounced click on the back button of the certification status screen; forwards to back.
 */
public class CertStatusBackClickListener extends DebouncingOnClickListener {

    public final CertStatusActivity target;

    public CertStatusBackClickListener(CertStatusActivity_ViewBinding viewBinding, CertStatusActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
