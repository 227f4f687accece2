package unnamed;

import com.live.jk.widget.InputPwdDialog;
import com.live.jk.widget.verifyedittext.PhoneCode;

/**
 * Keeps the completed code as the dialog's password, which its confirm button hands on.
 */
public class InputPwdCompleteListener implements PhoneCode.OnVCodeCompleteListener {
    public final InputPwdDialog dialog;

    public InputPwdCompleteListener(InputPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(String code) {
        dialog.pwd = code;
    }
}
