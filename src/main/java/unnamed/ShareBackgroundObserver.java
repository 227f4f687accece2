/*
 * Splits the share backgrounds returned for InvitePresenter into those that already have a local
 * share file and those that still need one built. Both lists then go to ShareFileConvertTask on a
 * new thread.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.CreateShareFileEntity;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.net.response.GetShareBackgroundResponse;

import java.util.ArrayList;
import java.util.List;

public class ShareBackgroundObserver extends BaseEntityObserver<GetShareBackgroundResponse> {

    public final InvitePresenter presenter;

    public ShareBackgroundObserver(InvitePresenter invitePresenter) {
        presenter = invitePresenter;
    }

    @Override
    public void success(GetShareBackgroundResponse response) {
        // A null response ends here: no lists are built and no thread is started.
        if (response == null) {
            return;
        }
        List<ShareFileEntity> shareFileEntities = new ArrayList<>();
        List<CreateShareFileEntity> createShareFileEntities = new ArrayList<>();
        String[] background = response.getBackground();
        for (String s : background) {
            // The cache path is computed for every background but is used only by entries that
            // still have to be created.
            String shareLocalPath = FileCacheUtil.getCachePath(s, "share");
            // Backgrounds without a local share file still have to be created
            if (!FileCacheUtil.shareFileExists(s)) {
                // Each new entry carries the background, its target path and the presenter's share
                // URL, nickname and user number.
                createShareFileEntities.add(new CreateShareFileEntity(s, shareLocalPath, InvitePresenter.getShareUrl(presenter), InvitePresenter.getNickName(presenter), InvitePresenter.getUserNum(presenter)));
            } else {
                shareFileEntities.add(new ShareFileEntity(s));
            }
        }
        // The conversion runs on a separate thread, and this observer is passed to it along with
        // both lists.
        new Thread(new ShareFileConvertTask(this, createShareFileEntities, shareFileEntities)).start();
    }
}
