/*
 * Debounced click handler, built by the view binding, that calls the activity's filter method on
 * click; the binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.mine.views.activity.SkinCareActivity_ViewBinding;

public class SkinCareFilterClickListener extends DebouncingOnClickListener {

    public final SkinCareActivity activity;

    public SkinCareFilterClickListener(SkinCareActivity_ViewBinding skinCareActivity_ViewBinding, SkinCareActivity skinCareActivity) {
        this.activity = skinCareActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.filter();
    }
}
