/*
 * Acts as a function handed to the reward-ad code, forwarding each ad event JSON string to the
 * JR_APP_ADVERTISING click event according to the where slot. Slots 2 and 21 add the clicked
 * product id to the payload first; other slot values log nothing.
 */
package com.zendelia.loan.home.ui.wallet

import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.utils.StringUtils

import org.json.JSONObject

/**
 * GroMore激励广告埋点回调
 */
internal class GroMoreRewardAdJsCallback(
    private val where: Int,
    private val fragment: WalletTabFragment
) : (String) -> Unit {
    override fun invoke(adJsonStr: String) {
        when (where) {
            1, 3, 4, 5, 6, 7 -> {
                // The event is skipped while the fragment has no activity.
                fragment.activity?.also {
                    EventBuriedUtil.clickEventBuried721Special(
                        it,
                        Buried721Constant.JR_APP_ADVERTISING.toString(),
                        adJsonStr
                    )
                }
            }
            2, 21 -> {
                fragment.activity?.also {
                    // The decoded text must be valid JSON, or the JSONObject constructor throws. A
                    // null product id leaves walletTabAdProductId absent, because put with null
                    // removes the key.
                    val json = JSONObject(StringUtils.decodeUrlEncodedJson(adJsonStr))
                    json.put("walletTabAdProductId", fragment.clickProdata?.id)
                    EventBuriedUtil.clickEventBuried721Special(
                        it,
                        Buried721Constant.JR_APP_ADVERTISING.toString(),
                        StringUtils.strToJsonStr(json).toString()
                    )
                } ?: return
            }
        }
    }
}
