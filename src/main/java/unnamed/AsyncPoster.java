/*
 * Queues events and delivers them to subscribers on a pool thread, one at a time. post() enqueues
 * under this object's lock and submits this Runnable only when no worker is active; run() drains
 * the queue and clears the running flag once it finds the queue empty while holding the lock.
 */
package unnamed;

import java.util.logging.Level;

/**
 * 异步模式下使用的 Poster
 */
public final class AsyncPoster implements Runnable, PosterInterface {

    public final MessageQueue queue;
    public final ChatSessionHolder eventBus;
    /**
     * Volatile and set under this object's lock in post(); true while a worker is submitted or
     * draining.
     */
    public volatile boolean running;

    public AsyncPoster(ChatSessionHolder eventBus) {
        this.eventBus = eventBus;
        queue = new MessageQueue();
    }

    @Override
    public void post(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!running) {
                running = true;
                //交给线程池执行本对象的 run 方法
                eventBus.getExecutorService().execute(this);
            }
        }
    }

    /**
     * 由 post() 交给线程池执行，依次处理队列中的事件
     */
    @Override
    public void run() {
        try {
            try {
                while (true) {
                    // The timed wait lets events posted shortly afterwards reuse this worker
                    // before it exits.
                    PendingPost pendingPost = queue.dequeueWithTimeout(1000);
                    if (pendingPost == null) {
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.dequeue();
                            if (pendingPost == null) {
                                running = false;
                                return;
                            }
                        }
                    }
                    eventBus.invokeSubscriber(pendingPost);
                }
            } catch (InterruptedException e) {
                //输出警告日志
                eventBus.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Also clears the flag after an interruption, so the next post() submits a new worker.
            running = false;
        }
    }

}
