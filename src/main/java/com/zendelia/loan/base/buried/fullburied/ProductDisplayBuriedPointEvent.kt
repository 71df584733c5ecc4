/*
 * Reports product exposure tracking events, tied to the activity or fragment given at
 * construction, either for single products or for rows of a RecyclerView. The list entry point
 * finds the block of fully visible rows and compares it with the previous block that the caller
 * keeps in bannerPos. It reports only rows newly in view and then stores the new block back into
 * bannerPos. Each row index maps to a product in the list, and that product goes to the
 * single-product overload, which builds the JSON property and passes it to EventBuriedUtil.
 * setIsWindow returns this for chaining, and its value goes into every later event.
 */
package com.zendelia.loan.base.buried.fullburied

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.ProductBean
import org.json.JSONObject

/**
 * 产品曝光埋点事件
 */
class ProductDisplayBuriedPointEvent {

    // 是否进入弹窗
    private var isWindow = CommonTypeEnums.IsYes.NOT

    // activity
    private var activity: Activity? = null

    // fragment
    private var fragment: Fragment? = null

    constructor(activity: Activity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setIsWindow(isWindow: CommonTypeEnums.IsYes): ProductDisplayBuriedPointEvent {
        this.isWindow = isWindow
        return this
    }

    // 是否在屏幕上可见
    fun viewIsAllVisible(view: View?): Boolean {
        // getGlobalVisibleRect returns true when any part of the view is on screen, so a partly
        // clipped view also counts here.
        view?: return false
        val rect = Rect()
        return view.getGlobalVisibleRect(rect)
    }

    // 是否正在显示
    fun viewIsVisible(view: View?): Boolean {
        // True only when the locally visible rect matches the view's full width and height, so
        // partly scrolled-off rows are excluded.
        view?: return false
        val frameRect = Rect()
        return view.getLocalVisibleRect(frameRect)
                && frameRect.height() == view.height && frameRect.width() == view.width
    }

    /**
     * 找出列表中完全显示的 view，对其中新出现的产品进行曝光埋点。
     * @param manager RecyclerView 的 LayoutManager
     * @param bannerPos Banner 用于去重
     * @param list 产品列表
     * @param position 传入 产品的曝光位置,目前只是加入到埋点数据中,没有其他实际作用
     */
    fun <T : ProductBean?> productDisplayBuriedPoint(manager: RecyclerView.LayoutManager?, bannerPos: ArrayList<Int>,
                                          list: List<T>?, position: CommonEnums.ProductPointPosition) {
        if (list == null) return
        try {
            val itemCount = manager?.itemCount ?: 0
            if (itemCount > 0) {
                var firstVisible = -1
                var lastVisible = -1
                // Scans positions up to itemCount inclusive; the last index has no view and reads
                // as not visible. The scan stops at the first hidden row after a visible run, so
                // only the first contiguous block of fully visible rows is taken.
                for (verticle in 0..itemCount) {
                    val viewByPosition = manager?.findViewByPosition(verticle)
                    val viewIsBool = viewIsVisible(viewByPosition)
                    if (viewIsBool) {
                        if (firstVisible == -1) {
                            firstVisible = verticle
                        }
                        lastVisible = verticle
                    } else if (lastVisible != -1) {
                        break
                    }
                }
                // bannerPos must hold at least one element, where the caller's first and last
                // values are the previous block's bounds. An empty list throws here and is caught
                // below. An unchanged block reports nothing.
                if (firstVisible != -1
                    && (firstVisible != bannerPos.first()
                            || lastVisible != bannerPos.last())) {
                    LogUtil.i("产品曝光埋点成功 firstPos: $firstVisible  lastPos: $lastVisible bannerPos: $bannerPos")
                    // A last value of -1 means no previous block, so every visible row is
                    // reported.
                    if (bannerPos.last() == -1) {
                        for (i in firstVisible .. lastVisible) {
                            // 页面曝光埋点上报
                            productDisplayBuriedPoint(i, list, position)
                        }
                    } else {
                        if (firstVisible < bannerPos.first()) {
                            // Rows above the previous block: with previous [3,6] and visible 0..4,
                            // this reports 0 until min(3,5), that is 0, 1 and 2.
                            for (i in firstVisible until minOf(bannerPos.first(), lastVisible + 1)) {
                                // 除去 Banner 范围内的数据
                                productDisplayBuriedPoint(i, list, position)
                            }
                        }
                        if (lastVisible > bannerPos.last()) {
                            // Rows below the previous block: with previous [2,5] and visible 4..8,
                            // this reports from max(6,4) to 8, that is 6, 7 and 8.
                            for (i in maxOf(bannerPos.last() + 1, firstVisible) .. lastVisible) {
                                // 除去 Banner 范围内的数据
                                productDisplayBuriedPoint(i, list, position)
                            }
                        }
                    }
                    // The caller's list is rewritten in place with the new bounds, so the next
                    // call deduplicates against this block.
                    bannerPos.clear()
                    bannerPos.add(firstVisible)
                    bannerPos.add(lastVisible)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtil.e("judgingItemDisplay() Exception")
        }
    }

    // 页面曝光埋点上报
    private fun <T : ProductBean?> productDisplayBuriedPoint(verticle: Int, list: List<T>?, position: CommonEnums.ProductPointPosition) {
        LogUtil.i("产品曝光埋点verticle：$verticle${list?.getOrNull(verticle)?.textProName}")
        // getOrNull skips positions outside the product list, such as rows with no matching
        // product.
        list?.getOrNull(verticle)?.let {
            productDisplayBuriedPoint(it, position)
        }
    }

    /**
     * 产品曝光埋点
     * position 传入 产品的曝光位置,目前只是加入到埋点数据中,没有其他实际作用
     */
    fun productDisplayBuriedPoint(bean: ProductBean?, position: CommonEnums.ProductPointPosition) {
        try {
            // 如果平台代码不为空，则为第三方机构产品
            val productSource = if (bean?.platformCode?.isNotEmpty() == true) {
                CommonTypeEnums.ProductSource.TRIPARTITE_INSTITUTIONS
            } else {
                if (bean?.needCapitalFlag == 0 || bean?.needCapitalFlag == 1) {
                    CommonTypeEnums.ProductSource.XD
                } else {
                    CommonTypeEnums.ProductSource.WALLET
                }
            }

            val jsonObject = JSONObject()
            // A null bean or id is written as the string "null".
            jsonObject.put("productId", bean?.id.toString())
            jsonObject.put("productSource", productSource.type)
            jsonObject.put("isWindow", isWindow.type)
            jsonObject.put("exposurePosition", position.position)
            // A null conversion result becomes an empty string. The fragment takes precedence over
            // the activity as the event's context, and exactly one of them is set by the
            // constructors.
            val property = StringUtils.strToJsonStr(jsonObject) ?: ""
            (fragment ?: activity)?.let { EventBuriedUtil.clickEventBuried721Special(it, Buried721Constant.JR_APP_PRODUCT_SHOW_MODE.toString(), property) }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("ProductBuried", "产品浏览埋点异常")
        }
    }
}
