// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator), which no
// registry serves.
package net.lucode.hackware.magicindicator.abs;

/**
 * What a MagicIndicator shows: it is told the pager's scroll, selection and scroll state.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
