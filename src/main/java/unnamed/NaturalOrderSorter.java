/*
 * Size selector that sorts the given camera size list in place by Size's natural order and returns
 * that same list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NaturalOrderSorter implements com.otaliastudios.cameraview.size.SizeSelector {
    @Override // SizeSelector
    public List<com.otaliastudios.cameraview.size.Size> select(List<com.otaliastudios.cameraview.size.Size> list) {
        Collections.sort(list);
        return list;
    }
}
