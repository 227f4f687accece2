package unnamed;

import android.view.View;

import com.live.jk.widget.SingleMenuDialog;

/**
 * The room menu's heart-value entry: hands the tap to the menu's callback, which opens the heart
 * value list.
 */
public class HeartValueListener implements View.OnClickListener {
    public final SingleMenuDialog dialog;

    public HeartValueListener(SingleMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SingleMenuDialog.getCallBack(dialog).heartValue();
    }
}
