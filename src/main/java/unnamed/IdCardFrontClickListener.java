/*
 * Debounced click listener that calls clickFront on the ID card certification activity. The
 * constructor takes the generated view binding but keeps only the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

public class IdCardFrontClickListener extends DebouncingOnClickListener {
    public final IdCardCertActivity activity;
    public IdCardFrontClickListener(IdCardCertActivity_ViewBinding idCardCertActivity_ViewBinding, IdCardCertActivity idCardCertActivity) {
        this.activity = idCardCertActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.clickFront();
    }
}
