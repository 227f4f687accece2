// Stand-in for the ShanYan one-key login SDK's login result listener: the SDK is not served, and
// sign-in services are not rebuilt (see ShanYanSdk).
package unnamed;

/**
 * Told the result of a one-key login: code 1000 with the token JSON, or a failure code.
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
