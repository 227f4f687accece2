package unnamed;

/**
 * View contract of an anchor's skill tab; its presenter is SkillPresenter.
 */
public interface SkillView extends BaseView<SkillPresenter> {
}
