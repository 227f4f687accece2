package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.PhotoCertActivity;
import com.live.jk.mine.views.activity.PhotoCertActivity_ViewBinding;

/**
 * Click binding of PhotoCertActivity's back view; the debouncing base class drops rapid repeat
 * taps before doClick forwards to back.
 */
public class PhotoCertBackClickListener extends DebouncingOnClickListener {

    public final PhotoCertActivity target;

    public PhotoCertBackClickListener(PhotoCertActivity_ViewBinding binding, PhotoCertActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
