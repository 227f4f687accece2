/*
 * Runs pending binding work once, when a view is first attached to a window, and then removes
 * itself.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BindingAttachListener implements View.OnAttachStateChangeListener {

    @TargetApi(19)
    @Override public void onViewAttachedToWindow(View view) {
        ViewDataBinding binding = ViewDataBinding.a(view);
        ViewDataBinding.a(binding).run();
        // Removing itself here means later re-attachments of the same view do nothing.
        view.removeOnAttachStateChangeListener(this);
    }

    @Override public void onViewDetachedFromWindow(View view) {}
}
