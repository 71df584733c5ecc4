/*
 * Sends an ad event JSON string to the 721 special click tracker as JR_APP_ADVERTISING. When where
 * is 6, the string is URL-decoded, parsed, given walletTabAdProductId from the activity's clicked
 * product and serialised again. Other where values pass through untouched.
 */
package com.zendelia.loan.home.ui.prolist

import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.utils.StringUtils
import org.json.JSONObject

class NoNetProloadToponAdJsonCallback(private val where: Int, private val activity: NewProListActivity) : (String) -> Unit {
    override fun invoke(adJsonStr: String) {
        if (where == 6) {
            val adJsonStrNew = StringUtils.decodeUrlEncodedJson(adJsonStr)
            // Malformed decoded text makes this constructor throw, so no event is sent.
            val jsonobject = JSONObject(adJsonStrNew)
            jsonobject.put("walletTabAdProductId", activity.clickProdata?.id)
            val encodeJson = "${StringUtils.strToJsonStr(jsonobject)}"
            EventBuriedUtil.clickEventBuried721Special(activity, Buried721Constant.JR_APP_ADVERTISING.toString(), encodeJson)
        } else {
            EventBuriedUtil.clickEventBuried721Special(activity, Buried721Constant.JR_APP_ADVERTISING.toString(), adJsonStr)
        }
    }
}
