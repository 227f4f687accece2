package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Myers diff over two lists read through a DiffCallback. Each range is split around its middle
 * snake until no matching run is left. The diagonal runs are then turned by DiffResult into
 * per-item flags and update calls.
 */
public class DiffCalculator {



    /**
     * Move detection is on unless the two-argument overload is called with false.
     */
    public static DiffResult calculateDiff(DiffCallback cb) {
        return calculateDiff(cb, true);
    }

    /**
     * Uses an explicit stack of ranges instead of recursion. Each popped range gives at most one
     * snake and is replaced by the part before it and the part after it.
     */
    public static DiffResult calculateDiff(DiffCallback cb, boolean detectMoves) {
        int oldSize = cb.getOldListSize();
        int newSize = cb.getNewListSize();
        //1.存放核心数据的这四个list及最大长度
        List<DiffCalculator.Snake> snakes = new ArrayList<>();
        List<DiffCalculator.Range> stack = new ArrayList<>();
        stack.add(new DiffCalculator.Range(0, oldSize, 0, newSize));

        // max is 2 * the larger size and is used as kOffset, so diagonal k sits at index max + k.
        // For sizes 3 and 5, max = 3 + 5 + 2 = 10 and the arrays hold 20 entries, which covers
        // negative k and the backward array's shift by delta.
        final int max = oldSize + newSize + Math.abs(oldSize - newSize);
        // forward[max + k] is the furthest x reached on diagonal k from the top-left corner, and
        // backward is the same from the bottom-right corner. Both arrays are later zeroed and
        // reused as status arrays, so their length must cover both list sizes.
        final int[] forward = new int[max * 2];
        final int[] backward = new int[max * 2];
        // Ranges that produced no snake are kept here and reused as the next left ranges.
        final List<DiffCalculator.Range> rangePool = new ArrayList<>();

        // 2.开始处理Range
        while (!stack.isEmpty()) {
            //2.1 取出栈顶的Range
            final DiffCalculator.Range range = stack.remove(stack.size() - 1);
            //2.2 调用findSnake
            final DiffCalculator.Snake snake = findSnake(cb,range.oldListStart, range.oldListEnd,
                    range.newListStart, range.newListEnd,
                    forward, backward, max);
            // null means one side of the range is empty, so there is nothing left to split.
            if (snake != null) {
                // A zero-length snake still splits the range around its single edit step but is
                // not recorded.
                if (snake.size > 0) {
                    // The stored object is shifted to absolute list positions just below. The list
                    // therefore never keeps range-relative coordinates.
                    snakes.add(snake);
                }
                // 2.3 调用findSnake后,将起始偏移值分别加入更新

                snake.startX += range.oldListStart;
                snake.startY += range.newListStart;
                // The left part ends where the snake starts. For a forward snake, the one edit
                // step that led into it is left out: an x step when isRemoval, otherwise a y step.
                // Example: a removal snake at (4, 2) gives a left part of old [start, 3) and new
                // [start, 2).
                final DiffCalculator.Range left;
                if (rangePool.isEmpty()) {
                    left = new DiffCalculator.Range();
                } else {
                    left = rangePool.remove(rangePool.size() - 1);
                }

                left.oldListStart = range.oldListStart;
                left.newListStart = range.newListStart;
                if (snake.isReversed) {
                    left.oldListEnd = snake.startX;
                    left.newListEnd = snake.startY;
                } else {
                    if (snake.isRemoval) {
                        left.oldListEnd = snake.startX - 1;
                        left.newListEnd = snake.startY;
                    } else {
                        left.oldListEnd = snake.startX;
                        left.newListEnd = snake.startY - 1;
                    }
                }
                stack.add(left);

                // save top -> right range
                final DiffCalculator.Range right = range;
                if (snake.isReversed) {
                    if (snake.isRemoval) {
                        right.oldListStart = snake.startX + snake.size + 1;
                        right.newListStart = snake.startY + snake.size;
                    } else {
                        right.oldListStart = snake.startX + snake.size;
                        right.newListStart = snake.startY + snake.size + 1;
                    }
                } else {
                    right.oldListStart = snake.startX + snake.size;
                    right.newListStart = snake.startY + snake.size;
                }
                // Right is pushed last, so it is handled first. The order of snakes does not
                // matter because they are sorted afterwards.
                stack.add(right);
            } else {
                // A range is recycled only when it yielded no snake; ranges that were split stay
                // in use as their right part.
                rangePool.add(range);
            }
        }


        //3. 最后把全部Snakes进行排序
        Collections.sort(snakes, snakeComparator);
        //4.封装DiffResult
        return new DiffResult(cb, snakes, forward, backward, detectMoves);
    }

    /**
     * DiffResult walks the snakes from last to first and treats the space between neighbours as
     * gaps. The list must therefore be ordered by position before it is used.
     */
    public static final Comparator<DiffCalculator.Snake> snakeComparator = new SnakeComparator();

    /**
     * 核心算法findSnake
     */
    public static DiffCalculator.Snake findSnake(DiffCallback cb, int startOld, int endOld,
                                                 int startNew, int endNew, int[] forward, int[] backward, int kOffset) {

        // 1.起始准备工作
        final int oldSize = endOld - startOld;
        final int newSize = endNew - startNew;
        // oldList或newList部分长度为0时直接返回
        if (endOld - startOld < 1 || endNew - startNew < 1) {
            // Either side empty: no diagonal can exist. The caller takes null to mean the range is
            // finished.
            return null;
        }

        //delta是老版本和新版本的差值
        final int delta = oldSize - newSize;
        // dLimit是老版本与新版本需要进行修改刚好数量的中位数
        final int dLimit = (oldSize + newSize + 1) / 2;

        // 初始化forward和backward这两个数组的填充值
        Arrays.fill(forward, kOffset - dLimit - 1, kOffset + dLimit + 1, 0);
        // Backward diagonals are centred on delta, the diagonal of the bottom-right corner, and
        // start at x = oldSize. Example: old 5, new 3 gives delta 2 and dLimit 4. Forward is
        // cleared for k in [-5, 4] and backward for k in [-3, 6]. The extra slot on each side lets
        // the k-1 and k+1 reads at k = ±d see set values.
        Arrays.fill(backward, kOffset - dLimit - 1 + delta, kOffset + dLimit + 1 + delta,
                oldSize);
        // Paths of equal cost can meet only on diagonals of matching parity. With odd delta the
        // overlap is checked after the forward step; with even delta, after the backward step.
        final boolean checkInFwd = delta % 2 != 0;

        // d counts edit steps taken by each side. Together the two sides cover old + new steps by
        // dLimit, so an overlap must appear by then.
        for (int d = 0; d <= dLimit; d++) {
            //首先是遍历正向或反向中k由小变大时可能的路径，在方法最后，会拿着
            //遍历结果(即最远可达点）去正向或反向路径中拿相同k的路径进行比较
            //以决定最优解
            //正向
            for (int k = -d; k <= d; k += 2) {
                int x;
                final boolean removal;
                // k == -d can only come down from k + 1 (same x, y + 1), and k == d only from k -
                // 1 (x + 1). In between, the neighbour that reached the larger x is taken.
                if (k == -d || (k != d && forward[kOffset + k - 1] < forward[kOffset + k + 1])) {
                    //removal为false, x为向下走的路径
                    x = forward[kOffset + k + 1];
                    removal = false;
                } else {
                    //removal为true, x为向右走的路径
                    x = forward[kOffset + k - 1] + 1;
                    removal = true;
                }
                // Every point on diagonal k satisfies x - y = k.
                int y = x - k;

                //找出对角线路径,更新x和y
                while (x < oldSize && y < newSize
                        && cb.areItemsTheSame(startOld + x, startNew + y) ) {
                    x++;
                    y++;
                }

                // 把最远可达距离更新到forward中
                forward[kOffset + k] = x;


                // Only diagonals the backward pass reached in its previous round are compared,
                // that is delta - (d - 1) through delta + (d - 1).
                if (checkInFwd && k >= delta - d + 1 && k <= delta + d - 1) {
                    // Forward has reached or passed backward on the same diagonal. The snake runs
                    // from the backward point to the forward point and may have size 0.
                    if (forward[kOffset + k] >= backward[kOffset + k]) {
                        // 封装Snake,size是最远可达的点的坐标与backward中相同k最远可达的距离差
                        Snake outSnake = new Snake();
                        outSnake.startX = backward[kOffset + k];
                        outSnake.startY = outSnake.startX - k;
                        outSnake.size = forward[kOffset + k] - backward[kOffset + k];
                        outSnake.isRemoval = removal;
                        outSnake.isReversed = false;
                        return outSnake;
                    }
                }
            }
            //反向
            for (int k = -d; k <= d; k += 2) {
                // Backward diagonals are offset by delta, so backwardK runs from delta - d to
                // delta + d.
                final int backwardK = k + delta;
                int x;
                final boolean removal;
                // This mirrors the forward choice but toward the start. At delta + d the step must
                // be up from backwardK - 1 with x unchanged. Otherwise the neighbour with the
                // smaller x is taken, and the x - 1 branch is a step left.
                if (backwardK == d + delta
                        || (backwardK != -d + delta
                        && backward[kOffset + backwardK - 1] < backward[kOffset + backwardK + 1])) {
                    x = backward[kOffset + backwardK - 1];
                    removal = false;
                } else {
                    x = backward[kOffset + backwardK + 1] - 1;
                    removal = true;
                }

                //找出对角线路径,更新x和y
                int y = x - backwardK;
                // Walking backward compares the items just before the current point, hence the -1
                // on both positions.
                while (x > 0 && y > 0

                        && cb.areItemsTheSame(startOld + x - 1, startNew + y - 1) ) {
                    x--;
                    y--;
                }
                backward[kOffset + backwardK] = x;

                // 把最远可达距离更新到rev中
                if (!checkInFwd && k + delta >= -d && k + delta <= d) {
                    if (forward[kOffset + backwardK] >= backward[kOffset + backwardK]) {
                        // 封装Snake,size是最远可达的点的坐标与forward中相同k最远可达的距离差
                        DiffCalculator.Snake outSnake = new DiffCalculator.Snake();
                        outSnake.startX = backward[kOffset + backwardK];
                        outSnake.startY = outSnake.startX - backwardK;
                        outSnake.size = forward[kOffset + backwardK] - backward[kOffset + backwardK];
                        outSnake.isRemoval = removal;
                        outSnake.isReversed = true;
                        return outSnake;
                    }
                }
            }
        }
        // Reached only if no overlap appears within dLimit. That happens only when areItemsTheSame
        // gives different answers for the same positions during one run.
        throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate"
                + " the optimal path. Please make sure your data is not changing during the"
                + " diff calculation.");
    }

    /**
     * Snake是封装一次正向或反向最远路径的类，其中isReversed用来判断是否反向, isRemoval
     * 用来判断是往右走还是往下走（true则是往右走，因为右侧控制套娃范围的k固定为d,
     * 即起点都是固定的，所以x变大y就跟着变大)
     * startX,startY,表示开始遍历的起始点，size表示走了多远
     */
     static class Snake {
        // snake在oldList内的起始位置
        public int startX;
        // snake在newList内的起始位置
        public int startY;
        // snake在oldList和newList内的大小
        public int size;
        /**
         * Marks which single edit step borders the snake and must be left out of the neighbouring
         * range when calculateDiff splits it.
         */
        public boolean isRemoval;
        public boolean isReversed;
    }

    /**
     * Half-open bounds [start, end) in each list. Fields are mutable because instances are reused
     * through rangePool.
     */
    static class Range {
        public int oldListStart, oldListEnd;
        public int newListStart, newListEnd;

        public Range() {
        }

        public Range(int oldListStart, int oldListEnd, int newListStart, int newListEnd) {
            this.oldListStart = oldListStart;
            this.oldListEnd = oldListEnd;
            this.newListStart = newListStart;
            this.newListEnd = newListEnd;
        }
    }

    /**
     * Callback used in {@link DiffCalculator#calculateDiff(DiffCallback)} to compute diff between two lists.
     */
    public abstract static class DiffCallback {

        /**
         * Returns the size of the old list.
         *
         * @return The size of the old list.
         */
        public abstract int getOldListSize();

        /**
         * Returns the size of the new list.
         *
         * @return The size of the new list.
         */
        public abstract int getNewListSize();

        /**
         * Decides whether two positions hold the same item.
         *
         * @param oldItemPosition The position of the item in the old list
         * @param newItemPosition The position of the item in the new list
         * @return True if the two items represent the same object or false if they are different.
         */
        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        /**
         * Checks whether two items have the same data.
         *
         * @param oldItemPosition The position of the item in the old list
         * @param newItemPosition The position of the item in the new list which replaces the
         *                        oldItem
         * @return True if the contents of the items are the same or false if they are different.
         */
        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        /**
         * Returns a payload about the change between two items.
         *
         * @param oldItemPosition The position of the item in the old list
         * @param newItemPosition The position of the item in the new list
         * @return A payload object that represents the change between the two items.
         */
        public abstract Object getChangePayload(int oldItemPosition, int newItemPosition);
    }

    public abstract static class GenericItemCallback<T> {
    }

    /**
     * This class holds the information about the result of a
     * {@link DiffCalculator#calculateDiff(DiffCalculator.DiffCallback, boolean)} call.
     * You can stream the results into a {@link ListUpdateCallback} via
     * {@link #dispatchUpdatesTo(ListUpdateCallback)}.
     */
    public static class DiffResult {
        /**
         * While reading the flags below, keep in mind that when multiple items move in a list,
         * Myers's may pick any of them as the anchor item and consider that one NOT_CHANGED while
         * picking others as additions and removals. This is completely fine as we later detect
         * all moves.
         * <p>
         * Below, when an item is mentioned to stay in the same "location", it means we won't
         * dispatch a move/add/remove for it, it DOES NOT mean the item is still in the same
         * position.
         */
        // item stayed the same.
        public static final int FLAG_NOT_CHANGED = 1;
        // item stayed in the same location but its content changed.
        public static final int FLAG_CHANGED = FLAG_NOT_CHANGED << 1;
        // item's content is changed, also dispatch a move op.
        public static final int FLAG_MOVED_CHANGED = FLAG_CHANGED << 1;
        // ignore this update.
        public static final int FLAG_IGNORE = FLAG_MOVED_CHANGED << 2;

        // since we are re-using the int arrays that were created in the Myers' step, we mask
        // change flags
        static final int FLAG_OFFSET = 5;
        /**
         * The low 5 bits (mask 31) hold a flag and the higher bits the position in the other list.
         * Flags are 1, 2, 4, 8 and 16, so all fit. Example: new position 7 marked FLAG_NOT_CHANGED
         * is stored as 7 << 5 | 1 = 225.
         */
        static final int FLAG_MASK = (1 << FLAG_OFFSET) - 1;

        // item moved but its content is the same.
        static final int FLAG_MOVED_NOT_CHANGED = FLAG_MOVED_CHANGED << 1;

        // The Myers' snakes. At this point, we only care about their diagonal sections.
        public final List<DiffCalculator.Snake> snakes;
        // The list to keep oldItemStatuses. As we traverse old items, we assign flags to them
        // which also includes whether they were a real removal or a move (and its new index).
        public final int[] oldItemStatuses;
        // The list to keep newItemStatuses. As we traverse new items, we assign flags to them
        // which also includes whether they were a real addition or a move(and its old index).
        public final int[] newItemStatuses;
        // The callback that was given to calcualte diff method.
        public final DiffCallback callback;
        public final int oldListSize;
        public final int newListSize;
        public final boolean detectMoves;

        public DiffResult(DiffCallback callback, List<DiffCalculator.Snake> snakes,
                   int[] oldItemStatuses, int[] newItemStatuses,
                   boolean detectMoves) {
            this.snakes = snakes;
            this.oldItemStatuses = oldItemStatuses;
            this.newItemStatuses = newItemStatuses;
            // The arrays still hold path data from findSnake. Zero must mean "not yet matched" for
            // tryAddition and tryRemoval.
            Arrays.fill(this.oldItemStatuses, 0);
            Arrays.fill(this.newItemStatuses, 0);
            this.callback = callback;
            this.oldListSize = callback.getOldListSize();
            this.newListSize = callback.getNewListSize();
            this.detectMoves = detectMoves;
            addRootSnake();
            computeStatuses();
        }

        /**
         * We always add a Snake to 0/0 so that we can run loops from end to beginning and be
         * sure we run out of snakes.
         */
        public final void addRootSnake() {
            DiffCalculator.Snake firstSnake = snakes.isEmpty() ? null : snakes.get(0);
            if (firstSnake == null || firstSnake.startX != 0 || firstSnake.startY != 0) {
                DiffCalculator.Snake root = new Snake();
                root.startX = 0;
                root.startY = 0;
                root.isRemoval = false;
                root.size = 0;
                root.isReversed = false;
                snakes.add(0, root);
            }
        }

        /**
         * This method traverses each addition / removal and tries to match it to a previous
         * removal / addition. This is how we detect move operations.
         * <p>
         * This class also flags whether an item has been changed or not.
         */
        public final void computeStatuses() {
            // Walks from the bottom-right corner toward 0/0. Between two snakes, the old-list gap
            // holds removals and the new-list gap holds additions.
            int posX = oldListSize;
            int posY = newListSize;
            // traverse from end to beginning
            for (int i = snakes.size() - 1; i >= 0; i--) {
                final DiffCalculator.Snake snake = snakes.get(i);
                final int endX = snake.startX + snake.size;
                final int endY = snake.startY + snake.size;
                // Without move detection, gap items keep status 0 and are dispatched as plain
                // removals and additions.
                if (detectMoves) {
                    // traverse up until the end of the snake
                    while (posX > endX) {
                        // this is a removal. Check remaining snakes to see if this was added before
                        tryAddition(posX, posY, i);
                        posX--;
                    }
                    // traverse left until the end of the snake
                    while (posY > endY) {
                        // this is an addition. Check remaining snakes to see if it was removed
                        // before
                        tryRemoval(posX, posY, i);
                        posY--;
                    }
                }
                // now we are at the end of the snake, we can mark each item in it as changed or
                // not changed by its contents
                for (int j = 0; j < snake.size; j++) {
                    final int oldItemPos = snake.startX + j;
                    final int newItemPos = snake.startY + j;

                    final boolean theSame = callback.areContentsTheSame(oldItemPos, newItemPos);

                    final int changeFlag = theSame ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                    // Each side records the other side's position above the flag bits.
                    oldItemStatuses[oldItemPos] = (newItemPos << FLAG_OFFSET) | changeFlag;
                    newItemStatuses[newItemPos] = (oldItemPos << FLAG_OFFSET) | changeFlag;
                }
                // The next snake's gap ends where this snake starts.
                posX = snake.startX;
                posY = snake.startY;
            }
        }

        /**
         * Verifies if the removed old item can be matched to something that was added; if so,
         * marks both as moved.
         *
         * @param posX       Position in the old list
         * @param posY       Position in the new list
         * @param snakeIndex The current snake index
         */
        public final void tryAddition(int posX, int posY, int snakeIndex) {
            // Already marked as a move item.
            if (oldItemStatuses[posX - 1] != 0) {
                return;
            }
            findMatch(posX, posY, snakeIndex, false);
        }

        /**
         * Mirrors tryAddition for the new item at posY - 1. A nonzero status means an earlier
         * search already paired it.
         */
        public final void tryRemoval(int posX, int posY, int snakeIndex) {
            // Already marked as a move item.
            if (newItemStatuses[posY - 1] != 0) {
                return;
            }
            findMatch(posX, posY, snakeIndex, true);
        }

        /**
         * Finds a matching item that is before the given position in the other list and returns
         * true if found.
         * <p>
         * Note that this method may waste cycles if we're not detecting a move. If it ever become
         * a problem, we can make a decision based on the callback.
         *
         * @param posX       The position of the item in the old list
         * @param posY       The position of the item in the new list
         * @param snakeIndex The position of the snake in the snakes list that we are checking
         * @param removal    True if we are looking for a removal, false otherwise
         * @return True if such item is found.
         */
        public final boolean findMatch(int posX, int posY, int snakeIndex, boolean removal) {
            final int myItemPos;
            int curX, curY;
            // An added new item is matched against old items, and a removed old item against new
            // items. Only positions before the current point in the other list are searched.
            if (removal) {
                myItemPos = posY - 1;
                curX = posX;
                curY = posY - 1;
            } else {
                myItemPos = posX - 1;
                curX = posX - 1;
                curY = posY;
            }
            for (int i = snakeIndex; i >= 0; i--) {
                final DiffCalculator.Snake snake = snakes.get(i);
                final int endX = snake.startX + snake.size;
                final int endY = snake.startY + snake.size;
                int curPos;
                if (removal) {
                    curPos = curX - 1;
                    for (; curPos >= endX; curPos--) {
                        if (callback.areItemsTheSame(curPos, myItemPos) ) {
                            // found!
                            final boolean theSame = callback.areContentsTheSame(curPos, myItemPos);
                            final int changeFlag = theSame ? FLAG_MOVED_NOT_CHANGED
                                    : FLAG_MOVED_CHANGED;
                            // The added item is marked ignore and gets no insert of its own. The
                            // old item carries the move flag and its destination.
                            newItemStatuses[myItemPos] = (curPos << FLAG_OFFSET) | FLAG_IGNORE;
                            oldItemStatuses[curPos] = (myItemPos << FLAG_OFFSET) | changeFlag;
                            return true;
                        }
                    }
                } else {
                    curPos = curY - 1;
                    for (; curPos >= endY; curPos--) {
                        if (callback.areItemsTheSame(myItemPos, curPos) ) {
                            // found
                            final boolean theSame = callback.areContentsTheSame(myItemPos, curPos);
                            final int changeFlag = theSame ? FLAG_MOVED_NOT_CHANGED
                                    : FLAG_MOVED_CHANGED;
                            // Here the old item is ignored and the new item carries the move flag
                            // with its origin.
                            oldItemStatuses[posX - 1] = (curPos << FLAG_OFFSET) | FLAG_IGNORE;
                            newItemStatuses[curPos] = ((posX - 1) << FLAG_OFFSET) | changeFlag;

                            return true;
                        }
                    }
                }
                // Jump over the snake's diagonal so that only gap items, never matched ones, are
                // compared.
                curX = snake.startX;
                curY = snake.startY;
            }
            return false;
        }

        /**
         * Dispatches update operations to the given Callback.
         * <p>
         * These updates are atomic such that the first update call affects every update call that
         * comes after it (the same as RecyclerView).
         *
         * @param updateCallback The callback to receive the update operations.
         */
        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            final BatchingUpdateCallback batchingCallback;
            if (updateCallback instanceof BatchingUpdateCallback) {
                batchingCallback = (BatchingUpdateCallback) updateCallback;
            } else {
                batchingCallback = new BatchingUpdateCallback(updateCallback);
            }
            // These are add/remove ops that are converted to moves. We track their positions until
            // their respective update operations are processed.
            final List<DiffResult.PostponedUpdate> postponedUpdates = new ArrayList<>();
            int posX = oldListSize;
            int posY = newListSize;
            // Going from the end, earlier dispatches never change positions before the current
            // gap. This lets old-list indexes be used directly.
            for (int snakeIndex = snakes.size() - 1; snakeIndex >= 0; snakeIndex--) {
                final DiffCalculator.Snake snake = snakes.get(snakeIndex);
                final int snakeSize = snake.size;
                final int endX = snake.startX + snakeSize;
                final int endY = snake.startY + snakeSize;
                if (endX < posX) {
                    dispatchRemovals(postponedUpdates, batchingCallback, endX, posX - endX, endX);
                }
                if (endY < posY) {
                    // Once the gap's removals are sent, new items are inserted right after the
                    // snake end. Hence start is endX while statuses are read from endY.
                    dispatchAdditions(postponedUpdates, batchingCallback, endX, posY - endY, endY);
                }
                for (int i = snakeSize - 1; i >= 0; i--) {
                    if ((oldItemStatuses[snake.startX + i] & FLAG_MASK) == FLAG_CHANGED) {
                        callback.getChangePayload(snake.startX + i, snake.startY + i);
                        throw null;
                    }
                }
                posX = snake.startX;
                posY = snake.startY;
            }
            batchingCallback.dispatchLastEvent();
        }

        public static DiffResult.PostponedUpdate removePostponedUpdate(
                List<DiffResult.PostponedUpdate> updates, int pos, boolean removal) {
            for (int i = updates.size() - 1; i >= 0; i--) {
                final DiffResult.PostponedUpdate update = updates.get(i);
                if (update.posInOwnerList == pos && update.removal == removal) {
                    updates.remove(i);
                    for (int j = i; j < updates.size(); j++) {
                        // offset other ops since they swapped positions
                        updates.get(j).currentPos += removal ? 1 : -1;
                    }
                    return update;
                }
            }
            // Callers use the result without a null check. They rely on the ignore half of each
            // move being postponed before its flagged half is reached in the backward walk.
            return null;
        }

        public final void dispatchAdditions(List<DiffResult.PostponedUpdate> postponedUpdates,
                                       ListUpdateCallback updateCallback, int start, int count, int globalIndex) {
            // Without moves, the whole block is inserted in one call.
            if (!detectMoves) {
                updateCallback.onInserted(start, count);
                return;
            }
            // Back-to-front inserts at the same start leave the block in its final order.
            for (int i = count - 1; i >= 0; i--) {
                final int status = newItemStatuses[globalIndex + i] & FLAG_MASK;
                switch (status) {
                    case 0:
                        // dispatch the addition
                        updateCallback.onInserted(start, 1);
                        // also report that other items are moved.
                        for (DiffResult.PostponedUpdate update : postponedUpdates) {
                            // Each insert shifts every postponed item by one.
                            update.currentPos += 1;
                        }
                        break;
                    case FLAG_MOVED_NOT_CHANGED:
                    case FLAG_MOVED_CHANGED: {
                        final int pos = newItemStatuses[globalIndex + i] >> FLAG_OFFSET;
                        final DiffResult.PostponedUpdate update = removePostponedUpdate(postponedUpdates, pos,
                                true);
                        // the item was moved from that position
                        updateCallback.onMoved(update.currentPos, start);
                        if (status == FLAG_MOVED_CHANGED) {
                            callback.getChangePayload(pos, globalIndex + i);
                            throw null;
                        }
                        break;
                    }
                    // The insert is replaced by a move sent later. Its position is recorded so the
                    // flagged half can find it.
                    case FLAG_IGNORE:
                        // add to post-poned
                        postponedUpdates
                                .add(new DiffResult.PostponedUpdate(globalIndex + i, start, false));
                        break;
                    default:
                        throw new IllegalStateException(
                                "unknown flag for pos " + (globalIndex + i) + " "
                                        + Long.toBinaryString(status));
                }
            }
        }

        public final void dispatchRemovals(List<DiffResult.PostponedUpdate> postponedUpdates,
                                      ListUpdateCallback updateCallback, int start, int count, int globalIndex) {
            if (!detectMoves) {
                updateCallback.onRemoved(start, count);
                return;
            }
            // Removing from the back keeps the indexes of the earlier items in the block valid.
            for (int i = count - 1; i >= 0; i--) {
                final int status = oldItemStatuses[globalIndex + i] & FLAG_MASK;
                switch (status) {
                    case 0:
                        // dispatch removal
                        updateCallback.onRemoved(start + i, 1);
                        // all other items shifted in the opposite direction
                        for (DiffResult.PostponedUpdate update : postponedUpdates) {
                            update.currentPos -= 1;
                        }
                        break;
                    case FLAG_MOVED_NOT_CHANGED:
                    case FLAG_MOVED_CHANGED: {
                        // this is an item that is dispatched in the addition loop. Still need to
                        // remove.
                        final int pos = oldItemStatuses[globalIndex + i] >> FLAG_OFFSET;
                        final DiffResult.PostponedUpdate update = removePostponedUpdate(postponedUpdates, pos,
                                false);
                        // the item was moved to that position. we do -1 because this is a move not
                        // add and removing current item offsets the target move by 1
                        updateCallback.onMoved(start + i, update.currentPos - 1);
                        if (status == FLAG_MOVED_CHANGED) {
                            callback.getChangePayload(globalIndex + i, pos);
                            throw null;
                        }
                        break;
                    }
                    case FLAG_IGNORE:
                        // The removal turns into a move sent when the matching addition is
                        // reached.
                        postponedUpdates
                                .add(new DiffResult.PostponedUpdate(globalIndex + i, start + i, true));
                        break;
                    default:
                        throw new IllegalStateException(
                                "unknown flag for pos " + (globalIndex + i) + " "
                                        + Long.toBinaryString(status));
                }
            }
        }

        /**
         * Holds the information about an item which is now moved.
         */
        private static class PostponedUpdate {

            /**
             * posInOwnerList is the index in the item's own list (old for removals, new for
             * additions). currentPos is where the item is now after the updates sent so far.
             */
            public int posInOwnerList;
            public int currentPos;

            public boolean removal;

            public PostponedUpdate(int posInOwnerList, int currentPos,
                                   boolean removal) {
                this.posInOwnerList = posInOwnerList;
                this.currentPos = currentPos;
                this.removal = removal;
            }
        }
    }

}
