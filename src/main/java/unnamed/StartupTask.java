/*
 * When run, clears the stored "uuid" to an empty string and resets the shared sequence to 0. It
 * then raises the current thread's priority and records the session id with both uptime and
 * wall-clock timestamps.
 */
package unnamed;

import android.os.SystemClock;

public class StartupTask implements Runnable {
  public final LoginController owner;
  public final int sessionId;

  public StartupTask(LoginController loginController, int sessionId) {
    owner = loginController;
    this.sessionId = sessionId;
  }

  @Override
  public void run() {
    LoginPrefs.putString(LoginController.getPrefs(owner), "uuid", "");
    AuthState.sequence.set(0);
    // -20 is the most favourable nice value that Process accepts.
    android.os.Process.setThreadPriority(-20);
    TimeTracker.getInstance().record(sessionId, SystemClock.uptimeMillis(), System.currentTimeMillis());
  }
}
