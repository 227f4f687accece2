package unnamed;

/**
 * Marker contract of the profile page's presenter (PersonalPresenter); it adds nothing to BaseContract.
 */
public interface PersonalContract extends BaseContract {
}
