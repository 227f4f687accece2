package unnamed;

/**
 * What SplashPresenter tells the splash screen.
 */
public interface SplashView extends BaseView<SplashPresenter> {
    /** The required permissions were refused. */
    void showPermissionError();

    /** Goes on to the next screen; loginStatus tells whether a user is signed in. */
    void navigateNext(boolean loginStatus);
}
