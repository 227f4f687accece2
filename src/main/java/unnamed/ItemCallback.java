/*
 * View contract tied to FeedbackPresenter that adds no members of its own.
 */
package unnamed;

public interface ItemCallback extends BaseView<FeedbackPresenter> {
}
