package unnamed;

/**
 * View contract of the dress-up screen, typed to its presenter. It declares nothing of its own.
 */
public interface MoneyRecordView extends BaseView<MineDressUpPresenter> {
}
