/*
 * Lets InfoSorter read an ItemInfo's sort order and enabled flag by passing both straight through
 * from the item.
 */
package unnamed;

public class ItemInfoCallback implements InfoSorter.InfoCallback<InfoProvider.ItemInfo> {
    public ItemInfoCallback(InfoSorter infoSorter) {
    }

    @Override
    public int getOrder(InfoProvider.ItemInfo info) {
        return info.getOrder();
    }

    @Override
    public boolean isEnabled(InfoProvider.ItemInfo info) {
        return info.isEnabled();
    }
}
