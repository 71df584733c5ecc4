/*
 * Stand-in for MagicIndicator's ...buildins.commonnavigator.CommonNavigator (the library is not
 * served here): a plain tab strip. When placed in a MagicIndicator it asks its adapter for each
 * title view and for the indicator, lays the titles out in a row (stretched by their weights in
 * adjust mode, else at their own width inside a horizontal scroller), draws the indicator under
 * them, and passes on the page events: the selected title hears onSelected and the others
 * onDeselected, the titles on either side of a swipe hear onLeave / onEnter, and the indicator
 * follows. In scroll mode the selected title is scrolled into the middle.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's navigator, this one has no padding, scroll-pivot, smooth-scroll or
 * skim-over settings and does not watch its adapter for data changes; setAdapter rebuilds the tabs
 * only while the navigator has a parent.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean reselectWhenLayout = true;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int selectedIndex;
    private int scrollState;
    private boolean laidOut;

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) build();
    }

    public boolean isReselectWhenLayout() {
        return reselectWhenLayout;
    }

    /** Whether the selection is applied again to the titles after each new layout. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    private void build() {
        removeAllViews();
        positions.clear();
        laidOut = false;
        scrollView = null;
        indicator = null;
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        FrameLayout indicatorContainer = new FrameLayout(context);
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adapter == null) return;
        int count = adapter.getCount();
        if (selectedIndex >= count) selectedIndex = Math.max(0, count - 1);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i))
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            // The content edges are always the title's own edges here, while the library asks
            // titles that can measure their content (its CommonPagerTitleView among them) for the
            // inner bounds, so in this stub an indicator in MODE_WRAP_CONTENT covers the whole
            // title.
            data.contentLeft = data.left;
            data.contentRight = data.right;
            positions.add(data);
        }
        if (indicator != null) indicator.onPositionDataProvide(positions);
        if (!laidOut || reselectWhenLayout) {
            laidOut = true;
            applySelection();
            if (indicator != null) indicator.onPageScrolled(selectedIndex, 0f, 0);
            scrollToTitle(selectedIndex, 0f);
        }
    }

    private int count() {
        return titleContainer == null ? 0 : titleContainer.getChildCount();
    }

    private IPagerTitleView title(int index) {
        if (index < 0 || index >= count()) return null;
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private void applySelection() {
        int count = count();
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) title(i).onSelected(i, count);
            else title(i).onDeselected(i, count);
        }
    }

    private void scrollToTitle(int position, float offset) {
        if (scrollView == null || positions.isEmpty()) return;
        int cur = Math.min(Math.max(position, 0), positions.size() - 1);
        int next = Math.min(cur + 1, positions.size() - 1);
        float center = positions.get(cur).horizontalCenter()
                + (positions.get(next).horizontalCenter() - positions.get(cur).horizontalCenter()) * offset;
        // The strip jumps straight to the target here, while the library scrolls smoothly by
        // default when a page is selected at rest.
        scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) return;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = count();
        if (positionOffset > 0f && position + 1 < count) {
            // leftToRight is always passed as true here, whichever way the pages move, while the
            // library works out the swipe's direction.
            title(position).onLeave(position, count, positionOffset, true);
            title(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        if (scrollState != 0) scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (titleContainer == null) return;
        selectedIndex = position;
        applySelection();
        if (indicator != null) indicator.onPageSelected(position);
        if (scrollState == 0) {
            if (indicator != null) indicator.onPageScrolled(position, 0f, 0);
            scrollToTitle(position, 0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
