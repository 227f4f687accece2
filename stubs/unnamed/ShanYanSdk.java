// Stand-in for the ShanYan one-key login SDK (com.chuanglan), which no registry serves; a sign-in
// service is not rebuilt. A plain stand-in that lets the app's code run: initialising works, but
// no carrier can be asked for the phone number, so the phone-info pre-fetch fails and no login
// page opens.
package unnamed;

import android.content.Context;

/**
 * Entry point of the one-key login SDK.
 */
public class ShanYanSdk {
    /** Codes the app's listeners read: 1022 for a done init or phone-info pre-fetch. */
    private static final int CODE_INIT_SUCCESS = 1022;
    /** The app shows "未检测到sim卡" for this code. */
    private static final int CODE_NO_SIM = 1009;
    /** A code the app's listeners end the flow on without a message. */
    private static final int CODE_NOT_OPENED = 1011;

    private static final ShanYanSdk INSTANCE = new ShanYanSdk();

    private boolean initialised;
    private UiConfig uiConfig;

    public static ShanYanSdk getInstance() {
        return INSTANCE;
    }

    /** Initialising is local, so it always succeeds. */
    public void init(Context context, String appId, InitListener listener) {
        initialised = true;
        listener.getInitStatus(CODE_INIT_SUCCESS, "init success");
    }

    /** There is no carrier to ask: the pre-fetch fails as it does on a device without a SIM. */
    public void getPhoneInfo(PhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_NO_SIM, initialised ? "no sim card" : "not initialised");
    }

    /** Kept for the login page, which this stand-in never opens. */
    public void setUiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    /**
     * The login page can't be opened without the carrier's phone info: the open listener is told
     * so, and no login result follows.
     */
    public void openLoginAuth(boolean finishOnLogin, LoginListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(CODE_NOT_OPENED, "login page not opened");
    }

    /** No login page is ever open, so there is nothing to close. */
    public void finishAuthActivity() {
    }
}
