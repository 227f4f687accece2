/*
 * Binds one Toolbar to a Runnable, so the overflow-menu request can be handed to anything that
 * runs Runnables.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * Calls the toolbar's showOverflowMenu() whenever run.
 */
public class ToolbarLayoutRunnable implements Runnable {
  public final Toolbar toolbar;

  public ToolbarLayoutRunnable(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void run() {
    toolbar.showOverflowMenu();
  }
}
