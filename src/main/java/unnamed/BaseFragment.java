package unnamed;

/**
 * Another name of the MVP base fragment, used by the home record page; all behaviour is in
 * com.live.jk.baselibrary.baseUI.BaseFragment.
 */
public abstract class BaseFragment<P extends BasePresenter> extends com.live.jk.baselibrary.baseUI.BaseFragment<P> {
}
