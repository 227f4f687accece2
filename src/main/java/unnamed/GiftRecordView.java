package unnamed;

/**
 * View contract of the gift record screen, typed to GiftRecordPresenter. It declares nothing of
 * its own.
 */
public interface GiftRecordView extends BaseView<GiftRecordPresenter> {
}
