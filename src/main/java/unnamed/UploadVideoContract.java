package unnamed;

/**
 * Contract of the video upload screen's presenter.
 */
public interface UploadVideoContract extends BaseContract {
}
