/*
 * Frame listener that forwards each onFrameAvailable event, with its Reader, unchanged to the
 * OuterHost owner.
 */
package unnamed;

public class ReaderListener implements Reader.FrameListener {
    public final OuterHost owner;

    public ReaderListener(OuterHost owner) {
        this.owner = owner;
    }

    @Override
    public void onFrameAvailable(Reader frameReader) {
        owner.onFrameAvailable(frameReader);
    }
}
