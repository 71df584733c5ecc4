/*
 * Receives a String event through EventCallback, ignores the payload (null included) and only
 * writes one fixed info log line.
 */
package com.zendelia.loan.home.ui.prolist

import com.zendelia.loan.common.eventbus.EventCallback
import com.zendelia.loan.common.utils.LogUtil

/**
 * 插屏广告关闭的回调
 */
class ChapingAdCloseCallback : EventCallback<String> {
    override fun function(data: String?) {
        LogUtil.i("插屏广告埋点", "关闭CLOSE_RED_DIALOG_CHAPING_AD")
    }
}
