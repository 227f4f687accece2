/*
 * Makes a clickable span that was copied into accessibility text clickable again. A click is
 * turned into an accessibility action on the stored node, with the span id put into a Bundle under
 * a fixed key.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int spanId;

    public final AccessibilityNodeInfoCompat nodeInfo;

    public final int actionId;

    public AccessibilityClickableSpan(int originalClickableSpanId, AccessibilityNodeInfoCompat nodeInfoCompat,
                                      int clickableSpanActionId) {
        spanId = originalClickableSpanId;
        nodeInfo = nodeInfoCompat;
        actionId = clickableSpanActionId;
    }

    @Override
    public void onClick(View unused /* widget */) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        nodeInfo.performAction(actionId, arguments);
    }
}
