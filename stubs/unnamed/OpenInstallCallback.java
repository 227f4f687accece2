// Part of the stand-in for the OpenInstall SDK (see com.fm.openinstall.OpenInstall), which no
// registry serves; the app's code names its pieces in the unnamed package, so they stay here.
package unnamed;

/**
 * Receives the parameters this install came with, from OpenInstall.getInstall.
 */
public abstract class OpenInstallCallback {
    public abstract void onAppData(AppData appData);
}
