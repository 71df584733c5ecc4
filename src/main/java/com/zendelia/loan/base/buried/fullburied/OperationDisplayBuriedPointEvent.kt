/*
 * Records, at most once per day for each id, that operation content (ad) items were shown, and
 * keeps the ids already recorded in a cached list under the key "operation_beans".
 * judgingItemDisplay scans a RecyclerView for the run of fully visible items and compares it with
 * the range saved in bannerPos from the last call. Only the newly visible positions go through
 * interactiveAdBuriedPoint to operationDisplayBuriedPoint. Each record first drops cache entries
 * from other days, then uploads through the fragment or the activity, appends the id with a
 * timestamp and saves the cache. An instance loads buriedBeans once and is tied to either a
 * fragment or an activity, never both.
 */
package com.zendelia.loan.base.buried.fullburied

import android.app.Activity
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.common.DisplayBuriedListBean
import com.zendelia.loan.model.common.OperationBean
import com.zendelia.loan.model.home.HomeWindow
import org.json.JSONObject

class OperationDisplayBuriedPointEvent  {

    /**
     * Placeholder ids for the personal-center ads; the name-based operationDisplayBuriedPoint
     * uploads an empty adTag for them, but still dedupes on the number as a string.
     */
    enum class DefLocationId(val id: Int) {
        PERSON_CENTER_FIRST_AD_ID(-1),//个人中心第一个广告的id
        PERSON_CENTER_SECOND_AD_ID(-2),//个人中心第二个广告的id
        PERSON_CENTER_THIRD_AD_ID(-3),//个人中心第三个广告的id
    }

    /**
     * In-memory copy of the cached record list, loaded once at construction, changed in place and
     * written back after each new record.
     */
    private var buriedBeans: DisplayBuriedListBean
    private var activity: Activity? = null
    private var fragment: Fragment? = null

    constructor(fragment: Fragment) {
        this.fragment = fragment
        // Falls back to an empty list when nothing is cached yet.
        buriedBeans = CacheUtil.getBuriedInfo("operation_beans")
            ?: DisplayBuriedListBean(ArrayList())
    }

    constructor(activity: Activity) {
        this.activity = activity
        buriedBeans = CacheUtil.getBuriedInfo("operation_beans")
            ?: DisplayBuriedListBean(ArrayList())
    }

    /**
     * Keeps only entries stamped today, so an id can be reported again on a later day; the pruned
     * list is not saved here and is only persisted by the next saveBuriedInfo call.
     */
    private fun clearBeforeData() {
        if (buriedBeans.list.isEmpty()) return
        val currentList = buriedBeans.list
        val arrays = ArrayList<DisplayBuriedListBean.DisplayBuriedBean>()
        currentList.forEach {
            if (DateUtils.isSameDay(it.time, System.currentTimeMillis())) {
                arrays.add(it)
            }
        }
        buriedBeans.list.clear()
        buriedBeans.list.addAll(arrays)
    }

    /**
     * A null list or an out-of-range pos is ignored silently through getOrNull.
     */
    private fun <T : OperationBean> interactiveAdBuriedPoint(
        pos: Int, list: List<T>?, adSpot: String, curPage: Any
    ) {

        LogUtil.e("互动广告埋点 pos：$pos")

        list?.getOrNull(pos)?.let {
            operationDisplayBuriedPoint(it, adSpot, curPage)
        }
    }

    /**
     * The JSON carries adSpot, adBlend and adTag; a null conversion result is sent as an empty
     * string. The fragment is used first, and if neither the fragment nor the activity is set
     * nothing is uploaded.
     */
    private fun uploadBuriedPoint(adSpot: String?, adBlend: String, adTag: String) {
        var jsonBuilder = JSONObject().also {
            it.put("adSpot", adSpot)
            it.put("adBlend", adBlend)
            it.put("adTag", adTag)
        }
        val mapBuried = StringUtils.strToJsonStr(jsonBuilder) ?: ""
        if (fragment != null) {
            EventBuriedUtil.clickEventBuried721Special(
                fragment!!,
                Buried721Constant.JR_APP_ADSPORT_MODE.toString(),
                mapBuried
            )
        } else if (activity != null) {
            EventBuriedUtil.clickEventBuried721Special(
                activity!!,
                Buried721Constant.JR_APP_ADSPORT_MODE.toString(),
                mapBuried
            )
        }
    }

    /**
     * bannerPos is an in/out pair [first, last] holding the fully visible range from the previous
     * call, and it must not be empty; a last value of -1 means nothing was visible before.
     * Example: with the previous range [2,4] and items 3..6 now visible, only 5 and 6 are reported
     * and bannerPos becomes [3,6].
     */
    fun <T : OperationBean> judgingItemDisplay(
        manager: RecyclerView.LayoutManager?,
        bannerPos: ArrayList<Int>,
        list: List<T>?,
        titleName: String,
        curPage: Any
    ) {

        if (list == null) return
        try {
            val itemCount = manager?.itemCount ?: 0
            if (itemCount > 0) {
                var firstPos = RecyclerView.NO_POSITION
                var lastPos = RecyclerView.NO_POSITION
                // The scan stops at the first invisible view after a visible one, so only the
                // first contiguous run of fully visible items counts.
                for (i in 0..itemCount) {
                    if (viewIsVisible(manager?.findViewByPosition(i))) {
                        if (firstPos == RecyclerView.NO_POSITION) {
                            firstPos = i
                        }
                        lastPos = i
                    } else {
                        if (lastPos != RecyclerView.NO_POSITION) {
                            break
                        }
                    }
                }
                // With nothing fully visible, bannerPos is kept, so the last known range stays the
                // baseline.
                if (firstPos == RecyclerView.NO_POSITION) return
                // Same range as last time means no new item appeared.
                if (firstPos == bannerPos.first() && lastPos == bannerPos.last()) return

                LogUtil.e("互动广告埋点成功 firstPos: $firstPos  lastPos: $lastPos bannerPos: $bannerPos")

                //Banner从完全不显示，进入到完全显示（或开始显示第一个）
                if (bannerPos.last() == -1) {
                    for (i in firstPos..lastPos) {
                        interactiveAdBuriedPoint(i, list, titleName, curPage)
                    }
                } else {
                    // Items above the old range are reported up to the old first position, capped
                    // at lastPos. Example: with old range [5,7] and new range [2,6], positions 2,
                    // 3 and 4 are reported.
                    if (firstPos < bannerPos.first()) {
                        for (i in firstPos until minOf(bannerPos.first(), lastPos + 1)) {
                            interactiveAdBuriedPoint(i, list, titleName, curPage)
                        }
                    }
                    if (lastPos > bannerPos.last()) {
                        // Items below the old range are reported from the old last position + 1 or
                        // from firstPos, whichever is larger. Example: with old range [2,4] and
                        // new range [3,6], positions 5 and 6 are reported.
                        for (i in maxOf(bannerPos.last() + 1, firstPos)..lastPos) {
                            interactiveAdBuriedPoint(i, list, titleName, curPage)
                        }
                    }
                }
                // Saves the current range as the baseline for the next scroll check.
                bannerPos.let {
                    it.clear()
                    it.add(firstPos)
                    it.add(lastPos)
                }
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed; bannerPos may then keep its old values.
            e.printStackTrace()
            LogUtil.e("judgingItemDisplay() Exception")
        }
    }

    /**
     * 运营内容曝光按钮记录
     *
     * @param bean 对应实体类
     */
    fun operationDisplayBuriedPoint(bean: OperationBean?, adSpot: String?, curPage: Any) {
        // Works only while a user token exists. Dedupes on getBuriedId but uploads name and id;
        // the cache is saved right after each new record.
        try {
            clearBeforeData()
            bean?.let {
                if (!CacheUtil.userToken().isNullOrEmpty()) {
                    if (!buriedBeans.list.any { bean -> bean.id == it.getBuriedId() }) {
                        val adBlend = it.name ?: ""
                        val adTag = it.id?.toString() ?: ""
                        uploadBuriedPoint(adSpot, adBlend, adTag)

                        buriedBeans.list.add(
                            DisplayBuriedListBean.DisplayBuriedBean(
                                it.getBuriedId(), System.currentTimeMillis()
                            )
                        )
                        //缓存内容
                        CacheUtil.saveBuriedInfo("operation_beans", buriedBeans)
                    }

                    // Runs on every exposure, even when the id was already recorded today; the
                    // type is window for HomeWindow and banner otherwise.
                    BuriedUtils.interactiveAdBuriedPoint(
                        it.id,
                        curPage, if (it is HomeWindow) {
                            CommonEnums.InteractiveADType.TYPE_WINDOW.type
                        } else {
                            CommonEnums.InteractiveADType.TYPE_BANNER.type
                        }, false, false
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("", e.toString())
        }
    }

    /**
     * 判断View是否显示完全
     *
     * @param view
     * @return
     */
    fun viewIsVisible(view: View?): Boolean {
        // A view counts only when its local visible rect equals its full width and height, so
        // views that are partly clipped return false.
        if (null == view) return false
        val rect = Rect()
        val localVisibleRect = view.getLocalVisibleRect(rect)
        return localVisibleRect && (rect.height()) == view.height && (rect.width()) == (view.width)
    }

    /**
     * 运营内容曝光按钮记录
     *
     * @param name 名称
     */
    fun operationDisplayBuriedPoint(name: String, i: Int, adSpot: String?) {
        // Unlike the bean overload, this one does no token check. The key is i as a string.
        try {
            clearBeforeData()
            val isExit = buriedBeans.list.any { bean -> bean.id == i.toString() }
            if (isExit) return
            // Example: i = -2 matches PERSON_CENTER_SECOND_AD_ID, so adTag is sent as "".
            if (DefLocationId.values().any { it.id == i }) {
                uploadBuriedPoint(adSpot, name, "")
            } else {
                uploadBuriedPoint(adSpot, name, i.toString())
            }

            buriedBeans.list.add(
                DisplayBuriedListBean.DisplayBuriedBean(
                    i.toString(), System.currentTimeMillis()
                )
            )
            //缓存内容
            CacheUtil.saveBuriedInfo("operation_beans", buriedBeans)
        } catch (e: Exception) {
            Log.e("", e.toString())
        }
    }
}
