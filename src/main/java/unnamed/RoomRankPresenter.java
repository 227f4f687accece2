package unnamed;

import com.live.jk.broadcaster.views.activity.RoomRankActivity;

/**
 * Presenter of the room ranking screen. It requests nothing itself; the screen's child pages load
 * their own data.
 */
public class RoomRankPresenter extends BasePresenter<RoomRankActivity> {

    public RoomRankPresenter(RoomRankActivity view) {
        super(view);
    }
}
