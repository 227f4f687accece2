/*
 * Mutable pair whose equality and hash are null-safe and depend on both elements.
 */
package unnamed;

import androidx.core.util.Pair;

public class Pair2<T> {
  public T first;

  public T second;

  public void set(T first, T second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair2)) {
      return false;
    }
    Pair2<?> p = (Pair2<?>) o;
    // Pairs compare element by element whatever their type argument. Objects of other classes,
    // including androidx Pair, are never equal to a Pair2.
    return equal(p.first, first) && equal(p.second, second);
  }

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  @Override
  public int hashCode() {
    // XOR makes the hash order-independent, so (a, b) and (b, a) hash alike, and a pair of two
    // equal elements hashes to 0.
    return (first == null ? 0 : first.hashCode()) ^ 
        (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
