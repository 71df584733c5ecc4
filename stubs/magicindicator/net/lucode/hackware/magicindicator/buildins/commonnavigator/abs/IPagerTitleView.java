/*
 * Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerTitleView (the library is not served
 * here): a tab title, told by CommonNavigator when it is selected, deselected, entered or left.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
