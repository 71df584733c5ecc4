/*
 * Sends page-view tracking events for a page object (activity, fragment, dialog or view), driven
 * by the PageLabel annotation on its class. pageStart registers the page in PointBuriedPageList
 * and reports when the label's node is START; pageEnd and operationBuried report for END and
 * OPERATION. Each report is skipped until the user has agreed to the protocol, and it reads the
 * current and previous page data from PointBuriedPageList. Builder picks the context and the page
 * from the object it is given.
 */
package com.zendelia.loan.base.buried.fullburied

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.cache.CacheUtil

class PageBuriedEvent(private val context: Context? = null, private val curPage: Any? = null) {


    /**
     * 检测页面是（是否需要进行埋点）
     */
    private fun checkPage(pageLabel: PageLabel?): Boolean {
        // An unannotated class (null label) or a label marked isIgnore is not tracked.
        if (pageLabel == null) return false
        if (pageLabel.isIgnore) {
            return false
        }
        return true
    }

    fun operationBuried(adSpot: String? = null) {
        // The label is read from the runtime class of curPage; a null page gives a null label and
        // an early return.
        val pageLabel = curPage?.javaClass?.getAnnotation(PageLabel::class.java)
        if (!checkPage(pageLabel)) return
        if (pageLabel?.buriedNode == PageLabel.BuriedNode.OPERATION) {
            viewEventBuried721(curPage,adSpot)
        }
    }
    /**
     * 页面结束
     */
    fun pageEnd() {
        val pageLabel = curPage?.javaClass?.getAnnotation(PageLabel::class.java)
        if (!checkPage(pageLabel)) return
        if (pageLabel?.buriedNode == PageLabel.BuriedNode.END) {
            viewEventBuried721(curPage)
        }
    }

    /**
     * 页面开始
     */
    fun pageStart() {
        val pageLabel = curPage?.javaClass?.getAnnotation(PageLabel::class.java)
        if (!checkPage(pageLabel)) return

        // Every labeled, non-ignored page is registered whatever its node, so later lookups by
        // pageEnd or operationBuried can find it.
        if (curPage != null) {
            PointBuriedPageList.add(curPage)
        }

        if (pageLabel?.buriedNode == PageLabel.BuriedNode.START) {
            viewEventBuried721(curPage)
        }
    }

    /**
     * Depends on pageStart having registered curPage; if it was not registered, titles and codes
     * go out empty and the start time falls back to now.
     */
    private fun viewEventBuried721(curPage: Any?, adSpot: String? = null) {
        /**
         * 如果同意协议之前，不曝光页面
         */
        if (!CacheUtil.agreeUseProtocol()){
            return
        }
        /**
         * 页面现在的标题
         */
        val currentPageTitle = PointBuriedPageList.getCurrentPage(curPage)?.pageLabel?.name ?: ""
        val pageTitleCode = PointBuriedPageList.getCurrentPage(curPage)?.pageLabel?.code ?: ""
        /**
         * 上一个页面的标题
         */
        val previousPageTitle = PointBuriedPageList.getFromPage(curPage)?.pageLabel?.name ?: ""
        val previousPageTitleCode = PointBuriedPageList.getFromPage(curPage)?.pageLabel?.code ?: ""
        val startPageTime = PointBuriedPageList.getCurrentPage(curPage)?.startPageTime ?: System.currentTimeMillis()

        EventBuriedUtil.viewEventBuried721(
            context,
            Buried721Constant.JR_APP_USER_PAGE_VIEW.toString(),
            pageTitleCode,
            currentPageTitle,
            previousPageTitleCode,
            previousPageTitle,
            startPageTime, ""
            ,adSpot
        )
    }

    /**
     * Each build passes its values straight to the new instance; the activity variant uses
     * baseContext, and the stored fields are not read again.
     */
    class Builder {
        private var context: Context? = null
        private var page: Any? = null

        fun build(activity: FragmentActivity): PageBuriedEvent {
            context = activity.baseContext
            page = activity
            return PageBuriedEvent(context, activity)
        }

        fun build(fragment: Fragment): PageBuriedEvent {
            context = fragment.context
            page = fragment
            return PageBuriedEvent(context, fragment)
        }

        fun build(dialog: Dialog): PageBuriedEvent {
            context = dialog.context
            page = dialog
            return PageBuriedEvent(context, dialog)
        }

        fun build(dialog: View): PageBuriedEvent {
            context = dialog.context
            page = dialog
            return PageBuriedEvent(context, dialog)
        }

    }
}
