package unnamed;

/**
 * Adds no methods; a BaseView fixed to ListItem.
 */
public interface DataCallback extends BaseView<ListItem> {
}
