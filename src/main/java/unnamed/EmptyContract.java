package unnamed;

/**
 * Marker contract that adds nothing to BaseContract.
 */
public interface EmptyContract extends BaseContract {
}
