/*
 * A one-shot timer task that shows a float window for the stored bean, hands the bean to
 * FloatWindowManager and then cancels itself.
 */
package unnamed;

import android.content.Context;

import com.live.jk.broadcaster.entity.FloatWindowBean;

import java.util.TimerTask;

public class FloatWindowTask extends TimerTask {

    public Context context;
    public FloatWindowBean bean;

    public FloatWindowHelper helper = new FloatWindowHelper();

    /**
     * Stores the context and bean that run uses; the delay argument is not kept.
     */
    public void setup(Context context, FloatWindowBean bean, long delay) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void run() {
        helper.display(context, bean);
        FloatWindowManager.handle(bean);
        this.cancel();
    }

}
