package unnamed;

/**
 * View contract of the certification status screen; its presenter is CertStatusPresenter. It adds
 * nothing to BaseView.
 */
public interface CertStatusView extends BaseView<CertStatusPresenter> {
}
