package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Notice that the request observers show when the server answers 40005: a fixed text chosen by
 * type and an OK button that closes it.
 */
public class TipDialog extends AlertDialog {
    /** Texts by type. */
    public static final String[] TIPS = {"当前账号暂时无法进行此操作，请联系客服"};

    public TipDialog(Context context, int type) {
        super(context);
        setMessage(TIPS[type]);
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
    }
}
