package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.live.jk.mine.views.activity.UploadPictureActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Presenter of the picture upload screen: uploads picked pictures to storage and registers each
 * with the server, removes one, and saves the order of all of them.
 */
public class UploadPicturePresenter extends BasePresenter<UploadPictureActivity> {

    public UploadPicturePresenter(UploadPictureActivity view) {
        super(view);
    }

    /**
     * Uploads the picked pictures one after another. CosManager empties the list it is given, so
     * a copy is kept; the URLs come back in pick order, joined by "|", and each is registered as
     * a picture (type "0") together with the picture it came from.
     */
    public void uploadImages(List<LocalMedia> selectList) {
        final List<LocalMedia> picked = new ArrayList<>(selectList);
        CosManager.getInstance().upload(selectList, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void uploadSuccess(String urls) {
                String[] urlArray = urls.split("\\|");
                for (int i = 0; i < urlArray.length && i < picked.size(); i++) {
                    ApiFactory.getInstance().uploadVideoImg(urlArray[i], "0",
                            new UploadVideoObserver(UploadPicturePresenter.this, Collections.singletonList(picked.get(i)), urlArray[i]));
                }
            }

            /** CosManager has already shown the failure toast. */
            @Override
            public void error() {
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    /**
     * Deletes the picture on the server, then drops its tile at the given position.
     */
    public void removeImage(int position, String serverId) {
        ApiFactory.getInstance().deleteVideoImg(serverId, new BaseObserver() {
            @Override
            public void success() {
                view.removeMediaAt(position);
            }
        });
    }

    /**
     * Sends the order of all pictures in one request: each server id maps to its 1-based
     * position, e.g. ids [a, b] give {"a":"1","b":"2"}.
     */
    public void rankImages(List<ServerLocalMedia> serverList) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < serverList.size(); i++) {
            map.put(serverList.get(i).getServerId(), String.valueOf(i + 1));
        }
        ApiFactory.getInstance().rankVideoImg(GsonHelper.getGson().toJson(map), new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                view.showSubmitSuccess();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
