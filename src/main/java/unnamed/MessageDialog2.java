/*
 * Shows a message dialog with an OK button and, on request, a cancel button and a divider; touches
 * outside it do not close it. The constructor inflates the layout, finds the views, wires the
 * cancel button and a pre-draw listener on the message, and hides the cancel parts for a
 * one-button dialog. Callers then set the text and the OK handler.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.live.ngjk.R;

public class MessageDialog2 extends Dialog {
    public String message;
    public View.OnClickListener cancelListener;

    public TextView messageView;

    public TextView okButton;
    public TextView cancelButton;
    public boolean hasTwoButtons;

    public View divider;

    public MessageDialog2(Context context, boolean hasTwoButton) {
        super(context, R.style.custom_dialog);
        this.hasTwoButtons = hasTwoButton;

        // The content view must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.bind_phone_dialog_message);

        messageView = (TextView) findViewById(R.id.tv_message);
        TextView title = (TextView) findViewById(R.id.tv_tile);
        setCanceledOnTouchOutside(false);

        // initViews attaches its pre-draw listener to messageView, so messageView must be found
        // first.
        initViews();
        // The message field is still null at this point, so this clears the text.
        setMessage(message);
    }

    /**
     * Writes to the same message view as setMessage but does not store the text in the message
     * field.
     */
    public void setMessageTitle(String message) {
        messageView.setText(message);
    }

    public void setMessage(String message) {
        this.message = message;
        messageView.setText(message);
    }

    public void setCancelText(String message) {
        cancelButton.setText(message);
    }

    public final void initViews() {
        okButton = (TextView) findViewById(R.id.tv_ok);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);

        cancelButton.setOnClickListener(new DialogCancelListener(MessageDialog2.this));

        messageView.getViewTreeObserver().addOnPreDrawListener(new DialogPreDrawListener(MessageDialog2.this));

        divider = findViewById(R.id.line);

        if (!this.hasTwoButtons) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    public void setOnClickOkListener(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
    }

    /**
     * Only stores the listener; the cancel button keeps the DialogCancelListener set in initViews.
     */
    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }
}
