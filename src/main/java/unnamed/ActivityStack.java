package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in the order they were created. App registers it once with
 * register(Application); each activity is added when created and dropped when destroyed.
 */
public class ActivityStack {
    private static final List<Activity> STACK = new ArrayList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (STACK) {
                STACK.remove(activity);
                STACK.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (STACK) {
                STACK.remove(activity);
            }
        }
    };

    /** Starts tracking the activities of the application. */
    public static void register(Application application) {
        application.unregisterActivityLifecycleCallbacks(CALLBACKS);
        application.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /** The most recently created activity that is still open, or null. */
    public static Activity getTopActivity() {
        synchronized (STACK) {
            return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
        }
    }

    public static Activity currentActivity() {
        return getTopActivity();
    }

    public static Activity current() {
        return getTopActivity();
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    public static Activity getTop() {
        return getTopActivity();
    }

    /** Whether an activity of this class is open. */
    public static boolean isActivityOpen(Class<? extends Activity> cls) {
        synchronized (STACK) {
            for (Activity activity : STACK) {
                if (activity.getClass() == cls) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Finishes the activity and drops it from the stack. */
    public static void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (STACK) {
            STACK.remove(activity);
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void finish(Activity activity) {
        finishActivity(activity);
    }

    /** Finishes every open activity of this class. */
    public static void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : ofClass(cls)) {
            finishActivity(activity);
        }
    }

    public static void finishActivities(Class<? extends Activity> cls) {
        finishActivity(cls);
    }

    /** Leaves the screens of this class: every open activity of it is finished. */
    public static void backTo(Class<? extends Activity> cls) {
        finishActivity(cls);
    }

    /** Drops the activities of this class from the stack without finishing them. */
    public static void removeActivity(Class<? extends Activity> cls) {
        synchronized (STACK) {
            STACK.removeAll(ofClass(cls));
        }
    }

    public static void removeFromStack(Class<? extends Activity> cls) {
        removeActivity(cls);
    }

    /**
     * Starts cls from the given context; from an activity for a result with requestCode,
     * otherwise as a new task.
     */
    public static void startActivityForResult(Context context, Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static List<Activity> ofClass(Class<? extends Activity> cls) {
        List<Activity> found = new ArrayList<>();
        synchronized (STACK) {
            for (Activity activity : STACK) {
                if (activity.getClass() == cls) {
                    found.add(activity);
                }
            }
        }
        return found;
    }
}
