package unnamed;

import com.live.jk.baselibrary.baseUI.BaseFragment;

/**
 * Name under which most screens extend the MVP base fragment; all behaviour is in BaseFragment.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment<P> {
}
