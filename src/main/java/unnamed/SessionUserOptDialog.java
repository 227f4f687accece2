package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.live.ngjk.R;

/**
 * Options for the chat partner, opened from the session title's more button: report or
 * blacklist. Each choice closes the dialog before it reaches the callback; cancel only closes it.
 */
public class SessionUserOptDialog extends DialogFragment {

    public OptCallback callback;

    public void setCallback(OptCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_session_user_opt_dialog, container, false);
        view.findViewById(R.id.tv_report).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.report();
            }
        });
        view.findViewById(R.id.tv_black).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.addBlacklist();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * The two choices of the dialog.
     */
    public interface OptCallback {
        void report();

        void addBlacklist();
    }
}
