package unnamed;

import android.view.View;

public class ActionClickListener implements View.OnClickListener{
    public final ButtonBarDialogBuilder host;

    public ActionClickListener(ButtonBarDialogBuilder  host) {
        this.host = host;
    }

    /**
     * The action runs first, then onClose, on every click.
     */
    public void onClick(View view) {
        this.host.handleAction();
        this.host.onClose();
    }

}
