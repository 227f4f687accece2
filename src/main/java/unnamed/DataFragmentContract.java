package unnamed;

/**
 * Contract of the personal data tab; its view side is DataFragmentView.
 */
public class DataFragmentContract {

    /** Presenter side; it adds nothing to BaseContract. */
    public interface Presenter extends BaseContract {
    }
}
