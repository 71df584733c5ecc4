/*
 * Stand-in for MagicIndicator's ...commonnavigator.model.PositionData (the library is not served
 * here): where one tab title lies inside the navigator, in pixels; content* is the part of it that
 * holds its content.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentRight;

    public int width() {
        return right - left;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
