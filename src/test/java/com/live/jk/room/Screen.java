package com.live.jk.room;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.main.views.activity.MainActivity;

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

    /** Taps the room in the home tab's list of this category, pulled down when the room isn't shown. */
    public static void tapInHomeList(MainActivity main, String category, String room) {
        HomeFragment home = (HomeFragment) main.fragments[0];
        Session.tap(home.indicator, category);
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof HomeChildFragment && child.getView() != null && category.equals(
                    ((RoomLableBean) child.getArguments().getParcelable("RoomLableBean")).getName())) {
                if (Session.text(((HomeChildFragment) child).rv_jkhhw_home_child, room) == null) {
                    ((HomeChildFragment) child).refreshLayout.autoRefresh();
                    Session.settle();
                }
                Session.tap(((HomeChildFragment) child).rv_jkhhw_home_child, room);
            }
        }
    }
}
