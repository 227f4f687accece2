/*
 * Contract for a view that accepts one VCodeCompleteListener; the nested listener interface
 * declares no methods.
 */
package unnamed;

public interface VCodeView {
    void setOnVCodeCompleteListener(VCodeCompleteListener completeListener);

    public interface VCodeCompleteListener {
    }
}
