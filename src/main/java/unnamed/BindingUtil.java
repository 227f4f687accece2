/*
 * Looks up the data binding for a root view, using a shared default component when the caller
 * passes none.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Returns the data binding already attached to a view.
 */
public class BindingUtil {
    public static LayoutBinderMapper mapper = new DataBinderMapperImpl();

    /**
     * Default component for the one-argument bind; it stays null unless something assigns this
     * public field.
     */
    public static DataBindingComponent bindingComponent = null;

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, bindingComponent);
    }

    /**
     * An existing binding found by getBinding is returned at once; a view whose tag is not a
     * String is rejected with IllegalArgumentException.
     */
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        } else {
            throw null;
        }
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.a(view);
    }
}
