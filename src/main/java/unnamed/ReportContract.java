/*
 * A view contract tied to MessageSessionPresenter, adding no members.
 */
package unnamed;

public interface ReportContract extends BaseView<MessageSessionPresenter> {
}
