package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.single.views.OneToOneEndActivity;
import com.live.ngjk.R;

/**
 * Unfollow from the call end screen: on success the following flag is cleared and the icon shows
 * the not-followed state. Nothing changes on failure.
 */
public class CancelAttentionCallback2 extends BaseObserver {
    public final OneToOneEndActivity activity;

    public CancelAttentionCallback2(OneToOneEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        activity.following = false;
        activity.attentionImg.setImageResource(R.drawable.ic_unattention);
    }
}
