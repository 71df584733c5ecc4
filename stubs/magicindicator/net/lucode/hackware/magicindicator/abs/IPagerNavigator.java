/*
 * Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.abs.IPagerNavigator (the
 * library is not served here): what MagicIndicator drives (CommonNavigator implements it).
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called once the navigator has been placed in a MagicIndicator: it builds its views. */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
