/*
 * Builds a JSON string describing one ad record, resetting its fields on every call. Most values
 * are fixed, while position, user grade, platform, device id, device label and user id come from
 * GlobalVariables and CacheUtil. The assembled JSONObject is passed through
 * StringUtils.strToJsonStr before being returned as a string.
 */
package com.zendelia.loan.common.ad

import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.common.AdvType
import org.json.JSONObject

class CloseSelfBtnAdBuriedUtil() {


    /**
     * adJsonStr overwrites most of these fields on each call, so no value carries over between
     * calls; adScenarios and adFillingTime keep their initial values.
     */
    private var advertisingId: Long = 0
    private var advertisingSequence: Int = -2
    private var adScenarios: Int =AdvType.ADV_TYPE_INTERCALATION.type
    private var advertisingPosition:String = ""  // 来源
    private var adRequest:Int = -1 // 是否请求广告成功，1成功，0失败，-1未成功请求
    private var adRequestType = 0
    private var adFilling = 0
    private var adDisplay = 1
    private var adEcpm = 0.0
    private var advertisingRevenue = 0.0
    private var adFeeds = ""
    private var exposureFlag = 1
    private var adClicks = 1
    private var adSkipping =1
    private var adFillingTime = ""

    fun adJsonStr(): String{
        // A millisecond timestamp, so two calls within the same millisecond produce the same id.
        advertisingId = System.currentTimeMillis()
        advertisingSequence = 6
        advertisingPosition = GlobalVariables.adCahpingPosition.type
        adRequest = -1
        adRequestType = 0
        adFilling = 0
        adDisplay = 1
        adEcpm = 0.0
        advertisingRevenue = 0.0
        adFeeds = ""
        // ABS-grade users start at 1 and the xor flips it to 0; any other user, or null userInfo,
        // goes from 0 to 1.
        exposureFlag = if (CacheUtil.userInfo?.isUserGradeABS() == true) 1 else 0

        exposureFlag = exposureFlag xor 1
        adClicks = 1
        adSkipping =1
        val data = JSONObject()
        data.put("advertisingId", advertisingId)
        data.put("advertisingSequence", advertisingSequence)
        // Sent as the enum's type minus one, not as the stored value.
        data.put("adScenarios", adScenarios-1)
        data.put("advertisingPosition",advertisingPosition)
        data.put("adRequest" , adRequest)
        data.put("adRequestType" , adRequestType)
        data.put("adFilling" , adFilling)
        data.put("adDisplay" , adDisplay)
        data.put("adEcpm" , adEcpm)
        data.put("advertisingRevenue" , advertisingRevenue)
        // getAdPlatform() equal to 1 gives the "_Gromore" suffix and any other value gives
        // "_TopOn"; adFeeds is empty here, so only the suffix is sent.
        data.put("adFeeds" , if (CacheUtil.getAdPlatform()==1) adFeeds+"_Gromore" else adFeeds+"_TopOn")
        data.put("deviceId" , CacheUtil.getServerDeviceId())
        data.put("deviceType" , "Android")
        // If the config or user info is null, the value is null and JSONObject.put removes the key
        // instead of writing it.
        data.put("deviceLabel" , CacheUtil.getServerToponAdConfig()?.deviceAge)
        data.put("exposureFlag" , exposureFlag)
        data.put("adClicks" , adClicks)
        data.put("adSkipping" , adSkipping)
        data.put("userId" , CacheUtil.userInfo?.userId)
        data.put("adFillingTime" , adFillingTime)
        return StringUtils.strToJsonStr(data).toString()
    }
}
