// Stand-in for the ShanYan one-key login SDK's login page listener: the SDK is not served, and
// sign-in services are not rebuilt (see ShanYanSdk).
package unnamed;

/**
 * Told whether the login page opened: code 1000 when it did, a failure code otherwise.
 */
public interface LoginListener {
    void getOpenLoginAuthStatus(int code, String result);
}
