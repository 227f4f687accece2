package unnamed;

import java.util.Collections;
import java.util.List;

public final class NaturalOrderSorter implements SizeSelector {
    @Override // SizeSelector
    public List<Size2> sort(List<Size2> list) {
        Collections.sort(list);
        return list;
    }
}
