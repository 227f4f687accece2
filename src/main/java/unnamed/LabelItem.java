package unnamed;

/**
 * Pairs a display label with a boxed integer value.
 */
public interface LabelItem extends Item {

    /**
     * The label for the item.
     *
     * @return the string label of the item.
     */
    String getLabel();

    /**
     * Return the value of the item.
     *
     * @return the value of the item.
     */
    Integer getValue();
}
