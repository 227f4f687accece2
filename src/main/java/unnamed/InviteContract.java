package unnamed;

/**
 * Marker contract of the invite screen's presenter (InvitePresenter); it adds nothing to
 * BaseContract.
 */
public interface InviteContract extends BaseContract {
}
