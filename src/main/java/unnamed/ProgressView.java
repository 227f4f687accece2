/*
 * View contract typed to UploadVideoPresenter, declaring no methods of its own.
 */
package unnamed;

public interface ProgressView extends BaseView<UploadVideoPresenter> {
}
