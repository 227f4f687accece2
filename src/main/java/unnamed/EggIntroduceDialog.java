/*
 * Inflates the introduction layout for the dialog's content and wires its close icon, so the user
 * can dismiss it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.live.ngjk.R;

/**
 * Dialog with the smash-egg introduction text; the close icon dismisses it.
 */
public class EggIntroduceDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view into its own
        // window.
        View view = inflater.inflate(R.layout.egg_introduce_dialog, container, false);
        view.findViewById(R.id.ic_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
