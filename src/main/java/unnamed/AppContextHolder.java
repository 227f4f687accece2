/*
 * A static Context slot: setAppContext replaces it, getAppContext returns it, and it stays null
 * until set.
 */
package unnamed;

import android.content.Context;

public class AppContextHolder {
  public static Context appContext;
  public static void setAppContext(Context appContext) {
    AppContextHolder.appContext = appContext;
  }
  public static Context getAppContext() {
    return appContext;
  }
}
