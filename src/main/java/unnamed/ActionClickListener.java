package unnamed;

import android.view.View;

public class ActionClickListener implements View.OnClickListener{
    public final ButtonBarDialogBuilder host;

    public ActionClickListener(ButtonBarDialogBuilder  host) {
        this.host = host;
    }

    /**
     * The dialog closes first, then onClose runs, on every click.
     */
    public void onClick(View view) {
        this.host.dismissDialog();
        this.host.onClose();
    }

}
