/*
 * Debounces view clicks by storing the last accepted click time in the view's own tag under
 * R.id.last_click_time, so each view keeps its own timing and no state is shared.
 */
package com.zendelia.loan.common.utils

import android.view.View
import androidx.annotation.IntRange
import com.zendelia.loan.common.R

/**
 * View点击防抖工具类<br></br>
 * 对一个View的点击事件进行时间间隔的有效判断，小于有效间隔，默认为无效点击。<br></br>
 */
object AntiShakeUtils {
    private const val INTERNAL_TIME = 1000L

    /**
     * 判断view的点击事件是否无效,有效的时间间隔为INTERNAL_TIME毫秒.
     *
     * @param target 需要进行判断的view
     * @return view的点击是否无效
     */
    @JvmStatic
    fun isInvalidClick(target: View): Boolean {
        return isInvalidClick(target, INTERNAL_TIME)
    }

    /**
     * 判断view的点击事件是否无效.
     *
     * @param target   需要进行判断的view
     * @param internal 小于该时间就认为无效,单位毫秒
     * @return view的点击是否无效
     */
    private fun isInvalidClick(target: View, @IntRange(from = 0) internal: Long): Boolean {
        var isInvalid = false
        val curTime = System.currentTimeMillis()
        // The first click on a view only records the time and is always valid.
        if (null == target.getTag(R.id.last_click_time)) {
            target.setTag(R.id.last_click_time, curTime)
        } else {
            val cacheTime = target.getTag(R.id.last_click_time) as Long
            // Only valid clicks update the tag: with the last click at 1000, a click at 1600 is
            // invalid and the window still counts from 1000.
            isInvalid = curTime - cacheTime < internal
            if (!isInvalid) {
                target.setTag(R.id.last_click_time, curTime)
            }
        }
        return isInvalid
    }
}
