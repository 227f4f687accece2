/*
 * Lets a caller block until a connection reaches CONNECTED. While the state is null, INITIAL or
 * CONNECTING, awaitConnected puts a token in a one-slot queue that another thread can take with
 * pollRequest. It then waits on a one-shot latch that signalReady releases. The state is read only
 * after the wait, so setState must come before signalReady for the waiter to see the result.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 客户端连接时的等待标识
 */
public class ConnectionStateWaiter {

    public volatile ConnectionState state = null;
    public CountDownLatch readyLatch;
    public LinkedBlockingQueue requestQueue;
    public Object token;

    public ConnectionStateWaiter() {
        readyLatch = new CountDownLatch(1);
        // Capacity 1: an offer made while a token is still queued fails silently, so repeated
        // waits leave at most one pending request.
        requestQueue = new LinkedBlockingQueue(1);
        token = new Object();
    }

    public void setState(ConnectionState state) {
        this.state = state;
    }

    /**
     * 默认等待 10 秒
     */
    public boolean awaitConnected() {
        return awaitConnected(10);
    }

    public boolean awaitConnected(long timeOut) {
        if ((state == null) || (state == ConnectionState.INITIAL) || (state == ConnectionState.CONNECTING)) {
            requestQueue.offer(token);
            try {
                // Waits timeOut plus one second, which is 11 seconds for the default. Once the
                // latch reaches zero, later waits return at once. An interrupt restores the flag
                // and falls through to the state check.
                readyLatch.await(timeOut + 1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return state == ConnectionState.CONNECTED;
    }

    public ConnectionState getState() {
        return state;
    }

    public Object pollRequest(long timeOut) throws InterruptedException {
        return requestQueue.poll(timeOut, TimeUnit.SECONDS);
    }

    public void signalReady() {
        readyLatch.countDown();
    }
}
