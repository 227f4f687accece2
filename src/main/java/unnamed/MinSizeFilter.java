package unnamed;

/**
 * A {@link SizeSelector.SizeFilter} that accepts sizes whose smaller side is at least the
 * given minimum.
 */
public final class MinSizeFilter implements SizeSelector.SizeFilter {

  public final int minSize;

  /**
   * Creates a new {@link MinSizeFilter}.
   */
  public MinSizeFilter(int minSize) {
    this.minSize = minSize;
  }

  @Override
  public boolean accept(Size2 size) {
    // Inclusive: with minSize 720, a 1280x720 size is accepted.
    return size.getSmallerSide() >= minSize;
  }

}
