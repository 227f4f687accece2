package unnamed;

public class ProgressTracker extends TreeNode {
    public float progress = 0;

    @Override
    public void reset() {
        super.reset();
        progress = 0;
    }

    /**
     * The int is stored in a float field. In state 1 the node is deactivated before it is
     * activated again.
     */
    public void setProgress(int progress) {
        // Nothing to do when the node has left state 0 and the value is unchanged.
        if (state != 0 && this.progress == progress) {
            return;
        }
        this.progress = progress;
        if (state == 1) {
            deactivate();
        }
        activate();
    }

    /**
     * Sets state 2 directly, without activating or deactivating.
     */
    public void setFinished() {
        state = 2;
    }
}
