package unnamed;

/**
 * This transition plays sequentially a {@link FadeTransition} with mode 2 (fade-out),
 * a {@link ChangeBoundsTransition},
 * and then a {@link FadeTransition} with mode 1 (fade-in).
 */
public class DefaultItemsList extends TransitionSet {

  public DefaultItemsList() {
    initItems();
  }

  public final void initItems() {
    // Ordering 1 is sequential, so each transition starts only after the previous one ends.
    setOrdering(1);
    addTransition(new FadeTransition(2)).
        addTransition(new ChangeBoundsTransition()).
        addTransition(new FadeTransition(1));
  }

}
