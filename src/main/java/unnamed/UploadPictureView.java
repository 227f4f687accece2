package unnamed;

/**
 * View contract of the picture upload screen, typed to UploadPicturePresenter. It declares
 * nothing of its own: the presenter and its observers call UploadPictureActivity directly.
 */
public interface UploadPictureView extends BaseView<UploadPicturePresenter> {
}
