/*
 * A headless fragment added to an activity under a fixed tag that turns its own lifecycle
 * callbacks into Lifecycle events for the activity. Create, start and resume also go first to an
 * optional process listener, which must implement LifecycleCallbacks because each dispatch casts
 * it. injectIfNeeded must run before get can return the fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

public class ReportFragment extends Fragment {

    interface ActivityInitializationListener {

    }

    /**
     * The listener set here receives create, start and resume from this fragment until onDestroy
     * clears it.
     */
    public void setProcessListener(ActivityInitializationListener processListener) {
        mProcessListener = processListener;
    }

    public ActivityInitializationListener mProcessListener;

    public static void injectIfNeeded(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();

        // 如果ReportFragment没被添加，findFragmentByTag的结果返回null
        Fragment fragmentByTag = manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
        // The tag check runs first, so repeated calls add at most one instance per activity.
        if (fragmentByTag == null) {
            manager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit();
            // 确保 FragmentManager 会立即执行这一操作
            manager.executePendingTransactions();
        }
    }


    /**
     * Returns null when injectIfNeeded has not added the fragment to this activity.
     */
    public static ReportFragment get(Activity activity) {
        return (ReportFragment) activity.getFragmentManager()
                .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
    }

    /**
     * A null listener is skipped; any other listener must be a LifecycleCallbacks, or the cast
     * throws ClassCastException.
     */
    public final void dispatch(ActivityInitializationListener listener) {
        if (listener != null) {
            ((LifecycleCallbacks) listener).onCreate();
        }
    }


    public final void dispatchOnStart(ActivityInitializationListener listener) {
        if (listener != null) {
            ((LifecycleCallbacks) listener).onStart();
        }
    }

    public final void dispatchOnResume(ActivityInitializationListener listener) {
        if (listener != null) {
            ((LifecycleCallbacks) listener).onResume();
        }
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The process listener is told before the activity's lifecycle, and onStart and onResume
        // keep the same order.
        dispatch(mProcessListener);
        dispatch(Lifecycle.Event.ON_CREATE);
    }


    @Override
    public void onStart() {
        super.onStart();
        dispatchOnStart(mProcessListener);
        dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchOnResume(mProcessListener);
        dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, stop and destroy go only to the activity's lifecycle, not to the process
        // listener.
        dispatch(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Lifecycle.Event.ON_DESTROY);
        // 清除监听
        mProcessListener = null;
    }

    // 生命周期转发
    public final void dispatch(Lifecycle.Event event) {
        // A LifecycleOwnerCompat activity is handled first and returns. Otherwise a LifecycleHost
        // whose lifecycle is a LifecycleRegistry gets the event, and any other activity gets
        // nothing.
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwnerCompat) {
            ((LifecycleOwnerCompat) activity).getLifecycle().handleLifecycleEvent(event);
            return;
        }

        if (activity instanceof LifecycleHost) {
            Lifecycle lifecycle = ((LifecycleHost) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }


}
