package unnamed;

/**
 * Marker contract of the settings screen's presenter (SettingPresenter); it adds nothing to
 * BaseContract.
 */
public interface SettingContract extends BaseContract {
}
