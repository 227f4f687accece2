package unnamed;

/**
 * Common supertype of the presenter side of every contract. It declares nothing itself; the
 * lifecycle (start) lives in BasePresenter.
 */
public interface BaseContract {
}
