/*
 * Runs as a no-argument click handler: it records a click point, pushes the
 * fangkuan_edu_yiman_close event with an empty value, then uses ARouter to open /app/main with
 * switch_tab_index set to 2.
 */
package com.zendelia.loan.home.ui.prolist

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.extensions.pushEvent

/**
 * 领红包弹窗-立即领取 的点击事件
 */
class TodayAmountFullDialogClaimAction(val activity: NewProListActivity): () -> Unit{

    override fun invoke() {
        ClickPointBuriedEvent(activity)
            .setKeyName("领红包弹窗-立即领取")
            .setKeyContent("信贷链路未匹配到普通网贷")
            .start()
        activity.pushEvent("fangkuan_edu_yiman_close", "")
        ARouter.getInstance().build("/app/main")
            .with(bundleOf("switch_tab_index" to 2))
            .navigation()
    }

}
