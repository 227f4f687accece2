package unnamed;

/**
 * Marker contract of the diamond exchange record's presenter (DiamondToMoneyRecordPresenter); it
 * adds nothing to BaseContract.
 */
public interface DiamondRecordView extends BaseContract {
}
