package unnamed;

/**
 * View contract of the certification photo screen, typed to CertPhotoPresenter. It declares
 * nothing of its own: the upload callback calls PhotoCertActivity directly.
 */
public interface IPhotoCertView extends BaseView<CertPhotoPresenter> {
}
