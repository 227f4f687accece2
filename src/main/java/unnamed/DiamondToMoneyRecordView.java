package unnamed;

/**
 * View contract of the diamond exchange record; its presenter is DiamondToMoneyRecordPresenter.
 */
public interface DiamondToMoneyRecordView extends BaseView<DiamondToMoneyRecordPresenter> {
}
