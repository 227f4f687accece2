package unnamed;

/**
 * Marks a bean that carries an item type (its itemType field) for lists with several row types.
 */
public interface ItemTypeProvider {
}
