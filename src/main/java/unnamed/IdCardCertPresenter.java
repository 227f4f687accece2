/*
 * Validates three ID card pictures, saves them as a list in preferences, and uploads that list
 * through CosManager.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class IdCardCertPresenter extends BasePresenter<IdCardCertActivity> implements IdCardCertContract {
    public IdCardCertPresenter(IdCardCertActivity mView) {
        super(mView);
    }

    /**
     * Checks front, back and in-hand pictures in that order; the first null one gets a toast and
     * returns, so each call reports one missing picture.
     */
    public void uploadIdCardImages(LocalMedia frontPic, LocalMedia backPic, LocalMedia inHandPic) {
        if (frontPic == null) {
            ToastUtils.show("请添加身份证正面照片");
            return;
        }
        if (backPic == null) {
            ToastUtils.show("请添加身份反面照片");
            return;
        }
        if (inHandPic == null) {
            ToastUtils.show("请添加手持身份正面照片");
            return;
        }
        List<LocalMedia> list = new ArrayList<>();
        list.add(frontPic);
        list.add(backPic);
        list.add(inHandPic);
        // Saved in front, back, in-hand order before the upload starts.
        PreferenceHelper.getInstance().put("local_media_list", list);
        CosManager.getInstance().upload(list, new UploadCallback2(this));
    }

}
