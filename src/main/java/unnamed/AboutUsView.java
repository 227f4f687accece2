package unnamed;

/**
 * View contract of the about screen; its presenter is AboutUsPresenter. It adds nothing to
 * BaseView.
 */
public interface AboutUsView extends BaseView<AboutUsPresenter> {
}
