package unnamed;

/**
 * View contract of the call connecting screen.
 */
public interface SingleConnectView extends BaseView<SingleConnectPresenter> {
    /**
     * The call was not answered in time.
     */
    void onCallTimeout();
}
