/*
 * Sends ad event JSON to the 721 advertising click event. When where is 2, the URL-encoded payload
 * is first decoded, parsed, given the product id and re-serialized; any other value passes the
 * string through unchanged.
 */
package com.zendelia.tech.onlineloan.ui

import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.ProductBean
import org.json.JSONObject

class AdJsonCallback(
    private val where: Int,
    private val product: ProductBean?,
    private val activity: OnlineLoanResultActivity
) : Function1<String, kotlin.Unit> {

    override fun invoke(adJsonStr: String) {
        if (where == 2) {
            // A payload that doesn't parse as JSON throws here. Since org.json removes a key on a
            // null put, a null product leaves walletTabAdProductId out.
            val adJson = StringUtils.strToJsonStr(
                JSONObject(StringUtils.decodeUrlEncodedJson(adJsonStr))
                    .put("walletTabAdProductId", product?.id)
            ).toString()
            EventBuriedUtil.clickEventBuried721Special(
                activity,
                Buried721Constant.JR_APP_ADVERTISING.toString(),
                adJson
            )
        } else {
            EventBuriedUtil.clickEventBuried721Special(
                activity,
                Buried721Constant.JR_APP_ADVERTISING.toString(),
                adJsonStr
            )
        }
    }
}
