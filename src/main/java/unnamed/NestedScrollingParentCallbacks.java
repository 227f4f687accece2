/*
 * Extends androidx NestedScrollingParent with versions of its nested-scroll callbacks that take an
 * extra int type argument, so an implementer must provide both signatures.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingParentCallbacks  extends androidx.core.view.NestedScrollingParent {

    void onStopNestedScroll(View target, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);


    boolean onStartNestedScroll(View child, View target, int axes, int type);


    void onNestedScrollAccepted(View child, View target, int axes, int type);

}
