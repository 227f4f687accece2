package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

/**
 * Debounced click on the constellation row of the broadcaster certification form or of the
 * profile editor. Exactly one target is set; the click goes to its clickConstellation.
 */
public class ConstellationClickListener extends DebouncingOnClickListener {

    public final BroadcasterCertificationActivity certificationActivity;
    public final EditActivity editActivity;

    public ConstellationClickListener(BroadcasterCertificationActivity_ViewBinding viewBinding,
            BroadcasterCertificationActivity activity) {
        this.certificationActivity = activity;
        this.editActivity = null;
    }

    public ConstellationClickListener(EditActivity_ViewBinding viewBinding, EditActivity activity) {
        this.certificationActivity = null;
        this.editActivity = activity;
    }

    @Override
    public void doClick(View view) {
        if (certificationActivity != null) {
            certificationActivity.clickConstellation();
        } else {
            editActivity.clickConstellation();
        }
    }
}
