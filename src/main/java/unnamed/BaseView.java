package unnamed;

/**
 * Common supertype of the view side of every contract, bound to the presenter type that drives
 * the view. BaseActivity and BaseFragment implement it.
 *
 * @param <P> the presenter of the view
 */
public interface BaseView<P> {
}
