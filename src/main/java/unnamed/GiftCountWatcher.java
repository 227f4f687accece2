package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the gift dialog's count in step with its count field and the cursor at the end of it. An
 * empty field keeps the last count; sending then asks for at least 1.
 */
public class GiftCountWatcher implements TextWatcher {
    public final GiftDialogFragment dialog;

    public GiftCountWatcher(GiftDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            return;
        }
        GiftDialogFragment.setGiftCountStr(dialog, s.toString());
        GiftDialogFragment.getGiftCountEdit(dialog).setSelection(s.length());
    }
}
