/*
 * Runnable that delivers a one-key login result code and message to the LoginController's one-key
 * listener.
 */
package unnamed;

public class OneKeyLoginStatusTask implements Runnable {
    public final LoginController owner;
    public final int resultCode;
    public final String resultMessage;

    public OneKeyLoginStatusTask(LoginController owner, int resultCode, String resultMessage) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    @Override
    public void run() {
        if (LoginController.getOneKeyListener(owner) != null) {
            LoginController.getOneKeyListener(owner).getOneKeyLoginStatus(resultCode, resultMessage);
            // The button is made clickable again only when a listener existed; with none, it stays
            // as it was.
            LoginController.getLoginButton(owner).setClickable(true);
        }
    }
}
