package unnamed;

/**
 * View contract typed to MoneyRecord. It declares nothing of its own.
 */
public interface MoneyRecordView extends BaseView<MoneyRecord> {
}
