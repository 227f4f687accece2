package unnamed;

import android.content.Context;

import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.manager.float_window.FloatWindowManager;

/**
 * Shows a queued banner through the same "showFloat" broadcast as the other floats.
 */
public class FloatWindowHelper {

    public void display(Context context, FloatWindowBean bean) {
        FloatWindowManager.getInstance().sendFloat(context, bean);
    }
}
