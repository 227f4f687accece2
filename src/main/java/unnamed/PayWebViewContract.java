package unnamed;

/**
 * Contract of the recharge web page (PayWebViewActivity): the page's prompts are answered through
 * it, and its listener is made with the activity.
 */
public interface PayWebViewContract {
    interface PayWebViewListener {
    }
}
