package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.live.jk.widget.PurchaseHammerDialog;

/**
 * Keeps the hammer dialog's total in step with a typed count: total = typed count * price, e.g.
 * "12" at price 20 shows 240. dialog.count is left alone; only the plus and minus buttons change
 * it. An empty field leaves the total as it was.
 */
public class HammerCountWatcher implements TextWatcher {
    public final PurchaseHammerDialog dialog;

    public HammerCountWatcher(PurchaseHammerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (text.isEmpty()) {
            return;
        }
        dialog.totalCoinView.setText(Integer.parseInt(text) * dialog.price + "");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
