// Part of the stand-in for the OpenInstall SDK (see com.fm.openinstall.OpenInstall), which no
// registry serves; the app's code names its pieces in the unnamed package, so they stay here.
package unnamed;

/**
 * Receives the parameters of the link that woke the app up, from OpenInstall.getWakeUp.
 */
public abstract class WakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
