/*
 * View contract tying BaseView to BlackListPresenter, with no members of its own.
 */
package unnamed;

public interface PageContract extends BaseView<BlackListPresenter> {

}
