/*
 * Handles the upload video screen's media. Selected files go to storage through CosManager, each
 * stored file is registered with the server, entries are deleted by server id, and their order is
 * sent as a JSON map from server id to 1-based position. VideoUploadCallback receives its own list
 * of the selected items.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.live.jk.mine.views.activity.UploadVideoActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class UploadVideoPresenter extends BasePresenter<UploadVideoActivity> implements UploadVideoContract {


    public UploadVideoPresenter(UploadVideoActivity view) {
        super(view);
    }

    public void uploadVideos(List<LocalMedia> selectedList) {

        // Builds a new list with the same LocalMedia references, so the callback holds a list that
        // later changes to the caller's list do not affect.
        List<LocalMedia> uploadList = new ArrayList<>();
        for (LocalMedia selectMedia : selectedList) {
            uploadList.add(selectMedia);
        }
        CosManager.getInstance().upload(selectedList,
                new VideoUploadCallback(this, uploadList));
    }

    public void saveVideoImg(List<LocalMedia> uploadList, String localPath) {
        // The observer keeps both the batch and the local path it is saving.
        ApiFactory.getInstance().uploadVideoImg(localPath, "1", new VideoImgUploadObserver(this, uploadList, localPath));
    }

    public void removeImage(int i, String serverId) {
        // The list index is given to the observer alongside the server request.
        ApiFactory.getInstance().deleteVideoImg(serverId, new VideoImgDeleteObserver(this, i));
    }

    public void rankImages(List<ServerLocalMedia> serverList) {

        // LinkedHashMap keeps insertion order, so the JSON lists ids in screen order. A repeated
        // id keeps its first slot but takes the later position.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < serverList.size(); i++) {
            ServerLocalMedia serverLocalMedia = serverList.get(i);
            // Positions are 1-based strings: for items with ids a and b the map becomes
            // {"a":"1","b":"2"}.
            map.put(serverLocalMedia.getServerId(), String.valueOf(i + 1));
        }

        String positions = GsonHelper.getGson().toJson(map);

        ApiFactory.getInstance().rankVideoImg(positions, new LoadingObserver(this));

    }


}
