/*
 * Item click handler for a picture grid that opens the PictureSelector preview matching the
 * clicked media: a video player, an audio player or an image gallery. It reads the adapter's
 * current data on each click, so the preview reflects the list at that moment.
 */
package unnamed;

import com.luck.picture.lib.listener.OnItemClickListener;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.live.jk.mine.entity.MediaHelper;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MediaItemClickListener implements OnItemClickListener {

    public Activity activity;
    public PicGridAdapter adapter;

    public MediaItemClickListener(Activity activity, PicGridAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View v, int position) {
        List<ServerLocalMedia> selectList = adapter.getData();
        // An empty list is ignored; a non-empty one still requires position to be in range.
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            String pictureType = media.getMimeType();
            // Maps the MIME string to PictureConfig's media type constants, which choose the
            // preview branch.
            int mediaType = PictureMimeType.getMimeType(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector
                            .create(activity)
                            .themeStyle(R.style.picture_Sina_style)
                            .externalPictureVideo(media.getPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    // 预览音频
                    PictureSelector
                            .create(activity)
                            .externalPictureAudio(media
                                    .getPath()
                                    .startsWith("content://") ? media
                                    .getAndroidQToPath() : media
                                    .getPath());
                    break;
                // Images and every other type open the gallery at the clicked position over the
                // whole list, converted to LocalMedia, locked to portrait and drawn with the app's
                // image engine.
                default:
                    // 预览图片
                    PictureSelector
                            .create(activity)
                            .themeStyle(R.style.picture_Sina_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(PictureImageEngine.getInstance())
                            .openExternalPreview(position, MediaHelper.getLocalMediaList(selectList));
                    break;
            }
        }
    }
}
