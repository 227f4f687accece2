package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * Taps on one emoji page. In mode 0 the last cell is the delete key; empty padding cells do
 * nothing. A tapped emoji goes to the listener and to the front of the recent faces.
 */
public class FaceItemClickListener implements AdapterView.OnItemClickListener {
    public final FaceFragment fragment;
    public final List<FaceEmoji> emojis;

    public FaceItemClickListener(FaceFragment fragment, List<FaceEmoji> emojis) {
        this.fragment = fragment;
        this.emojis = emojis;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.listener == null) {
            return;
        }
        if (fragment.mode == 0 && position == emojis.size() - 1) {
            fragment.listener.onEmojiDelete();
            return;
        }
        FaceEmoji emoji = emojis.get(position);
        if (emoji == null) {
            return;
        }
        fragment.listener.onEmojiClick(emoji);
        // recentFaces stays null when reading the stored list failed.
        // Stored faces are copies, so an earlier entry is matched by its filter text.
        if (fragment.recentFaces != null) {
            fragment.recentFaces.removeIf(face -> face != null && TextUtils.equals(face.getFilter(), emoji.getFilter()));
            fragment.recentFaces.add(0, emoji);
        }
    }
}
