/*
 * Debounced click handler that tells the one-to-one chat activity to switch camera; the binding
 * passed in is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneChatActivity_ViewBinding;

public class SwitchCameraClickListener extends DebouncingOnClickListener {
    public final OneToOneChatActivity activity;

    public SwitchCameraClickListener(OneToOneChatActivity_ViewBinding binding, OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.switchCamera();
    }
}
