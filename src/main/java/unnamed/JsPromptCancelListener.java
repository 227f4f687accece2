/*
 * Dialog button handler that cancels a pending JavaScript prompt in the web view.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

/**
 * 取消提示
 */
public class JsPromptCancelListener implements DialogInterface.OnClickListener {

    public final JsPromptResult jsPromptResult;

    public JsPromptCancelListener(PayWebViewContract contract, JsPromptResult result) {
        jsPromptResult = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelling resolves the prompt so the page does not keep waiting for an answer.
        jsPromptResult.cancel();
    }
}
