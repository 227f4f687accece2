package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.live.jk.net.response.InteractionResponse;
import com.live.jk.widget.InteractionPagerLayout;
import com.live.ngjk.R;

import java.util.List;

/**
 * Bottom dialog listing the room interactions in a paged grid. A tap on one is reported to the
 * listener, which sends it and dismisses the dialog. Data and listener are set before show.
 */
public class InteractionDialog extends DialogFragment {
    public List<InteractionResponse.DataBean> data;
    public InteractionPagerLayout.InteractionPagerListener listener;
    public InteractionPagerLayout pagerLayout;

    public void setData(List<InteractionResponse.DataBean> data) {
        this.data = data;
    }

    public void setListener(InteractionPagerLayout.InteractionPagerListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setListener.
     */
    public void setCallback(InteractionPagerLayout.InteractionPagerListener listener) {
        setListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_interaction, container, false);
        pagerLayout = view.findViewById(R.id.interaction_layout);
        pagerLayout.setData(data, listener);
        return view;
    }

    /**
     * Full width at the bottom of the screen, as the gift dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }
}
