/*
 * Chains two key listeners. Each dialog key event goes first to the owner, whose result is
 * ignored, and then to the delegate, whose return value alone decides whether the event is
 * handled.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class ChainedKeyListener implements DialogInterface.OnKeyListener {
  public final KeyHandler owner;
  public final DialogInterface.OnKeyListener delegate;

  public ChainedKeyListener(KeyHandler keyHandler, DialogInterface.OnKeyListener listener) {
    owner = keyHandler;
    delegate = listener;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int i, KeyEvent event) {
    owner.onKey(dialog, i, event);
    return delegate.onKey(dialog, i, event);
  }
}
