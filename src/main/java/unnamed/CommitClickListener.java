/*
 * Debounced commit button handler shared by the upload and certification screens. Each constructor
 * fills exactly one of the two activity fields and sets the other to null. doClick calls commit on
 * whichever field is set.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;
import com.live.jk.mine.views.activity.UploadVideoActivity;
import com.live.jk.mine.views.activity.UploadVideoActivity_ViewBinding;

public class CommitClickListener extends DebouncingOnClickListener {
    public final UploadVideoActivity activity;
    /** Set instead of activity when the certification screen binds its commit button. */
    public final BroadcasterCertificationActivity certificationActivity;

    public CommitClickListener(UploadVideoActivity_ViewBinding binding, UploadVideoActivity activity) {
        this.activity = activity;
        this.certificationActivity = null;
    }

    public CommitClickListener(BroadcasterCertificationActivity_ViewBinding binding, BroadcasterCertificationActivity activity) {
        this.activity = null;
        this.certificationActivity = activity;
    }

    @Override
    public void doClick(View view) {
        // The upload screen is checked first. When it is null, the certification constructor built
        // this listener, so that field is non-null.
        if (activity != null) {
            activity.commit();
        } else {
            certificationActivity.commit();
        }
    }
}
