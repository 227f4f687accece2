package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.UploadPictureActivity;
import com.live.jk.mine.views.activity.UploadPictureActivity_ViewBinding;

/**
 * Click binding of UploadPictureActivity's btn_commit_upload_picture view; the debouncing base
 * class drops rapid repeat taps before doClick forwards to commit.
 */
public class UploadPictureCommitListener extends DebouncingOnClickListener {

    public final UploadPictureActivity target;

    public UploadPictureCommitListener(UploadPictureActivity_ViewBinding binding, UploadPictureActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.commit();
    }
}
