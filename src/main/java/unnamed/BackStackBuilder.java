package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Helper class for building an artificial back stack for a new activity.
 *
 * <p>To make the best use of this class, add each activity with
 * {@link #addParentStack(Activity)}, then add any extra Intents such as launch
 * parameters and then launch it with {@link #startActivities()}.
 */
public final class BackStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public BackStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Return a new BackStackBuilder for launching activities.
     *
     * @param context The context that will launch the new task stack
     * @return A new BackStackBuilder
     */
    public static BackStackBuilder create(Context context) {
        return new BackStackBuilder(context);
    }

    /**
     * Add a new Intent to the task stack. The most recently added Intent ends up
     * at the top of the new task when {@link #startActivities()} is called.
     *
     * @param nextIntent the Intent to add to the task stack
     * @return This BackStackBuilder for method chaining.
     */
    public BackStackBuilder addNextIntent(Intent nextIntent) {
        intents.add(nextIntent);
        return this;
    }

    /**
     * Add the parent activity chain of the given activity to the task stack builder,
     * followed by its parent intent.
     *
     * @param sourceActivity Source activity. Its parent activity will be added to the
     *                       task stack builder.
     * @return This BackStackBuilder for method chaining.
     */
    public BackStackBuilder addParentStack(Activity sourceActivity) {
        // The parent comes from SupportParentProvider first, with NavUtils as the fallback.
        Intent parent = null;

        if (sourceActivity instanceof SupportParentProvider) {
            parent = ((SupportParentProvider) sourceActivity).getSupportParentActivityIntent();
        }
        if (parent == null) {
            parent = NavUtils.getParentActivityIntent(sourceActivity);
        }
        if (parent != null) {
            ComponentName target = parent.getComponent();
            // An implicit parent intent is resolved through the package manager to get a component
            // for the ancestor lookup.
            if (target == null) {
                target = parent.resolveActivity(context.getPackageManager());
            }
            // The ancestors go in before the parent itself, giving the order root first and then
            // down to the parent.
            addParentStackFromName(target);
            addNextIntent(parent);
        }
        return this;
    }

    /**
     * Add the parent activity chain of the given component to the task stack builder.
     *
     * @param sourceActivityName Source activity name. Its parent activity and all of its
     *                           ancestors will be added to the task stack builder.
     * @return This BackStackBuilder for method chaining.
     */
    public BackStackBuilder addParentStackFromName(ComponentName sourceActivityName) {
        // 插入位置固定，越上层的父 Activity 越靠前
        int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, sourceActivityName);
            while (parent != null) {
                // Every ancestor goes in at the same index, so older ones end up earlier. Example:
                // with parent B and grandparent A, the list becomes ..., A, B.
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown component in the chain is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        // Iterates the live list in launch order, with the bottom of the task first.
        return intents.iterator();
    }

    /**
     * Start the task stack constructed by this builder.
     */
    public void startActivities() {
        startActivities(null);
    }

    // 启动所有的Activity
    public void startActivities(Bundle options) {
        // At least one intent must have been added.
        if (intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intentArray = new Intent[intents.size()];
        // The first intent is copied before flags are added, so the caller's intent is left
        // unchanged.
        intentArray = intents.toArray(intentArray);
        // 第一个 Intent 在新任务中启动，并清空该任务中原有的 Activity
        intentArray[0] = new Intent(intentArray[0])
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // The last intent in the array becomes the visible top of the new task.
        ContextCompat.startActivities(context, intentArray, options);
    }

    /**
     * Lets an activity supply its own parent intent ahead of the manifest lookup.
     */
    public interface SupportParentProvider {
        Intent getSupportParentActivityIntent();
    }
}
