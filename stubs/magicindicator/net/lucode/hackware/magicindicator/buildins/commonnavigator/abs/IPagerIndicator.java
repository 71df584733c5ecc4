/*
 * Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerIndicator (the library is not served
 * here): the mark under the selected tab. CommonNavigator gives it the tabs' positions after each
 * layout and the page events.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
