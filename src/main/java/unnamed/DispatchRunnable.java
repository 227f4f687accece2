/*
 * Runnable that, when run, passes the wrapped task's value to that task's target through dispatch.
 */
package unnamed;

public class DispatchRunnable implements Runnable
{
    public final OuterTask mTask;

    public DispatchRunnable(OuterTask task)
    {
        mTask = task;
    }

    @Override
    public void run()
    {
        mTask.target.dispatch(mTask.value);
    }
}
