/*
 * Runnable that reports the stored permission outcome to PermissionRequest's callback by calling
 * onGranted or onDenied, and then clears that callback so it is no longer held.
 */
package unnamed;

// 根据授权结果回调，然后清除回调
public class PermissionCallbackRunnable implements Runnable{

    public PermissionCallbackRunnable(PermissionRequest.Listener listener){}

    @Override
    public void run() {
        if (PermissionRequest.isGranted()) {
            PermissionRequest.getCallback().onGranted();
        } else {
            PermissionRequest.getCallback().onDenied();
        }
        PermissionRequest.setCallback((PermissionRequest.Callback) null);
    }
}
