/*
 * Maps a push payload's page name to an in-app destination. Most names open /app/main, with
 * switch_tab_index picking the tab. Two credit names open the bank detail web view with a numeric
 * argument and record a click event. Any other name, null included, opens the message detail page
 * for msgId.
 */
package com.zendelia.loan.base.push

import androidx.core.os.bundleOf
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.module.CommonModule

object PushJump {
    /**
     * 跳转页面
     * @param pageName 页面名称
     * @param msgId    消息id
     */
    fun jump(pageName: String?, msgId: String?) {
        // Names are matched exactly against these labels; a label that differs by even one
        // character falls through to the else branch.
        when (pageName) {
            "APP留资页" -> NavigationUtils.navigation(
                "/app/main",
                bundleOf("switch_tab_index" to 0, "pushStr" to "pushStr")
            )

            "APP钱包页" -> NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 1))
            "借款申请" -> {
                LogUtil.i("GeTtuiIntentService", "借款申请")

                // For the Huawei marketing package the loan application opens tab 0; otherwise,
                // for example in a normal build, it opens switch_tab_index 3.
                if (CommonUtils.isHuaWeiMarketingPackage()) {
                    NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 0))
                } else {
                    NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 3))
                }
            }

            "信贷申请3分钟" -> {
                // This case passes 2 and the timed case below passes 4. Each also sends a click
                // event keyed push通知 with its own content text.
                NavigationUtils.navigationBankDetailWebViewPush(2)
                ClickPointBuriedEvent(CommonModule.context).setKeyName("push通知")
                    .setKeyContent("信贷留资用户实时通知").start()
            }

            "信贷申请定时" -> {
                NavigationUtils.navigationBankDetailWebViewPush(4)
                ClickPointBuriedEvent(CommonModule.context).setKeyName("push通知")
                    .setKeyContent("信贷留资用户定时通知").start()
            }

            "APP首页" -> NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 0))
            else -> {
                LogUtil.i("GeTtuiIntentService", "其它页面跳转")
                // msgId may be null here and goes into the bundle as is.
                NavigationUtils.navigation("/home/home/messageDetail", bundleOf("messageId" to msgId))
            }

        }
    }
}
