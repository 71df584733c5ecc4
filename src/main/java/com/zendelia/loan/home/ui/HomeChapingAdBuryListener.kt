/*
 * Logs a string event payload after URL-decoding it as JSON for the home screen, then reports the
 * raw payload as an advertising click event.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.eventbus.EventCallback
import android.util.Log
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.utils.StringUtils

class HomeChapingAdBuryListener : EventCallback<String> {
    override fun function(data: String?) {
        // toString turns a null payload into "null", so neither step is skipped.
        Log.i("自定义按钮插屏排查", "首页" + StringUtils.decodeUrlEncodedJson(data.toString()))
        EventBuriedUtil.clickEventBuried721Special(
            this,
            Buried721Constant.JR_APP_ADVERTISING.toString(),
            data.toString()
        )
    }
}
