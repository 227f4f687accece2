/*
 * Implements the pay web view listener with no members of its own.
 */
package unnamed;

import com.live.jk.pay.PayWebViewActivity;

public class PayWebViewCallback implements PayWebViewContract.PayWebViewListener {
    public PayWebViewCallback(PayWebViewActivity activity) {
    }

}
