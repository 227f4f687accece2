/*
 * Implements the EpicenterUpdater operations for SceneTransition objects, which arrive typed as
 * Object and are cast where used. Sets are built as SceneTransitionSet. Targeting walks sets
 * recursively so that only leaf transitions receive views. addTargets fills leaves that have no
 * view targets yet, and replaceTargets swaps shared-element views on leaves whose targets match
 * the outgoing views exactly. Both skip leaves that target by id, name or type. Deferred work,
 * such as hiding exiting views or removing targets, is registered as listeners on the transition,
 * and epicenters are supplied through callback objects that hold a Rect.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"RestrictedApi"})
public class TransitionManagerImpl extends EpicenterUpdater {
    public TransitionManagerImpl() {
    }

    @Override
    public boolean isTransitionSupported(Object transition) {
        // Only SceneTransition instances, including SceneTransitionSet, count as supported.
        return transition instanceof SceneTransition;
    }

    @Override
    public Object cloneTransition(Object transition) {
        // Null is passed through as null instead of being cloned.
        if (transition != null) {
            return ((SceneTransition) transition).clone();
        }
        return null;
    }

    @Override
    public Object wrapTransitionInSet(Object transition) {
        if (transition == null) {
            return null;
        }
        // Wraps a single transition in a new set; a null input yields null instead of an empty
        // set.
        SceneTransitionSet transitionSet = new SceneTransitionSet();
        transitionSet.addTransition((SceneTransition) transition);
        return transitionSet;
    }

    @Override
    public void setSharedElementTargets(Object transition, View sceneRoot, ArrayList<View> viewList) {
        SceneTransitionSet set = (SceneTransitionSet) transition;
        // The set's own target list is cleared and rebuilt: each shared view adds its view tree
        // through addViewTree, and then sceneRoot is added.
        List<View> views = set.getTargets();
        views.clear();
        int count = viewList.size();
        for (int i = 0; i < count; i++) {
            View view = viewList.get(i);
            EpicenterUpdater.addViewTree(views, view);
        }
        views.add(sceneRoot);
        // sceneRoot is also appended to the caller's list, so viewList [a, b] becomes [a, b,
        // root], and addTargets passes all three to leaves that have no targets.
        viewList.add(sceneRoot);
        addTargets(set, viewList);
    }

    @Override
    public void setEpicenterFromView(Object transitionObject, View view) {
        if (view != null) {
            SceneTransition transition = (SceneTransition) transitionObject;
            Rect epicenter = new Rect();
            // The screen bounds are read once, at this call, and handed to ViewEpicenterCallback
            // as a fixed Rect.
            getBoundsOnScreen(view, epicenter);
            transition.setEpicenterCallback(new ViewEpicenterCallback(this, epicenter));
        }
    }

    @Override
    public void addTargets(Object transition, ArrayList<View> viewList) {
        SceneTransition transitions = (SceneTransition) transition;
        // A null transition is ignored.
        if (transitions == null) {
            return;
        }
        if (transitions instanceof SceneTransitionSet) {
            SceneTransitionSet set = (SceneTransitionSet) transitions;
            int numTransitions = set.getTransitionCount();
            // Recursing into every child means views are attached only to leaf transitions, never
            // to the set itself.
            for (int i = 0; i < numTransitions; i++) {
                SceneTransition child = set.getTransition(i);
                addTargets(child, viewList);
            }
        } else if (!hasSimpleTarget(transitions)) {
            List<View> targets = transitions.getTargets();
            // Views are added only when the leaf has no view targets yet, so a leaf's own targets
            // are left intact.
            if (EpicenterUpdater.isNullOrEmpty(targets)) {
                int numViews = viewList.size();
                for (int i = 0; i < numViews; i++) {
                    transitions.addTarget(viewList.get(i));
                }
            }
        }
    }

    // True when the transition targets by any id, name or type; addTargets and replaceTargets
    // leave such transitions alone.
    public static boolean hasSimpleTarget(SceneTransition transition) {
        return !EpicenterUpdater.isNullOrEmpty(transition.getTargetIds()) || !EpicenterUpdater.isNullOrEmpty(transition.getTargetNames()) || !EpicenterUpdater.isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public Object mergeTransitionsTogether(Object overlappingOut, Object enter, Object overlappingIn) {
        // Always returns a set, which is empty when all three inputs are null. Transitions are
        // added in the order out, enter, in.
        SceneTransitionSet transitionSet = new SceneTransitionSet();
        if (overlappingOut != null) {
            transitionSet.addTransition((SceneTransition) overlappingOut);
        }
        if (enter != null) {
            transitionSet.addTransition((SceneTransition) enter);
        }
        if (overlappingIn != null) {
            transitionSet.addTransition((SceneTransition) overlappingIn);
        }
        return transitionSet;
    }

    @Override
    public void scheduleHideFragmentView(Object transitionObject, View containingView, ArrayList<View> hiddenViews) {
        SceneTransition exitTransition = (SceneTransition) transitionObject;
        // Hiding is deferred to ExitTransitionListener, which receives the containing view and the
        // list of hidden views.
        exitTransition.addListener(new ExitTransitionListener(this, containingView, hiddenViews));
    }

    @Override
    public Object mergeTransitionsInSequence(Object exit, Object enter, Object shared) {
        SceneTransition staggered = null;
        SceneTransition exitTransition = (SceneTransition) exit;
        SceneTransition enterTransition = (SceneTransition) enter;
        SceneTransition sharedElementTransition = (SceneTransition) shared;
        // When both exit and enter exist, they go into one set with setOrdering(1). If only one
        // exists, it is used directly; with neither, staggered stays null.
        if (exitTransition != null && enterTransition != null) {
            SceneTransitionSet staggeredSet = new SceneTransitionSet();
            staggeredSet.addTransition(exitTransition);
            staggeredSet.addTransition(enterTransition);
            staggered = staggeredSet.setOrdering(1);
        } else if (exitTransition != null) {
            staggered = exitTransition;
        } else if (enterTransition != null) {
            staggered = enterTransition;
        }
        // The shared-element transition joins the staggered result in a further set. Without it,
        // the staggered result is returned, and it can be null.
        if (sharedElementTransition != null) {
            SceneTransitionSet together = new SceneTransitionSet();
            if (staggered != null) {
                together.addTransition(staggered);
            }
            together.addTransition(sharedElementTransition);
            return together;
        }
        return staggered;
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObject) {
        TransitionSceneHelper.beginDelayedTransition(sceneRoot, (SceneTransition) transitionObject);
    }

    @Override
    public void scheduleRemoveTargets(Object overallTransitionObject, Object enterTransition, ArrayList<View> enteringViews, Object exitTransition, ArrayList<View> exitingViews, Object sharedElementTransition, ArrayList<View> sharedElementsIn) {
        SceneTransition overallTransition = (SceneTransition) overallTransitionObject;
        // Target removal is deferred to a TransitionSetListener attached to the overall
        // transition, which holds all three transitions and their view lists.
        overallTransition.addListener(new TransitionSetListener(this, enterTransition, enteringViews, exitTransition, exitingViews, sharedElementTransition, sharedElementsIn));
    }

    @Override
    public void swapSharedElementTargets(Object transitionObject, final ArrayList<View> sharedElementsOut, final ArrayList<View> sharedElementsIn) {
        SceneTransitionSet set = (SceneTransitionSet) transitionObject;
        if (set != null) {
            // The set's own targets become exactly the incoming views before its children are
            // updated.
            set.getTargets().clear();
            set.getTargets().addAll(sharedElementsIn);
            replaceTargets(set, sharedElementsOut, sharedElementsIn);
        }
    }

    @Override
    public void replaceTargets(Object overallTransitionObject, final ArrayList<View> sharedElementsOut, final ArrayList<View> sharedElementsIn) {
        SceneTransition transition = (SceneTransition) overallTransitionObject;
        if (transition instanceof SceneTransitionSet) {
            SceneTransitionSet set = (SceneTransitionSet) transition;
            int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                SceneTransition child = set.getTransition(i);
                replaceTargets(child, sharedElementsOut, sharedElementsIn);
            }
        } else if (!hasSimpleTarget(transition)) {
            List<View> targets = transition.getTargets();
            // Replacement happens only when the targets hold exactly the outgoing views. Targets
            // [x, y] with out [y, x] and in [p] become [p]; targets [x, y, z] stay unchanged.
            if (targets.size() == sharedElementsOut.size() && targets.containsAll(sharedElementsOut)) {
                // A null incoming list counts as empty, so matching targets are removed and
                // nothing is added in their place.
                int numInViews = sharedElementsIn == null ? 0 : sharedElementsIn.size();
                for (int i = 0; i < numInViews; i++) {
                    transition.addTarget(sharedElementsIn.get(i));
                }
                // Incoming views are added first, and then the outgoing views are removed, walking
                // the list from its end.
                for (int i = sharedElementsOut.size() - 1; i >= 0; i--) {
                    transition.removeTarget(sharedElementsOut.get(i));
                }
            }
        }
    }

    @Override
    public void addTarget(Object transitionObject, View view) {
        // This method and the next two do nothing when the transition is null.
        if (transitionObject != null) {
            ((SceneTransition) transitionObject).addTarget(view);
        }
    }

    @Override
    public void removeTarget(Object transitionObject, View view) {
        if (transitionObject != null) {
            ((SceneTransition) transitionObject).removeTarget(view);
        }
    }

    @Override
    public void setEpicenter(Object transitionObject, Rect epicenter) {
        // Unlike setEpicenterFromView, the caller supplies the Rect directly, and it is wrapped in
        // an EpicenterListener.
        if (transitionObject != null) {
            ((SceneTransition) transitionObject).setEpicenterCallback(new EpicenterListener(this, epicenter));
        }
    }
}
