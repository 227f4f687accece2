/*
 * Empty implementation of ViewDataBinding.a that declares no members.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public final class EmptyBindingListener implements ViewDataBinding.a {
}
