/*
 * Presenter for the data fragment; it passes its view to the base presenter and adds no further
 * behaviour.
 */
package unnamed;

import com.live.jk.broadcaster.views.fragment.DataFragment;

public class DataFragmentPresenter extends BasePresenter<DataFragment> implements DataFragmentContract.Presenter {
    public DataFragmentPresenter(DataFragment view) {
        super(view);
    }


}
