/*
 * Takes a string event from the event bus, logs it URL-decoded, and passes it with the
 * JR_APP_ADVERTISING constant to EventBuriedUtil.clickEventBuried721Special.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.eventbus.EventCallback
import android.util.Log
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.utils.StringUtils

class MineChapingAdBuryListener : EventCallback<String> {
    override fun function(any: String?) {
        // A null payload becomes the text "null" through toString(), so both calls still run.
        Log.i("自定义按钮插屏排查", "我的" + StringUtils.decodeUrlEncodedJson(any.toString()))
        EventBuriedUtil.clickEventBuried721Special(
            this, Buried721Constant.JR_APP_ADVERTISING.toString(), any.toString()
        )
    }
}
