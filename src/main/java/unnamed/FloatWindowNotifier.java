package unnamed;

import com.live.jk.broadcaster.entity.FloatWindowBean;

/**
 * Tells the banner queue that a banner is going away.
 */
public class FloatWindowNotifier {

    public static void notifyDismissed(FloatWindowBean bean) {
        FloatWindowQueue.onDismissed(bean);
    }
}
