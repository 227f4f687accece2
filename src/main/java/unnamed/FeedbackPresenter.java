/*
 * Checks a feedback form and submits it through the API. Content and contact must both be
 * non-empty; each failure shows its own toast and stops. When images are present they are uploaded
 * first through the upload callback; otherwise the text goes straight to submitFeedback with no
 * image.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class FeedbackPresenter extends BasePresenter<FeedbackActivity> implements ViewCallbackBase {

    public FeedbackPresenter(FeedbackActivity feedbackActivity) {
        super(feedbackActivity);
    }

    @Override
    public void start() {
        super.start();
    }

    public void validateAndSubmit(String content, String contact, List<LocalMedia> images) {

        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请填写反馈内容");
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.show("请填写联系方式");
            return;
        }
        // images must not be null, because its size is read directly.
        if (images.size() > 0) {
            uploadMediaAndSubmit(content, contact, images);
        } else {
            // A text-only submission passes null for the image and always shows loading.
            submitFeedback(content, contact, null, true);
        }
    }


    public void uploadMediaAndSubmit(String content, String contact, List<LocalMedia> list) {
        CosManager.getInstance().upload(list, new FeedbackUploadCallback(this, content, contact));
    }


    /**
     * img carries the image value from the upload step, or null, and showLoading is handed to the
     * result callback.
     */
    public void submitFeedback(String content, String linkinfo, String img, boolean showLoading) {
        ApiFactory.getInstance().feedback(content, linkinfo, img,
                new FeedbackResultCallback(this, showLoading));
    }
}
