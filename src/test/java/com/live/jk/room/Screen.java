package com.live.jk.room;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/** What the room tests share: the server's replies reaching the screen as over a network. */
public final class Screen {
    private Screen() {
    }

    /**
     * The server's replies reach the main thread 20 ms later, as over a network, so that a screen
     * draws its first frame before they come (the in-process server answers within the start).
     */
    public static void networkDelay() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        return worker.schedule(run, unit.toMillis(delay) + 20, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }
}
