/*
 * Tests child views against the parent's start and end edges using bit masks. A Callback supplies
 * the child edges, the parent edges and the children by index. BoundFlags stores one child's edges
 * with the parent's and checks them against a mask. Both query methods reuse one BoundFlags
 * instance, setting the bounds and then the flags before each check, so calls on the same instance
 * must not overlap.
 */
package unnamed;

import android.view.View;

public class ViewBoundsCheck {

    /**
     * Positions are in one axis, from start to end, and index is whatever getChildAt accepts.
     */
    public interface Callback {
        int getChildStart(View view);

        int getChildEnd(View view);

        View getChildAt(int index);

        int getRvStart();

        int getRvEnd();
    }

    public final Callback callback;

    /**
     * Shared scratch state that each check overwrites.
     */
    public BoundFlags boundFlags;

    public ViewBoundsCheck(Callback callback) {
        this.callback = callback;
        this.boundFlags = new BoundFlags();
    }

    /**
     * Walks child indices from start toward end, excluding end, in either direction. The first
     * child matching mask is returned at once. Failing that, the last child matching preferredMask
     * is returned, or null when neither matches.
     */
    public View findOneViewWithinBoundFlags(int start, int end, int mask, int preferredMask) {
        int start2 = callback.getRvStart();
        int end2 = callback.getRvEnd();
        // Stepping by -1 when end is not greater than start lets the same loop scan backwards, and
        // an equal start and end makes zero iterations.
        int diff = end > start ? 1 : -1;
        View acceptedCandidate = null;
        for (int i = start; i != end; i += diff) {
            View child = callback.getChildAt(i);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            boundFlags.setBounds(start2, end2, childStart, childEnd);
            // A mask of zero is skipped rather than tested, because boundsMatch would accept every
            // child with no flags set.
            if (mask != 0) {
                boundFlags.resetFlags();
                boundFlags.addFlags(mask);
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }
            // Later matches overwrite earlier ones, so the candidate kept is the one nearest end.
            if (preferredMask != 0) {
                boundFlags.resetFlags();
                boundFlags.addFlags(preferredMask);
                if (boundFlags.boundsMatch()) {
                    acceptedCandidate = child;
                }
            }
        }
        return acceptedCandidate;
    }

    public boolean isViewWithinBoundFlags(View view, int mask) {
        // Bounds are set before the mask test so the check uses this view's current edges.
        boundFlags.setBounds(callback.getRvStart(), callback.getRvEnd(), callback.getChildStart(view), callback.getChildEnd(view));
        if (mask != 0) {
            boundFlags.resetFlags();
            boundFlags.addFlags(mask);
            return boundFlags.boundsMatch();
        }
        // A zero mask reports false here rather than the match-all result an empty mask would
        // give.
        return false;
    }


    static class BoundFlags {

        /**
         * One bit per comparison outcome, so a group can accept several outcomes at once: GT|EQ
         * accepts greater-or-equal.
         */
        static final int GT = 1;
        static final int EQ = 1 << 1;
        static final int LT = 1 << 2;

        public int flags = 0;
        public int childStart;
        public int childEnd;
        public int rvStart;
        public int rvEnd;

        public BoundFlags() {

        }

        public void setBounds(int rvStart, int rvEnd, int childStart, int childEnd) {
            this.rvStart = rvStart;
            this.rvEnd = rvEnd;
            this.childStart = childStart;
            this.childEnd = childEnd;
        }

        public void addFlags(int flags) {
            this.flags |= flags;
        }

        public void resetFlags() {
            this.flags = 0;
        }

        /**
         * Returns a single outcome bit that boundsMatch shifts into the group being tested.
         */
        public int compare(int s1, int s2) {
            if (s1 > s2) {
                return GT;
            } else if (s1 == s2) {
                return EQ;
            } else {
                return LT;
            }
        }

        // Each 3-bit group holds the accepted comparison results of one child edge
        // against one parent edge; an empty group accepts any result.
        public boolean boundsMatch() {
            // Bits 0-2 check childStart against rvStart. A group of GT|EQ with childStart 10 and
            // rvStart 0 gives GT, which is set, so the check passes.
            if ((flags & 0x7/*111*/) != 0 && (flags & compare(childStart, rvStart) << 0) == 0)
                return false;
            // Bits 4-6 check childStart against rvEnd.
            if ((flags & (0x7/*111*/ << 4)) != 0 && (flags & (compare(childStart, rvEnd) << 4)) == 0)
                return false;
            // Bits 8-10 check childEnd against rvStart.
            if ((flags & (0x7/*111*/ << 8)) != 0 && (flags & (compare(childEnd, rvStart) << 8)) == 0)
                return false;
            // Bits 12-14 check childEnd against rvEnd. A view passes only if every non-empty group
            // contains its comparison result.
            if ((flags & (0x7/*111*/ << 12)) != 0 && (flags & (compare(childEnd, rvEnd) << 12)) == 0)
                return false;
            return true;
        }
    }


}
