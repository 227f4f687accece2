package unnamed;

public class SequentialTransitionListener extends TransitionCallbacks {
    public final AnimationRunner transition;

    /**
     * The set argument is not kept.
     */
    public SequentialTransitionListener(TransitionGroup set, AnimationRunner transition) {
        this.transition = transition;
    }

    @Override
    public void onTransitionFinished(AnimationRunner finished) {
        // Start the stored transition once the observed one has finished
        transition.play();
        // Removes itself, so the stored transition is played only once.
        finished.removeListener(this);
    }
}
