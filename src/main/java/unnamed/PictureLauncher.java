package unnamed;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Opens the picture selector. The picked media come back either to a callback or to the
 * activity's onActivityResult under the given request code.
 */
public class PictureLauncher {

    /** The selector for mimeType (PictureMimeType.ofImage, ofVideo, ...), up to maxCount items. */
    public static PictureSelectionModel select(Activity activity, int mimeType, int maxCount) {
        return PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(maxCount)
                .selectionMode(maxCount > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isGif(false);
    }

    /** Picks up to maxCount items of mimeType and hands them to callback. */
    public static void openGallery(Activity activity, int mimeType, int maxCount, OnResultCallbackListener<LocalMedia> callback) {
        select(activity, mimeType, maxCount).forResult(PictureConfig.CHOOSE_REQUEST, callback);
    }

    /** Picks up to maxCount items of mimeType, compressed if asked, for onActivityResult. */
    public static void openGallery(Activity activity, int maxCount, int mimeType, boolean compress, int requestCode) {
        select(activity, mimeType, maxCount).isCompress(compress).forResult(requestCode);
    }

    public static void openPicker(Activity activity, int mimeType, int maxCount, OnResultCallbackListener<LocalMedia> callback) {
        openGallery(activity, mimeType, maxCount, callback);
    }

    public static void openPicker(Activity activity, int mimeType, int maxCount, boolean compress, int requestCode) {
        select(activity, mimeType, maxCount).isCompress(compress).forResult(requestCode);
    }

    /** Picks one image for onActivityResult under requestCode. */
    public static void launch(Activity activity, int requestCode) {
        select(activity, PictureMimeType.ofImage(), 1).forResult(requestCode);
    }
}
