package unnamed;

/**
 * Where one tab sits in a navigator: its outer edges and the edges of its content.
 */
public class PageEntry {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }
}
