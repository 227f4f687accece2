/*
 * Click handler that calls dismiss on the confirm dialog it was given, once per click.
 */
package unnamed;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
  public final ConfirmDialog dialog;

  public DismissClickListener(ConfirmDialog confirmDialog) {
    dialog = confirmDialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
