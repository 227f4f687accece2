package unnamed;

/**
 * View contract of the profile page; its presenter is PersonalPresenter.
 */
public interface PersonalView extends BaseView<PersonalPresenter> {
}
