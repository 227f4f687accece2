package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Modal progress spinner shown while a request runs. Built through LoadingDialogBuilder or
 * Builder; it is not dismissed by touches outside.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        FrameLayout content = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(content);
        setCanceledOnTouchOutside(false);
    }

    /** Builder used by BaseActivity. */
    public static class LoadingDialogBuilder {
        public final Context context;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LoadingDialog create() {
            return new LoadingDialog(context);
        }
    }

    /** Builder used by the media preview. */
    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog build() {
            return new LoadingDialog(context);
        }
    }
}
