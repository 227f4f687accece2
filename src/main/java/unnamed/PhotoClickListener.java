package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

/**
 * Click binding of the photo row, shared by the broadcaster certification screen and the profile
 * editor; the debouncing base class drops rapid repeat taps before doClick forwards to the
 * screen's clickPhoto.
 */
public class PhotoClickListener extends DebouncingOnClickListener {

    /** The bound screen's clickPhoto. */
    public final Runnable clickPhoto;

    public PhotoClickListener(BroadcasterCertificationActivity_ViewBinding binding, BroadcasterCertificationActivity target) {
        clickPhoto = target::clickPhoto;
    }

    public PhotoClickListener(EditActivity_ViewBinding binding, EditActivity target) {
        clickPhoto = target::clickPhoto;
    }

    @Override
    public void doClick(View view) {
        clickPhoto.run();
    }
}
