/*
 * The typed text is kept in one EditText, and a single reporter field, which five setters can
 * fill, receives the result. Confirm trims the text, stops on empty, otherwise dismisses and
 * reports. Cancel just dismisses. In onCreate the window is sized to a share of the screen width
 * and centered.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.live.ngjk.R;

/**
 * Report with a reason typed by the user. Confirm hands the type "其他" and the text to the
 * reporter and closes; an empty text only shows a toast.
 */
public class ReportOtherDialog extends Dialog {
    /**
     * Type sent with every free-text report, in place of one of ReportMenuDialog's preset reasons.
     */
    public static final String TYPE_OTHER = "其他";

    public Context context;
    public EditText contentEdit;
    public OtherReporter reporter;

    public ReportOtherDialog(Context context) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        setContentView(R.layout.layout_report_other_dialog);
        contentEdit = findViewById(R.id.et_report_content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Trimmed first, so text of only spaces counts as empty and leaves the dialog open
            // with its toast.
            String content = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入举报内容");
                return;
            }
            // Dismissed before reporting, so the dialog closes even when no reporter is set.
            dismiss();
            if (reporter != null) {
                reporter.reportOther(TYPE_OTHER, content);
            }
        });
    }

    /**
     * All five setters write the same field; the last call decides who receives the report.
     */
    public void setListener(OtherReporter reporter) {
        this.reporter = reporter;
    }

    public void setOtherReporter(OtherReporter reporter) {
        this.reporter = reporter;
    }

    public void setOnReportListener(OtherReporter reporter) {
        this.reporter = reporter;
    }

    public void setCallback(OtherReporter reporter) {
        this.reporter = reporter;
    }

    public void setReportCallback(OtherReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // 80% of the screen width, e.g. 1080 px wide gives 864 px.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }
}
