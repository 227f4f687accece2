/*
 * When the follow request succeeds, marks the end-of-call activity as following and sets its
 * attention image to the ic_attention drawable.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.single.views.OneToOneEndActivity;
import com.live.ngjk.R;

public class OneToOneEndObserver extends BaseObserver {
    public final OneToOneEndActivity activity;

    public OneToOneEndObserver(OneToOneEndActivity target) {
        this.activity = target;
    }

    @Override
    public void success() {
        OneToOneEndActivity.setFollowing(activity, true);
        OneToOneEndActivity.getAttentionImg(activity).setImageResource(R.drawable.ic_attention);
    }
}
