/*
 * Sends an ad event JSON string to the 721 special click tracker under JR_APP_ADVERTISING. Only
 * for where 6 is the string first URL-decoded, parsed, tagged with walletTabAdProductId from the
 * activity's clicked product and re-serialised. Any other where value is sent unchanged.
 */
package com.zendelia.loan.home.ui.prolist

import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.utils.StringUtils
import org.json.JSONObject

class NoNetProloadGroMoreAdJsonCallback(private val where:Int,private val activity: NewProListActivity): (String) -> Unit {
    override fun invoke(adJsonStr: String) {
        if(where==6) {
            val adJsonStrNew = StringUtils.decodeUrlEncodedJson(adJsonStr)
            // If the decoded text is not a JSON object, the constructor throws and nothing is
            // reported.
            val jsonobject = JSONObject(adJsonStrNew)
            jsonobject.put("walletTabAdProductId", activity.clickProdata?.id)
            val encodeJson = "${StringUtils.strToJsonStr(jsonobject)}"
            EventBuriedUtil.clickEventBuried721Special(activity, Buried721Constant.JR_APP_ADVERTISING.toString(), encodeJson)
        }else{
            EventBuriedUtil.clickEventBuried721Special(activity, Buried721Constant.JR_APP_ADVERTISING.toString(), adJsonStr)
        }
    }
}
