package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.SkillBean;
import com.live.jk.broadcaster.views.fragment.SkillFragment;
import com.live.jk.net.ApiFactory;

import java.util.Collections;

/**
 * Presenter of an anchor's skill tab.
 */
public class SkillPresenter extends BasePresenter<SkillFragment> {

    public SkillPresenter(SkillFragment view) {
        super(view);
    }

    /**
     * Loads the skill of the user with the given id; the server answers with one skill, shown as
     * one row.
     */
    public void loadSkills(String userId) {
        ApiFactory.getInstance().skillList(userId, new BaseEntityObserver<SkillBean>() {
            @Override
            public void success(SkillBean data) {
                if (data != null) {
                    view.showSkills(Collections.singletonList(data));
                }
            }
        });
    }
}
