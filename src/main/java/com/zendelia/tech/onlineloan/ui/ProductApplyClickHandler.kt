/*
 * Sends a tapped product into the apply flow through the activity's checkLowYieldFlag with source
 * 1. On the Oppo marketing package, it first records a click buried point, sets the home status
 * cache and the global apply source, then shows a permission dialog naming the product. On that
 * package the apply runs only from the dialog's callback; every other package applies at once.
 */
package com.zendelia.tech.onlineloan.ui

import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.model.apiloan.ProductBean

/**
 * Product click handler for the OnlineLoanResult page.
 *
 * Handles:
 * - Oppo package: click buried point tracking ("立即申请" event), then ask permission before apply
 * - Other packages: direct apply via checkLowYieldFlagFor
 */
internal class ProductApplyClickHandler(
    private val activity: OnlineLoanResultActivity
) : (ProductBean) -> Unit {

    override fun invoke(productBean: ProductBean) {
        if (CommonUtils.isOppoMarketingPackage()) {
            ClickPointBuriedEvent(activity)
                .setKeyName("立即申请")
                .setKeyContent("" + productBean.textProName).start()
            // Home status and apply source are set before the dialog opens, so they change even if
            // the apply never runs.
            CacheUtil.setHomeStatus("-1000")
            GlobalVariables.applySource = CommonEnums.ApplySource.OTHER
            AskPermissionBeforeDialog("您正在申请并签约网络借贷产品:" + productBean.textProName, {
                activity.checkLowYieldFlag(productBean, 1)
            }).also {
                activity.showFragmentDialog(it)
            }
        } else {
            activity.checkLowYieldFlag(productBean, 1)
        }
    }
}
