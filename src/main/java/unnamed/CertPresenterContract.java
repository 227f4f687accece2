package unnamed;

/**
 * Marker contract of the certification photo screen's presenter (CertPhotoPresenter); it adds
 * nothing to BaseContract.
 */
public interface CertPresenterContract extends BaseContract {
}
