/*
 * Callbacks for page list changes, page selection, scroll offsets and scroll state changes.
 */
package unnamed;

import java.util.List;

public interface PageChangeListener2 {
    void onPageListChanged(List<PageEntry> list);

    void onPageSelected(int position);

    void onPageScrolled(int position, float offset, int width);

    void onPageScrollStateChanged(int state);
}
