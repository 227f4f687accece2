/*
 * Presenter for the level screen that asks for the user's level as soon as it starts. The response
 * goes to a LevelObserver that holds this presenter.
 */
package unnamed;

import com.live.jk.mine.views.activity.LevelActivity;
import com.live.jk.net.ApiFactory;

public class LevelPresenter extends BasePresenter<LevelActivity> implements LevelContract {

    public LevelPresenter(LevelActivity view) {
        super(view);
    }

    public void loadUserLevel() {
        ApiFactory.getInstance().getUserLevel(new LevelObserver(this));
    }

    @Override
    public void start() {
        super.start();
        loadUserLevel();
    }
}
