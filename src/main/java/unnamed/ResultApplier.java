/*
 * Hands a task's LottieResult to the task: a non-null value goes to notifySuccess, otherwise the
 * exception goes to notifyFailure. Nothing happens while the result is still null.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;

public class ResultApplier implements Runnable {
    public final AsyncResultTask task;

    public ResultApplier(AsyncResultTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (this.task.result == null) {
            return;
        }
        LottieResult result = this.task.result;
        if (result.getValue() != null) {
            this.task.notifySuccess(result.getValue());
            return;
        }
        this.task.notifyFailure(result.getException());
    }
}
