/*
 * Supplies a wheel with every integer from minValue to maxValue inclusive.
 */
package unnamed;

public class IntRangeAdapter implements WheelAdapter {
    
    public int minValue;

    public int maxValue;

    public IntRangeAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        // With min 5 and max 9, the count is 5 and the items are 5 to 9; index 5 or -1 returns 0
        // instead of throwing.
        if (index >= 0 && index < getCount()) {
            return minValue + index;
        }
        return 0;
    }
    
	@Override
    public int getCount() {
        return maxValue - minValue + 1;
    }
}
