package unnamed;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One emoji of the emoji panel: the text that stands for it in a message (its filter, such as
 * "[smile]"), its picture and the size it is shown at. The picture is not kept when the emoji is
 * serialized.
 */
public class FaceEmoji implements Serializable {
    public String filter;
    public transient Bitmap icon;
    public int width;
    public int height;

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
