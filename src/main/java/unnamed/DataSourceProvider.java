package unnamed;

/**
 * Provides access to a data source and a time source.
 */
public interface DataSourceProvider {

    DataSource getDataSource();

    /**
     * The time source comes back as an Item, separate from the data source.
     */
    Item getTimeSource();
}
