package unnamed;

/**
 * Marker contract of the identity-card certification presenter (IdCardCertPresenter); it adds
 * nothing to BaseContract.
 */
public interface IdCardCertContract extends BaseContract {
}
