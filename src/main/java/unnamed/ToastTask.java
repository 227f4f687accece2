/*
 * Runnable that builds and shows a toast from ListenerHost's settings. It resets ListenerHost and
 * builds a toast for the text and duration. It then applies any configured text colour, text size,
 * offsets and gravity, and the style, to the message view before showing the toast.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

public final class ToastTask implements Runnable {

  public final CharSequence text;
  public final int duration;

  public ToastTask(CharSequence text, int duration) {
    this.text = text;
    this.duration = duration;
  }

  @SuppressLint("ShowToast")
  @Override
  public void run() {
    ListenerHost.reset();
    ListenerHost.setToast(ListenerHost.ToastBuilder.build(Utils.getApp(), text, duration));

    View toastView = ((ListenerHost.ToastContainer) ListenerHost.getContainer()).getView();
    // Without a view there is no message TextView to style, so the toast is neither styled nor
    // shown.
    if (toastView == null) {
      return;
    }
    TextView tvMessage = toastView.findViewById(android.R.id.message);
    // -16777217 means no custom text color
    if (ListenerHost.getTextColor() != -16777217) {
      tvMessage.setTextColor(ListenerHost.getTextColor());
    }
    if (ListenerHost.getTextSize() != -1) {
      tvMessage.setTextSize(ListenerHost.getTextSize());
    }
    // -1 marks each of x offset, y offset and gravity as unset. If any one is set, all three are
    // passed together, so the unset ones still arrive as -1.
    if (ListenerHost.getXOffset() != -1
            || ListenerHost.getYOffset() != -1
            || ListenerHost.getGravity() != -1) {
      ListenerHost.ToastPositioner container = ListenerHost.getContainer();
      int xOffset = ListenerHost.getXOffset();
      int yOffset = ListenerHost.getYOffset();
      int gravity = ListenerHost.getGravity();
      ((ListenerHost.ToastContainer) container).setOffsets(xOffset, yOffset, gravity);
    }

    ListenerHost.applyStyle(tvMessage);
    ListenerHost.getContainer().show();
  }
}
