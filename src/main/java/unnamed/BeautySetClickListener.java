/*
 * Debounced click handler that forwards each accepted click to SkinCareActivity.beautySet; the
 * view binding argument is taken by the constructor but not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.mine.views.activity.SkinCareActivity_ViewBinding;

public class BeautySetClickListener extends DebouncingOnClickListener {
    public final SkinCareActivity activity;

    public BeautySetClickListener(SkinCareActivity_ViewBinding viewBinding, SkinCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.beautySet();
    }
}
