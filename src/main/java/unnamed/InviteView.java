package unnamed;

/**
 * View contract of the invite screen, typed to InvitePresenter. It declares nothing of its own:
 * the presenter's observers call InviteActivity directly.
 */
public interface InviteView extends BaseView<InvitePresenter> {
}
