/*
 * Runnable that delivers an auth result code and message to the LoginController's open-login
 * listener.
 */
package unnamed;

public class OpenLoginAuthStatusTask implements Runnable {
    public final LoginController owner;
    public final int resultCode;
    public final String resultMessage;

    public OpenLoginAuthStatusTask(LoginController owner, int resultCode, String resultMessage) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    @Override
    public void run() {
        if (LoginController.getOpenLoginListener(owner) != null) {
            LoginController.getOpenLoginListener(owner).getOpenLoginAuthStatus(this.resultCode, this.resultMessage);
            // Clearing the listener after the call means a later task for the same controller
            // finds null and reports nothing.
            LoginController.setOpenLoginListener(owner, (OpenLoginAuthCallback) null);
        }
    }
}
