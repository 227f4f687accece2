package unnamed;

import com.live.jk.mine.views.fragment.MineDressUpFragment;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the owned-headwear list of the dress-up screen: loads the user's headwears and
 * puts one on or takes it off.
 */
public class ApplyPresenter extends BasePresenter<MineDressUpFragment> {

    public ApplyPresenter(MineDressUpFragment view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        loadHeadwears();
    }

    public void loadHeadwears() {
        ApiFactory.getInstance().getLiveUSerGetHeadWear(new UserHeadWearObserver(this));
    }

    /**
     * Uses the owned goods item with the given id; action "apply" puts it on, "cancel" takes it
     * off, and ApplyActionObserver shows or hides the take-off button to match.
     */
    public void useGoods(String id, String type, String action) {
        ApiFactory.getInstance().getLiveUserUseGoods(id, type, action, new ApplyActionObserver(this, action));
    }
}
