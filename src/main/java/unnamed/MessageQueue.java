/*
 * Singly linked FIFO of PendingPost nodes guarded by the object's monitor: enqueue appends at the
 * tail, and dequeue removes from the head.
 */
package unnamed;

/**
 * Linked queue of pending posts; waiting readers are notified on enqueue.
 */
public final class MessageQueue {
  public PendingPost head;
  public PendingPost tail;

  public synchronized void enqueue(PendingPost pendingPost) {
    if (pendingPost == null) {
      throw new NullPointerException("null cannot be enqueued");
    }

    // Head and tail are null together. A head with no tail means the links are broken, so enqueue
    // throws instead of losing posts.
    if (tail != null) {
      tail.next = pendingPost;
      tail = pendingPost;
    } else if (head == null) {
      tail = pendingPost;
      head = pendingPost;
    } else {
      throw new IllegalStateException("Head present, but no tail");
    }

    notifyAll();
  }

  public synchronized PendingPost dequeue() {
    PendingPost result = head;
    if (head != null) {
      head = head.next;
      if (head == null) {
        tail = null;
      }
    }
    return result;
  }

  public synchronized PendingPost dequeueWithTimeout(int maxMillisToWait) throws InterruptedException {
    // Waits at most once, so a timeout, a spurious wakeup or a post taken by another reader still
    // ends in a null return; 0 means wait with no time limit.
    if (head == null) {
      wait(maxMillisToWait);
    }

    return dequeue();
  }

}
