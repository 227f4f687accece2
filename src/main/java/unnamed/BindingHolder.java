/*
 * Fixes BaseBinding's type parameters to Object, ViewDataBinding and Void, and adds nothing else.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public final class BindingHolder extends BaseBinding<Object, ViewDataBinding, Void> {
}
