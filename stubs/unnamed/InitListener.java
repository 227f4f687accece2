// Stand-in for the ShanYan one-key login SDK's init listener: the SDK is not served, and sign-in
// services are not rebuilt (see ShanYanSdk).
package unnamed;

/**
 * Told the result of initialising the SDK: code 1022 when it is ready.
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
