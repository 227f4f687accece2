/*
 * View interface binding BaseView to EditNamePresenter, adding no members.
 */
package unnamed;

public interface ResultCallback extends BaseView<EditNamePresenter> {

}
