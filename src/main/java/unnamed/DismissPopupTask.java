/*
 * Dismisses the controller's popup, but only when it exists and is showing. Messages with what 1
 * are removed from the controller's handler first, so they are not delivered later. Any exception
 * is passed to ErrorLogger and is not rethrown.
 */
package unnamed;

public class DismissPopupTask implements Runnable {
    public final PopupController controller;

    public DismissPopupTask(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (PopupController.getPopup(this.controller) != null && PopupController.getPopup(this.controller).isShowing()) {
            try {
                PopupController.getHandler(this.controller).removeMessages(1);
                PopupController.getPopup(this.controller).dismiss();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }
}
