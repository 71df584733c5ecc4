package com.zendelia.tech.onlineloan.ui

import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.ProductBean
import org.json.JSONObject

/**
 * Ad tracking handler for the OnlineLoanResult page.
 *
 * For where=2: adds the walletTabAdProductId field to the decoded ad JSON.
 * For other where values: passes adJson directly.
 */
internal class AdJsonTrackingHandler(
    private val where: Int,
    private val data: ProductBean?,
    private val activity: OnlineLoanResultActivity
) : (String) -> Unit {

    override fun invoke(adJsonStr: String) {
        if (where == 2) {
            // Only where=2 decodes and tags the JSON; JSONObject throws if the decoded text is not
            // an object.
            val decodedJson = StringUtils.decodeUrlEncodedJson(adJsonStr)
            val jsonObject = JSONObject(decodedJson)
            // A null data or id passes null to put, which removes the key instead of adding it.
            jsonObject.put("walletTabAdProductId", data?.id)
            EventBuriedUtil.clickEventBuried721Special(
                activity,
                (Buried721Constant.JR_APP_ADVERTISING).toString(),
                "" + StringUtils.strToJsonStr(jsonObject)
            )
        } else {
            EventBuriedUtil.clickEventBuried721Special(
                activity,
                (Buried721Constant.JR_APP_ADVERTISING).toString(),
                "$adJsonStr"
            )
        }
    }
}
