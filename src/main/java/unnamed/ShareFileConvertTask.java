/*
 * Runnable that creates one share file per create entity through ShareFileHelper, records each
 * background URL as a ShareFileEntity, then gives the list to the invite screen reached through
 * the observer's presenter.
 */
package unnamed;

import com.live.jk.mine.entity.CreateShareFileEntity;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.mine.views.activity.InviteActivity;

import java.util.List;

public class ShareFileConvertTask implements Runnable{

    public final List createEntities;
    public final List shareFiles;
    public final ShareBackgroundObserver presenter;

    public ShareFileConvertTask(ShareBackgroundObserver presenter, List createEntities, List shareFiles) {
        this.presenter = presenter;
        this.createEntities = createEntities;
        this.shareFiles = shareFiles;
    }

    @Override
    public void run() {
        for (CreateShareFileEntity create : (List<CreateShareFileEntity>) createEntities) {
            ShareFileHelper.createShareFile(create);
            shareFiles.add(new ShareFileEntity(create.getShareBackgroundUrl()));
        }
        ((InviteActivity) presenter.presenter.view).setShareFiles(shareFiles);
    }
}
