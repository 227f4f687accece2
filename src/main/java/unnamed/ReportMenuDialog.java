/*
 * At construction, one centered row per preset reason is added to the type layout, and the other
 * and cancel rows are wired. The window is sized in onCreate. A single listener field, which any
 * of three setters can fill, receives the choice.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.ngjk.R;

/**
 * Bottom menu of report reasons. A preset reason goes to the listener's clickType, "other" to its
 * clickOther; the dialog closes first in both cases.
 */
public class ReportMenuDialog extends Dialog {
    /**
     * Preset reasons; the chosen one is sent to the server as the report type.
     */
    public static final String[] REPORT_TYPES = {"色情低俗", "政治敏感", "广告骚扰", "辱骂攻击", "欺诈骗钱"};

    public Context context;
    public DialogListenerBase listener;

    public ReportMenuDialog(Context context) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        setContentView(R.layout.layout_report_menu_dialog);
        LinearLayout typeLayout = findViewById(R.id.ll_report_type);
        for (final String type : REPORT_TYPES) {
            TextView item = new TextView(context);
            item.setText(type);
            item.setGravity(Gravity.CENTER);
            // 14 dp turned into pixels with the screen density; e.g. density 3 gives 42 px above
            // and below each row.
            int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
            item.setPadding(0, padding, 0, padding);
            // The lambda captures this loop pass's type, so each row reports its own reason rather
            // than the last one in the array.
            item.setOnClickListener(v -> {
                dismiss();
                // With no listener set, a tap only closes the menu.
                if (listener != null) {
                    listener.clickType(type);
                }
            });
            typeLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        findViewById(R.id.tv_report_other).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.clickOther();
            }
        });
        // Cancel closes without calling the listener.
        findViewById(R.id.tv_report_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * These three setters write the same field, so whichever was called last decides who gets the
     * choice.
     */
    public void setCallback(DialogListenerBase listener) {
        this.listener = listener;
    }

    public void setDialogListener(DialogListenerBase listener) {
        this.listener = listener;
    }

    public void setListener(DialogListenerBase listener) {
        this.listener = listener;
    }

    /**
     * Full width at the bottom of the screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The screen width in pixels; the window's own width would otherwise follow the layout and
        // the dialog style.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // A tap outside closes the dialog the same way cancel does, with no listener call.
        setCanceledOnTouchOutside(true);
    }
}
