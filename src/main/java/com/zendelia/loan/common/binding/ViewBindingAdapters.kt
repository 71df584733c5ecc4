/*
 * Data-binding adapters let layout attributes set visibility, load images, wire pull-to-refresh,
 * fill image banners, debounce clicks and style pager tab titles. Generated binding code calls
 * each function when its bound value changes, and the click and title adapters then replace the
 * view's earlier listener. Both click adapters drop taps that come within 600 ms of the last
 * accepted one. onSingleClick also reports a tracking event through an IBaseModule obtained from
 * ARouter.
 */
package com.zendelia.loan.common.binding

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.example.aninterface.IBaseModule
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.loan.common.R
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.utils.banner.BannerUtil
import com.zendelia.loan.common.utils.textColor
import com.youth.banner.Banner
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 显示或隐藏控件
 */
@BindingAdapter("isVisibility")
fun bindIsVisibility(view: View, isVisibility: Boolean) {
    // false uses GONE, so the view also gives up its layout space.
    view.visibility = if (isVisibility) View.VISIBLE else View.GONE
}

/**
 * 显示或隐藏控件
 */
@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * 设置网络图片
 */
@BindingAdapter("loadUrl")
fun bindImageViewUrl(view: ImageView, imageUrl: String?) {
    view.loadImage(imageUrl)
}

/**
 * 刷新或加载更多回调绑定
 * @param doRefresh 刷新回调
 */
@BindingAdapter(value = ["doRefresh"], requireAll = false)
fun onRefresh(smartRefreshLayout: SmartRefreshLayout, doRefresh: (() -> Unit)) {
    // doRefresh runs synchronously before smartRefreshLayout.finishRefresh() is called.
    smartRefreshLayout.setOnRefreshListener {
        // If doRefresh throws, finishRefresh on the next line is skipped and the layout is not
        // told the refresh ended.
        doRefresh.invoke()
        smartRefreshLayout.finishRefresh()
    }
}

/**
 * 刷新或加载更多回调绑定
 * @param disableRefresh 刷新控制
 */
@BindingAdapter(value = ["disableRefresh"], requireAll = false)
fun disableWhenRefresh(smartRefreshLayout: SmartRefreshLayout, disableRefresh: Boolean) {
    // The flag is used directly as the enable value: true turns both pull-to-refresh and load-more
    // on, and false turns both off.
    smartRefreshLayout.setEnableRefresh(disableRefresh)
    smartRefreshLayout.setEnableLoadMore(disableRefresh)
}

/**
 * banner数据的绑定 （适用于公共图片banner）
 * @param bannerData banner数据
 * @param bannerCorner 圆角xp
 */
@BindingAdapter(value = ["bannerData", "bannerCorner", "itemClick"], requireAll = false)
fun bindBannerData(view: Banner<*, *>, bannerData: List<com.zendelia.loan.model.common.Banner>?, bannerCorner: Int,itemClickListener: OnBannerItemClickListener?) {
    // A null list leaves the banner unchanged; with requireAll = false, an unset bannerCorner
    // arrives as 0 and an unset itemClick as null.
    bannerData?.let {
        // The clicked position indexes the same list, so the listener receives the matching banner
        // item.
        BannerUtil.addImagesToBanner(view.context, it, view,bannerCorner) { _, position ->
            itemClickListener?.onBannerClick(it[position])
        }
    }
}

/**
 * 防抖动事件
 * @param execution 执行事件
 */
@BindingAdapter("clickDelay")
fun View.clickDelay(execution: (() -> Unit)) {
    this.setOnClickListener(object : View.OnClickListener {
        var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: after an accepted click at 10 000 ms, a tap at 10 400 ms is dropped and one
            // at 10 700 ms runs. Dropped taps leave lastClickTime unchanged, so rapid tapping
            // cannot extend the window.
            if (currentTimeMillis - lastClickTime < 600L) {
                return
            }
            lastClickTime = System.currentTimeMillis()
            execution.invoke()
        }
    })
}

/**
 * 禁止input重复点击
 * @param execution 执行事件
 */
@BindingAdapter("onSingleClick")
fun View.setSingleClick(execution: (() -> Unit)) {
    this.setOnClickListener(object : View.OnClickListener {
        var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime < 600L) {
                return
            }
            lastClickTime = System.currentTimeMillis()
            execution.invoke()
            // This is reached only after execution returns. The module is looked up through
            // ARouter on each accepted click, and the view itself is reported with flag = true.
            val impl: IBaseModule = ARouter.getInstance().navigation(IBaseModule::class.java)
            impl.postPointBuriedEvent(this@setSingleClick, flag = true)
        }
    })
}

/**
 * Selection makes the tab bold in color_333333 and deselection makes it plain in color_666666,
 * both at 16sp. onLeave and onEnter are empty, so the style changes only on selection, never
 * mid-swipe.
 */
@BindingAdapter("pagerTitleListener")
fun CommonPagerTitleView.setPagerTitleListener(tab: TextView) {
    onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onSelected(index: Int, totalCount: Int) {
            // 选中状态
            tab.textColor(R.color.color_333333)
            tab.textSize = 16f
            tab.typeface = Typeface.DEFAULT_BOLD
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            // 未选中状态
            tab.textColor(R.color.color_666666)
            tab.textSize = 16f
            tab.typeface = Typeface.DEFAULT
        }

        override fun onLeave(
            index: Int,
            totalCount: Int,
            leavePercent: Float,
            leftToRight: Boolean
        ) {

        }

        override fun onEnter(
            index: Int,
            totalCount: Int,
            enterPercent: Float,
            leftToRight: Boolean
        ) {

        }
    }
}
