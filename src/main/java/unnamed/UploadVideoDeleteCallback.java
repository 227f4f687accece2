package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.UploadVideoActivity;

/**
 * Shows the delete text of the upload grid while a tile is dragged, and tells the user whether
 * releasing the tile there deletes it.
 */
public class UploadVideoDeleteCallback implements StateListener {
    public final UploadVideoActivity activity;

    public UploadVideoDeleteCallback(UploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void deleteState(boolean isDelete) {
        activity.tvDelete.setText(isDelete ? "松手即可删除" : "拖到此处删除");
    }

    @Override
    public void dragState(boolean isStart) {
        activity.tvDelete.setVisibility(isStart ? View.VISIBLE : View.GONE);
    }
}
