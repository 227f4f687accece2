package unnamed;

import com.live.jk.mine.views.activity.MineDressUpActivity;

/**
 * Presenter of the dress-up screen. The screen itself requests nothing: its headwear and car
 * tabs load and apply their goods through their own presenters (ApplyPresenter,
 * MineCarPresenter) and report changes by event.
 */
public class MineDressUpPresenter extends BasePresenter<MineDressUpActivity> {

    public MineDressUpPresenter(MineDressUpActivity view) {
        super(view);
    }
}
