/*
 * Stand-in for MagicIndicator's ...commonnavigator.indicators.LinePagerIndicator (the library is
 * not served here): a line drawn at the bottom under the selected tab that slides with the swipe.
 * Its width follows the mode: the whole title (MODE_MATCH_EDGE) or its content
 * (MODE_WRAP_CONTENT), each less xOffset on both sides, or lineWidth centred on the title
 * (MODE_EXACTLY). It is lineHeight high, with corners of roundRadius, in the colour given for the
 * page (colours repeat when there are fewer than pages).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float xOffset;
    private List<Integer> colors = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<PositionData> positions = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (line.width() > 0) canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        int cur = Math.min(Math.max(position, 0), positions.size() - 1);
        int next = Math.min(cur + 1, positions.size() - 1);
        float[] a = span(positions.get(cur));
        float[] b = span(positions.get(next));
        line.left = a[0] + (b[0] - a[0]) * positionOffset;
        line.right = a[1] + (b[1] - a[1]) * positionOffset;
        // The line always sits on the bottom edge and its ends move linearly, because this stub
        // has neither the library's yOffset nor its start and end interpolators.
        line.bottom = getHeight();
        line.top = line.bottom - lineHeight;
        // Here the colour only changes when cur changes, while the library blends the current and
        // next page's colours by positionOffset during a swipe.
        paint.setColor(colors.isEmpty() ? 0xFF000000 : colors.get(cur % colors.size()));
        invalidate();
    }

    private float[] span(PositionData data) {
        switch (mode) {
            case MODE_EXACTLY:
                float center = data.left + data.width() / 2f;
                return new float[]{center - lineWidth / 2f, center + lineWidth / 2f};
            case MODE_WRAP_CONTENT:
                return new float[]{data.contentLeft + xOffset, data.contentRight - xOffset};
            default:
                return new float[]{data.left + xOffset, data.right - xOffset};
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = new ArrayList<>(dataList);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }
}
