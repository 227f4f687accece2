/*
 * Network observer, built from a heartbeat timer, whose success callback does nothing. Other
 * callbacks keep BaseObserver's handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class NoOpCompletionObserver extends BaseObserver {
  public NoOpCompletionObserver(HeartbeatTimer timer) {
  }

  @Override
  public void success() {
    // 此处无具体业务逻辑
  }
}
