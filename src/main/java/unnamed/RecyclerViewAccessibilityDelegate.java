/*
 * Routes accessibility work for a RecyclerView and its item views to the layout manager, but only
 * while the adapter has no pending updates and a layout manager is set; otherwise the default
 * behaviour runs alone. Item views use an ItemDelegate that keeps, in a weak map, any delegate a
 * view had before and gives it the first turn, then asks the layout manager for item-level info
 * and actions. The outer delegate and its ItemDelegate share the RecyclerView reference and the
 * pending-update check.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Accessibility delegate for a RecyclerView.
 * <p/>
 * This delegate delegates all events to
 * {@link RecyclerView.LayoutManager#onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat)} and
 * {@link RecyclerView.LayoutManager#performAccessibilityAction(int, Bundle)}
 * <p/>
 * Item views are handled by an {@link ItemDelegate}, which passes the item view to the
 * LayoutManager. If the item view already had a delegate, it will prefer that delegate's
 * action (e.g. if item has a button, it should provide a custom delegate and handle it there).
 */
public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final RecyclerView recyclerView;
    public final ItemDelegate itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Called before the field is assigned, getItemDelegate returns null here, so a new
        // ItemDelegate bound to this delegate is created.
        AccessibilityDelegateCompat itemDelegate = getItemDelegate();
        if (itemDelegate != null && itemDelegate instanceof ItemDelegate) {
            this.itemDelegate = (ItemDelegate) itemDelegate;
        } else {
            this.itemDelegate = new ItemDelegate(this);
        }
    }

    /**
     * While adapter updates are pending, every path in this file skips the layout manager and uses
     * only the default handling.
     */
    public boolean hasPendingUpdates() {
        return recyclerView.hasPendingAdapterUpdates();
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base delegate gets the action first; the layout manager is asked only if it
        // declined.
        if(super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (!hasPendingUpdates() && recyclerView.getLayoutManager() != null) {
            return recyclerView.getLayoutManager().performAccessibilityAction(action, args);
        }
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Default node info is filled first, then the layout manager adds to it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (!hasPendingUpdates() && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfo(info);
        }
    }

    @Override
    public void b(View host, AccessibilityEvent event) {
        super.b(host, event);
        // Only events from a RecyclerView host are passed on; other hosts get the base handling
        // only.
        if (host instanceof RecyclerView && !hasPendingUpdates()) {
            RecyclerView rv = (RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                rv.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    /**
     * Gets the {@link AccessibilityDelegateCompat} which should be used by Item Views.
     *
     * @return The {@link AccessibilityDelegateCompat} for item views.
     */
    public AccessibilityDelegateCompat getItemDelegate() {
        return itemDelegate;
    }

    public static class ItemDelegate extends AccessibilityDelegateCompat {
        public final RecyclerViewAccessibilityDelegate recyclerViewDelegate;
        /**
         * Weak keys keep this map from holding item views alive; it holds only delegates other
         * than this ItemDelegate.
         */
        public Map<View, AccessibilityDelegateCompat> originalDelegates = new WeakHashMap<>();


        public ItemDelegate(RecyclerViewAccessibilityDelegate recyclerViewDelegate) {
            this.recyclerViewDelegate = recyclerViewDelegate;
        }

        public void saveDelegate(View candidate) {
            // A view with no delegate or one already using this ItemDelegate adds no entry, so
            // forwarding never loops back here.
            AccessibilityDelegateCompat original = ViewCompat.b(candidate);
            if (original != null && original != this) {
                originalDelegates.put(candidate, original);
            }
        }

        /**
         * Returns the saved delegate, or null when none was saved, and ends forwarding for that
         * view.
         */
        public AccessibilityDelegateCompat removeDelegate(View key) {
            return originalDelegates.remove(key);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            if (!recyclerViewDelegate.hasPendingUpdates()
                    && recyclerViewDelegate.recyclerView.getLayoutManager() != null) {
                // itemView needs delegation
                recyclerViewDelegate.recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(
                        host, info);
                // Then I need to check original delegate
                AccessibilityDelegateCompat originalDelegate = originalDelegates.get(host);
                // The layout manager's item info goes in first, then the saved delegate or the
                // default adds to the same info object.
                if (originalDelegate != null) {
                    originalDelegate.onInitializeAccessibilityNodeInfo(host, info);
                } else {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
            } else {
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            if (!recyclerViewDelegate.hasPendingUpdates()
                    && recyclerViewDelegate.recyclerView.getLayoutManager() != null) {
                final AccessibilityDelegateCompat originalDelegate = originalDelegates.get(host);
                if (originalDelegate != null) {
                    // The saved delegate, or the default when none, gets the action first; only if
                    // it declines is the layout manager asked for the item action.
                    if (originalDelegate.performAccessibilityAction(host, action, args)) {
                        return true;
                    }
                } else {
                    if (super.performAccessibilityAction(host, action, args)) {
                        return true;
                    }
                }
                return recyclerViewDelegate.recyclerView.getLayoutManager()
                        .performAccessibilityActionForItem(host, action, args);
            }
            // With pending updates or no layout manager, saved delegates are bypassed and only the
            // default handling runs.
            return super.performAccessibilityAction(host, action, args);
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            // The event methods from here on don't check pending updates: each forwards to the
            // saved delegate when one exists, otherwise to the default.
            AccessibilityDelegateCompat originalDelegate = originalDelegates.get(host);
            if(originalDelegate != null) {
                originalDelegate.sendAccessibilityEvent(host, eventType);
            } else {
                super.sendAccessibilityEvent(host, eventType);
            }
        }

        @Override
        public void d(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat originalDelegate = originalDelegates.get(host);
            if(originalDelegate != null) {
                originalDelegate.d(host, event);
            } else {
                super.d(host, event);
            }
        }

        @Override
        public boolean a(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat originalDelegate = originalDelegates.get(host);
            if(originalDelegate != null) {
                return originalDelegate.a(host, event);
            } else {
                return super.a(host, event);
            }
        }

        @Override
        public void c(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat originalDelegate = originalDelegates.get(host);
            if(originalDelegate != null) {
                originalDelegate.c(host, event);
            } else {
                super.c(host, event);
            }
        }

        @Override
        public void b(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat originalDelegate = originalDelegates.get(host);
            if(originalDelegate != null) {
                originalDelegate.b(host, event);
            } else {
                super.b(host, event);
            }
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            // Lookup uses the parent group, so a saved delegate is used only if the group itself
            // was saved.
            AccessibilityDelegateCompat originalDelegate = originalDelegates.get(host);
            if(originalDelegate != null) {
                return originalDelegate.onRequestSendAccessibilityEvent(host, child, event);
            } else {
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        }

        @Override
        public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
            AccessibilityDelegateCompat originalDelegate = originalDelegates.get(host);
            if(originalDelegate != null) {
                return originalDelegate.getAccessibilityNodeProvider(host);
            } else {
                return super.getAccessibilityNodeProvider(host);
            }
        }
    }
}
