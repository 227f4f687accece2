package unnamed;

/**
 * Marker contract that adds nothing to IPresenter.
 */
public interface EmptyContract extends IPresenter {
}
