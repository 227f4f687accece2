package unnamed;

import com.live.jk.broadcaster.entity.FloatWindowBean;

/**
 * Bookkeeping of the banner queue for FloatWindowTask: the displayed bean becomes the one the
 * queue waits on.
 */
public class FloatWindowManager {

    public static void handle(FloatWindowBean bean) {
        FloatWindowQueue.setShowing(bean);
    }
}
