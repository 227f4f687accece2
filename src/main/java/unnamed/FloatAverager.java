/*
 * Accumulates a float sum and count, halving both when count reaches Integer.MAX_VALUE.
 */
package unnamed;

public class FloatAverager {
  public float sum;
  public int count;

  public void add(float number) {
    sum += number;
    count++;
    if (count == Integer.MAX_VALUE) {
      sum /= 2;
      count /= 2;
    }
  }

}
