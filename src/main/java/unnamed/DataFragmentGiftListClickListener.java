/*
 * Forwards a debounced click to the fragment's gift-list handler. The binding argument is accepted
 * but not kept; only the fragment is stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.fragment.DataFragment;
import com.live.jk.broadcaster.views.fragment.DataFragment_ViewBinding;

public class DataFragmentGiftListClickListener extends DebouncingOnClickListener {
    public final DataFragment fragment;

    public DataFragmentGiftListClickListener(DataFragment_ViewBinding binding, DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickGiftList();
    }
}
