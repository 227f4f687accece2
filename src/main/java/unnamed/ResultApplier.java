package unnamed;

public class ResultApplier implements Runnable {
    public final AsyncResultTask task;

    public ResultApplier(AsyncResultTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Without a result nothing is applied. A non-null value wins over the exception.
        if (AsyncResultTask.getResult(this.task) == null) {
            return;
        }
        LottieResult result = AsyncResultTask.getResult(this.task);
        if (result.getValue() != null) {
            AsyncResultTask.setValueFrom(this.task, result.getValue());
            return;
        }
        AsyncResultTask.setExceptionFrom(this.task, result.getException());
    }
}
