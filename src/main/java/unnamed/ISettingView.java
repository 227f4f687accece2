package unnamed;

/**
 * View contract of the settings screen, typed to SettingPresenter. It declares nothing of its
 * own: the presenter's observers call SettingActivity directly.
 */
public interface ISettingView extends BaseView<SettingPresenter> {
}
