/*
 * Defines the abstract surface of a fragment manager: transactions, back-stack popping, fragment
 * lookup and state saving, lifecycle callback registration and dumping. Subclasses implement every
 * operation. The base class keeps only the fragment factory, which falls back to one shared
 * default when none has been set. Lifecycle observers extend FragmentLifecycleCallbacks and are
 * registered with a manager. A back-stack observer implements OnBackStackChangedListener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

public abstract class FragmentManager2 {



  /**
   * Every hook here has an empty body, so subclasses override only the events they care about. The
   * exception is onFragmentViewCreated, which each subclass must implement.
   */
  public abstract static class FragmentLifecycleCallbacks {
    public void onFragmentPreAttached(FragmentManager2 fm, Fragment fragment,
                                      Context context) {
    }

    public void onFragmentAttached(FragmentManager2 fm, Fragment fragment,
                                   Context context) {
    }

    public void onFragmentPreCreated(FragmentManager2 fm, Fragment fragment,
                                     Bundle savedInstanceState) {
    }

    public void onFragmentCreated(FragmentManager2 fm, Fragment fragment,
                                  Bundle savedInstanceState) {
    }

    public void onFragmentActivityCreated(FragmentManager2 fm, Fragment fragment,
                                          Bundle savedInstanceState) {
    }

    public void onFragmentStarted(FragmentManager2 fm, Fragment fragment) {
    }

    public void onFragmentResumed(FragmentManager2 fm, Fragment fragment) {
    }

    public void onFragmentPaused(FragmentManager2 fm, Fragment fragment) {
    }

    public void onFragmentStopped(FragmentManager2 fm, Fragment fragment) {
    }

    public void onFragmentSaveInstanceState(FragmentManager2 fm, Fragment fragment,
                                            Bundle outState) {
    }

    public void onFragmentViewDestroyed(FragmentManager2 fm, Fragment fragment) {
    }

    public void onFragmentDestroyed(FragmentManager2 fm, Fragment fragment) {
    }

    public void onFragmentDetached(FragmentManager2 fm, Fragment fragment) {
    }

    public abstract void onFragmentViewCreated(FragmentManager2 fm, Fragment fragment, View v,
                                               Bundle savedInstanceState);
  }

  public interface BackStackEntry {
  }

  public interface OnBackStackChangedListener {
    void onBackStackChanged();
  }

  /**
   * Static, so every manager without its own factory falls back to this same instance.
   */
  public static final FragmentFactory DEFAULT_FACTORY = new FragmentFactory();

  /**
   * Null means no factory has been chosen yet. getFragmentFactory turns null into DEFAULT_FACTORY
   * on first read.
   */
  public FragmentFactory mFragmentFactory = null;


  /**
   * Passing null here makes the next getFragmentFactory call install DEFAULT_FACTORY again.
   */
  public void setFragmentFactory(FragmentFactory factory) {
    mFragmentFactory = factory;
  }

  /**
   * Lazily stores DEFAULT_FACTORY on first use. Later calls then return that same object until
   * setFragmentFactory replaces it.
   */
  public FragmentFactory getFragmentFactory() {
    if (mFragmentFactory == null) {
      mFragmentFactory = DEFAULT_FACTORY;
    }
    return mFragmentFactory;
  }


  /**
   * Each implementation supplies its own FragmentTransaction2.
   */
  public abstract FragmentTransaction2 beginTransaction();

  public abstract boolean executePendingTransactions();

  public abstract Fragment findFragmentByWho(String who);

  public abstract void popBackStackByIndex(int id, int flags);

  public abstract boolean popBackStackImmediate();


  public abstract Fragment.SavedState saveFragmentState(Fragment fragment);

  public abstract Fragment getFragment(Bundle bundle, String key);

  public abstract void putFragment(Bundle bundle, String key,
      Fragment fragment);


  public abstract boolean isStateSaved();

  public abstract boolean isDestroyed();

  /**
   * The recursive flag is passed through to the subclass, which decides how it applies.
   */
  public abstract void registerFragmentLifecycleCallbacks(
      FragmentLifecycleCallbacks callback, boolean recursive);

  public abstract void unregisterFragmentLifecycleCallbacks(
      FragmentLifecycleCallbacks callback);

  public abstract List<Fragment> getFragments();

  public abstract void addOnBackStackChangedListener(
      OnBackStackChangedListener listener);

  public abstract void removeOnBackStackChangedListener(
      OnBackStackChangedListener listener);


  public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer,
      String[] args);
}
