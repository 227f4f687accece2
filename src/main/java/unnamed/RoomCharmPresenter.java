package unnamed;

import com.live.jk.broadcaster.views.fragment.RoomCharmFragment;

/**
 * Presenter of the room charm ranking tabs. It requests nothing itself; the screen's child pages
 * load their own data.
 */
public class RoomCharmPresenter extends BasePresenter<RoomCharmFragment> {

    public RoomCharmPresenter(RoomCharmFragment view) {
        super(view);
    }
}
