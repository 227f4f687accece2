/*
 * Passes the fixed value to the drawable's b each time a is called; the composition argument is
 * ignored.
 */
package unnamed;

public class CompositionLayerListener implements Rr.a {
    public final Rr drawable;
    public final int value;

    public CompositionLayerListener(Rr drawable, int value) {
        this.drawable = drawable;
        this.value = value;
    }

    @Override
    public void a(ur composition) {
        this.drawable.b(this.value);
    }
}
