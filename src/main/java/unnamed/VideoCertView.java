package unnamed;

/**
 * View contract of the certification video screen; its presenter is VideoCertPresenter.
 */
public interface VideoCertView extends BaseView<VideoCertPresenter> {
}
