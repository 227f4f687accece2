/*
 * When run, asks the host whether the first facing is ready. If it is, the host's task runs; if
 * not, the second facing is handed to TaskHost.fallback.
 */
package unnamed;

public class ConditionalRunnable implements Runnable {
  public final TaskHost owner;
  public final Facing first;
  public final Facing second;

  public ConditionalRunnable(TaskHost taskHost, Facing first, Facing second) {
    owner = taskHost;
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    if(owner.isReady(first)) {
      owner.runTask();
      return;
    }

    TaskHost.fallback(owner, second);
  }
}
