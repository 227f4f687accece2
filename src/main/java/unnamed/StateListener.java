package unnamed;

/**
 * Told by the drag helper of the upload grids how a drag of a media item goes, so the screen can
 * show its delete area.
 */
public interface StateListener {

    /** true while the dragged item is over the delete area, false once it leaves it. */
    void deleteState(boolean isDelete);

    /** true when a drag starts, false when it ends. */
    void dragState(boolean isStart);
}
