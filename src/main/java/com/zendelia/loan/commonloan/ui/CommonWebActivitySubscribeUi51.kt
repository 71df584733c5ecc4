/*
 * Singleton action that receives the activity. It pushes a user-info refresh event. Uncertified
 * users are then sent to the real-name page, and otherwise the view model handles the
 * wallet-product recommendation.
 */
package com.zendelia.loan.commonloan.ui

import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.extensions.pushEvent

/**
 * 监听数据
 */
object CommonWebActivitySubscribeUi51 : Function1<CommonWebActivity, Unit> {
    override fun invoke(activity: CommonWebActivity) {
        activity.pushEvent("refresh_user_info")
        if (CommonUtils.isCertificationStatus().not()) {
            NavigationUtils.navigation(
                router = "/query/realName",
                bundle = bundleOf("real_name_page_type" to 3)
            )
            // The activity is finished only on the uncertified path; the certified path leaves it
            // open.
            activity.finish()
        } else {
            activity.viewModel.haveWalletProductAndNavigationRecommend()
        }
    }
}
