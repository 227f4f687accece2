/*
 * Presenter for the photo certification screen. It checks the chosen photos and then passes them
 * to CosManager for upload, with a PhotoUploadCallback tied to this presenter.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.mine.views.activity.PhotoCertActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CertPhotoPresenter extends BasePresenter<PhotoCertActivity> implements CertPresenterContract {
    public CertPhotoPresenter(PhotoCertActivity view) {
        super(view);
    }

    public void uploadCertPhotos(List<LocalMedia> photos) {
        // A null list and a list of fewer than 5 photos each show a toast and stop. For example, 4
        // photos never reach the upload.
        if (photos == null) {
            ToastUtil.show("请先添加照片信息");
            return;
        }
        if (photos.size() < 5) {
            ToastUtil.show("当前照片不足5张，请补充更多照片");
            return;
        }
        CosManager.getInstance().upload(photos, new PhotoUploadCallback(this));

    }
}
