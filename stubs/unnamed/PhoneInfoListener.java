// Stand-in for the ShanYan one-key login SDK's phone-info listener: the SDK is not served, and
// sign-in services are not rebuilt (see ShanYanSdk).
package unnamed;

/**
 * Told the result of pre-fetching the carrier's phone info: code 1022 when it was fetched.
 */
public interface PhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
