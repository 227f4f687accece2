/*
 * Timeline with zero windows and zero periods. Both count methods return 0, every index lookup
 * throws IndexOutOfBoundsException, and a period uid search returns -1 for any uid.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

/**
 * A timeline with no windows or periods.
 */
public final class EmptyTimeline extends Timeline {

  @Override
  public int getWindowCount() {
    return 0;
  }

  @Override
  public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getPeriodCount() {
    return 0;
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }

}
