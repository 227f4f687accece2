/*
 * Builds thread pools sized from the processor count, whose idle threads time out after a second.
 * It also shares one executor that posts tasks to the main thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolHelper {

    public static final ThreadPoolHelper instance = new ThreadPoolHelper();

    /**
     * Read at class load; 4 processors give a core size of 5 and a maximum of 9.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * 核心线程池大小
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    /**
     * 最大线程池大小
     */
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public final Executor mainExecutor = new MainThreadExecutor();

    public static ExecutorService createThreadPool() {
        // Each call builds a new pool with an unbounded queue and a keep-alive of 1 second.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        /**
         * 允许核心线程池中的线程超时后结束
         */
        setCoreThreadTimeOut(executor, true);
        return executor;
    }

    /**
     * Core thread timeout is applied only from Gingerbread up; on older releases it is left unset.
     */
    @SuppressLint("NewApi")
    public static void setCoreThreadTimeOut(ThreadPoolExecutor executor, boolean value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            executor.allowCoreThreadTimeOut(value);
        }
    }

    private static class MainThreadExecutor implements Executor {
        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            // The task is posted, never run inline, even when called from the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    public static Executor getMainExecutor() {
        return instance.mainExecutor;
    }
}
