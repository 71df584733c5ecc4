/*
 * Event-bus callback for the wallet tab: logs the tap, then records a click under the advertising
 * constant; a null payload is sent as the text "null".
 */
package com.zendelia.loan.home.ui.wallet

import com.zendelia.loan.common.eventbus.EventCallback
import android.util.Log
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil

class AddInterfaceListenerCallback:EventCallback<String> {
    override fun function(data: String?) {
        Log.i("自定义按钮插屏排查","钱包tab")
        //点击事件
        EventBuriedUtil.clickEventBuried721Special(this,
            Buried721Constant.JR_APP_ADVERTISING.toString(),data.toString())
    }
}
