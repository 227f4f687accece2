/*
 * Composite animation runner that groups child runners and plays them either all at once or one
 * after another. Settings made on the set, such as duration, interpolator, path motion,
 * propagation, epicenter and targets, are pushed to the children already added. The flag bits
 * record which settings to copy onto children added later. When the set runs, one shared listener
 * on every child starts the set at the first child start and ends it when the pending count
 * reaches zero. In sequential order, each child is also chained to the next by a listener.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet extends AnimationRunner {
    /**
     * Each bit of transitionFlags records that one shared setting was made on the set, so
     * addTransition can copy it to later children.
     */
    private static final int FLAG_CHANGE_EPICENTER        = 0b1000;
    private static final int FLAG_CHANGE_INTERPOLATOR     = 0b0001;
    private static final int FLAG_CHANGE_PATH_MOTION      = 0b0100;
    private static final int FLAG_CHANGE_PROPAGATION      = 0b0010;
    /**
     * These are the only values setOrdering accepts; any other value throws.
     */
    public static final int ORDERING_TOGETHER = 0;
    public static final int ORDERING_SEQUENTIAL = 1;
    /**
     * Union of the FLAG_CHANGE bits; methods here only OR bits in and never clear them.
     */
    public int                transitionFlags;
    /**
     * Children in the order they were added, which is also the play order when the set is
     * sequential.
     */
    public ArrayList<AnimationRunner> transitions;
    /**
     * True for ORDERING_TOGETHER and false for ORDERING_SEQUENTIAL; the constructor sets it to
     * true.
     */
    public boolean      playTogether;
    /**
     * Number of children that have not yet ended in the current run. setupListeners sets it to the
     * child count, and TransitionSetListener counts it down.
     */
    public int                pendingCount;
    /**
     * Stops the set from starting more than once per run; it is cleared when the last child ends.
     */
    public boolean      started;

    @Override
    public TransitionSet setStartDelay(long startDelay) {
        super.setStartDelay(startDelay);
        return this;
    }

    /**
     * applyDuration also pushes the value down to the children.
     */
    @Override
    public AnimationRunner setDuration(long duration) {
        applyDuration(duration);
        return this;
    }

    @Override
    public TransitionSet setInterpolator(TimeInterpolator interpolator) {
        // The flag makes addTransition copy this interpolator onto children added later; the loop
        // covers children that are already present.
        transitionFlags |= FLAG_CHANGE_INTERPOLATOR;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); i++) {
                transitions.get(i).setInterpolator(interpolator);
            }
        }
        super.setInterpolator(interpolator);
        return this;
    }

    @Override
    public TransitionSet addTarget(View target) {
        // Each child gets the target, and then the set's own target list is updated; removeTarget
        // follows the same pattern.
        for (int i = 0; i < transitions.size(); i++) {
            transitions.get(i).addTarget(target);
        }
        super.addTarget(target);
        return this;
    }

    @Override
    public TransitionSet addListener(TransitionListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public TransitionSet removeTarget(View target) {
        for (int i = 0; i < transitions.size(); i++) {
            transitions.get(i).removeTarget(target);
        }
        super.removeTarget(target);
        return this;
    }

    @Override
    public TransitionSet removeListener(TransitionListener listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public void setPathMotion(PathProvider pathProvider) {
        super.setPathMotion(pathProvider);
        transitionFlags |= FLAG_CHANGE_PATH_MOTION;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); i++) {
                transitions.get(i).setPathMotion(pathProvider);
            }
        }
    }

    public TransitionSet() {
        transitions = new ArrayList<>();
        playTogether = true;
        started = false;
        transitionFlags = 0;
    }

    /**
     * Sets the play order of this set's child transitions.
     *
     * @param ordering {@link #ORDERING_SEQUENTIAL} to play the child transitions in the
     *          order that they were added via {@link #addTransition(AnimationRunner)},
     *          {@link #ORDERING_TOGETHER} to play them all at the same time.
     * @return This TransitionSet object.
     * @see #addTransition(AnimationRunner)
     */
    public TransitionSet setOrdering(int ordering) {
        // For example, setOrdering(1) makes the set sequential, while setOrdering(2) throws an
        // AndroidRuntimeException and leaves the ordering unchanged.
        switch (ordering) {
            case ORDERING_SEQUENTIAL:
                playTogether = false;
                break;
            case ORDERING_TOGETHER:
                playTogether = true;
                break;
            default:
                throw new AndroidRuntimeException("Invalid parameter for TransitionSet "
                        + "ordering: " + ordering);
        }
        return this;
    }

    /**
     * Adds child transition to this set. The order in which this child transition
     * is considered for the transition-playing logic is determined by the
     * order in which this method is called. The default {@link #playTogether}
     * value for this set, which is true, causes all child transitions to play
     * at the same time. Calling {@link #setOrdering(int)} with a value of
     * {@link #ORDERING_SEQUENTIAL} causes the transitions to play in the order in which
     * this {@link #addTransition(AnimationRunner)} is called.
     *
     * @param transition A non-null child transitions to be added to this set.
     * @return This TransitionSet object.
     * @see #setOrdering(int)
     */
    public TransitionSet addTransition(AnimationRunner transition) {
        // The child is added and parented first. It then receives the set's duration if that is
        // non-negative, plus each setting whose flag is set. Settings never made on the set stay
        // as the child has them.
        addTransitionInternal(transition);

        // For example, after setDuration(300) on the set, a newly added child also gets 300.
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        if ((transitionFlags & FLAG_CHANGE_INTERPOLATOR) != 0) {
            transition.setInterpolator(getInterpolator());
        }
        if ((transitionFlags & FLAG_CHANGE_PROPAGATION) != 0) {
            transition.setPropagation(getPropagation());
        }
        if ((transitionFlags & FLAG_CHANGE_PATH_MOTION) != 0) {
            transition.setPathMotion(getPathMotion());
        }
        if ((transitionFlags & FLAG_CHANGE_EPICENTER) != 0) {
            transition.setEpicenterCallback(getEpicenterCallback());
        }
        return this;
    }

    /**
     * Adds the child to this set and makes this set its parent.
     *
     * @param transition Non-null child to be added.
     */
    public final void addTransitionInternal(AnimationRunner transition) {
        // The list has no duplicate check: a child added twice is run and counted twice. Its
        // parent always ends up pointing at the last set that added it.
        transitions.add(transition);
        transition.parent = this;
    }

    public int getTransitionCount() {
        return transitions.size();
    }

    /**
     * Returns the child Transition at the specified position in the TransitionSet.
     *
     * @param index The position of the Transition to retrieve.
     */
    public AnimationRunner getTransition(int index) {
        // An out-of-range index returns null instead of throwing; for example, index 2 in a
        // two-child set gives null.
        if (index < 0 || index >= transitions.size()) {
            return null;
        }
        return transitions.get(index);
    }

    public TransitionSet applyDuration(long duration) {
        // The base setter runs first, and children are updated only if the duration it stored is
        // non-negative.
        super.setDuration(duration);
        if (this.duration >= 0) {
            if (transitions != null) {
                int numTransitions = transitions.size();
                for (int i = 0; i < numTransitions; ++i) {
                    transitions.get(i).setDuration(duration);
                }
            }
        }
        return this;
    }

    /**
     * Registers one listener on every child; it tracks when the whole set has finished.
     */
    public final void setupListeners() {
        // One listener instance is shared by all children so it can count ends across the whole
        // set. For example, with 3 children the set needs 3 end callbacks before it ends.
        TransitionSetListener listener = new TransitionSetListener(this);
        for (AnimationRunner childTransition : transitions) {
            childTransition.addListener(listener);
        }
        pendingCount = transitions.size();
    }

    @Override
    public void createAnimators(ViewGroup sceneRoot, ViewRegistry startValues,
                                   ViewRegistry endValues, ArrayList<TransitionValues> startValuesList,
                                   ArrayList<TransitionValues> endValuesList) {
        long startDelay = getStartDelay();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            AnimationRunner childTransition = transitions.get(i);
            // Children that start together with the set inherit the set's start delay.
            if (startDelay > 0 && (playTogether || i == 0)) {
                // For example, a set delay of 100 on a child with its own delay of 50 gives the
                // child 150, and a child with no delay gets 100. In sequential order only the
                // first child is shifted.
                long childStartDelay = childTransition.getStartDelay();
                if (childStartDelay > 0) {
                    // This changes the child's stored delay, so calling createAnimators again adds
                    // the set's delay on top a second time.
                    childTransition.setStartDelay(startDelay + childStartDelay);
                } else {
                    childTransition.setStartDelay(startDelay);
                }
            }
            childTransition.createAnimators(sceneRoot, startValues, endValues, startValuesList,
                    endValuesList);
        }
    }

    @Override
    public void runAnimators() {
        // An empty set still fires start and end, so its listeners see a complete run.
        if (transitions.isEmpty()) {
            start();
            end();
            return;
        }
        // Listeners are registered before any child runs, so no start or end callback is missed.
        setupListeners();
        if (!playTogether) {
            // Setup sequence with listeners
            for (int i = 1; i < transitions.size(); ++i) {
                // Each child gets a listener that runs the next child. For example, children A, B
                // and C chain A to B and B to C, and only A is run directly here.
                AnimationRunner previousTransition = transitions.get(i - 1);
                AnimationRunner nextTransition = transitions.get(i);
                previousTransition.addListener(new SequentialTransitionListener(this, nextTransition));
            }
            AnimationRunner firstTransition = transitions.get(0);
            if (firstTransition != null) {
                firstTransition.runAnimators();
            }
        } else {
            for (AnimationRunner childTransition : transitions) {
                childTransition.runAnimators();
            }
        }
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        // A child captures a view only if both the set and that child accept it, and each child
        // that captures is recorded in targetedTransitions; start capture below uses the same
        // rule.
        if (isValidTarget(transitionValues.view)) {
            for (AnimationRunner childTransition : transitions) {
                if (childTransition.isValidTarget(transitionValues.view)) {
                    childTransition.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(childTransition);
                }
            }
        }
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            for (AnimationRunner childTransition : transitions) {
                if (childTransition.isValidTarget(transitionValues.view)) {
                    childTransition.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(childTransition);
                }
            }
        }
    }

    @Override
    public void captureValues(TransitionValues transitionValues) {
        // Unlike the capture methods above, this calls every child without any target check.
        super.captureValues(transitionValues);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            AnimationRunner childTransition = transitions.get(i);
            childTransition.captureValues(transitionValues);
        }
    }

    @Override
    public void pause(View sceneRoot) {
        // The set pauses itself first and then each child; resume uses the same order.
        super.pause(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            transitions.get(i).pause(sceneRoot);
        }
    }

    @Override
    public void resume(View sceneRoot) {
        super.resume(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            transitions.get(i).resume(sceneRoot);
        }
    }

    @Override
    public void setPropagation(TransitionPropagation propagation) {
        super.setPropagation(propagation);
        // The flag makes addTransition copy this propagation to children added later;
        // setEpicenterCallback below does the same with its own flag.
        transitionFlags |= FLAG_CHANGE_PROPAGATION;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            transitions.get(i).setPropagation(propagation);
        }
    }

    @Override
    public void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        super.setEpicenterCallback(epicenterCallback);
        transitionFlags |= FLAG_CHANGE_EPICENTER;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            transitions.get(i).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public String describe(String indent) {
        // Each child's description goes on its own line, indented two spaces further per level;
        // for example, the children of a set nested inside a set are indented four spaces.
        String result = super.describe(indent);
        for (int i = 0; i < transitions.size(); ++i) {
            result += "\n" + transitions.get(i).describe(indent + "  ");
        }
        return result;
    }

    /**
     * Returns a deep copy of this <code>TransitionSet</code>, including clones of each
     * child transition.
     *
     * @return A clone of the TransitionSet.
     */
    @Override
    public AnimationRunner clone() {
        // The clone gets a fresh list before the cloned children are added, so it never shares a
        // child list with the original. addTransitionInternal makes the clone the parent of each
        // cloned child.
        TransitionSet clone = (TransitionSet) super.clone();
        clone.transitions = new ArrayList<AnimationRunner>();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            clone.addTransitionInternal(transitions.get(i).clone());
        }
        return clone;
    }

    /**
     * Per-run listener shared by all children; it starts the set at the first child start and ends
     * it when pendingCount reaches zero.
     */
    static class TransitionSetListener extends TransitionListenerAdapter {
        public TransitionSet transitionSet;

        public TransitionSetListener(TransitionSet transitionSet){
            this.transitionSet = transitionSet;
        }
        @Override
        public void onTransitionStart(AnimationRunner transition) {
            // Only the first child start in a run starts the set; later starts are ignored until
            // started is cleared.
            if (!transitionSet.started) {
                transitionSet.start();
                transitionSet.started = true;
            }
        }

        @Override
        public void onTransitionEnd(AnimationRunner transition) {
            // For example, with pendingCount 2, the first end leaves 1, and the second end reaches
            // 0 and ends the set.
            --transitionSet.pendingCount;
            if (transitionSet.pendingCount == 0) {
                // All child animations have ended. Notify the listeners.
                transitionSet.started = false;
                transitionSet.end();
            }
            // The listener removes itself from each child that ends. A later run therefore counts
            // only the new listener that setupListeners adds.
            transition.removeListener(this);
        }
    }
}
