/*
 * Abstract base that fixes an integer position at construction and exposes it read-only.
 */
package unnamed;

public abstract class PositionHolder {
  public final int position;

  public PositionHolder(int newPosition) {
    position = newPosition;
  }

  public final int getPosition() {
    return position;
  }
}
