package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of all presenters. Holds the view it drives and a page counter for paged lists; the
 * hosting screen calls start once after its views are bound and its init has run.
 *
 * @param <V> the screen (activity or fragment) this presenter drives
 */
public class BasePresenter<V> implements BaseContract {
    /** The screen this presenter reports results to. */
    public V view;
    /** Current page of a paged list; refresh resets it to 1 and loadMore advances it. */
    public int page = 1;
    /** The screen's context (the activity itself, or a fragment's host) for dialogs it shows. */
    public Context context;

    public BasePresenter(V view) {
        this.view = view;
        if (view instanceof Context) {
            context = (Context) view;
        } else if (view instanceof Fragment) {
            context = ((Fragment) view).getContext();
        }
    }

    /**
     * Called by the hosting screen after its init. Subclasses load their first data here.
     */
    public void start() {
    }
}
