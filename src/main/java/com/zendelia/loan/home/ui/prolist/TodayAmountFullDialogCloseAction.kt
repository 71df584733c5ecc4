/*
 * Runs as a no-argument click handler: it records a click point, then navigates to
 * /home/home/firstInterstitalAd, passing close_red_dialog_chaping_ad as AD_interti_position in the
 * bundle.
 */
package com.zendelia.loan.home.ui.prolist

import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent

/**
 * 领红包弹窗-关闭 的点击事件
 */
class TodayAmountFullDialogCloseAction(val activity: NewProListActivity): () -> Unit{

    override fun invoke() {
        ClickPointBuriedEvent(activity)
            .setKeyName("领红包弹窗-关闭")
            .setKeyContent("信贷链路未匹配到普通网贷")
            .start()
        NavigationUtils.navigation("/home/home/firstInterstitalAd",
            bundleOf("AD_interti_position" to "close_red_dialog_chaping_ad"))
    }

}
