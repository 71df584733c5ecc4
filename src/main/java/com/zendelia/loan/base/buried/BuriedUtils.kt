/*
 * Sends tracking records to the backend from a singleton object. Most functions build a request
 * map, create the BaseBuriedApiInterface service from ApiService.retrofit, and start the call in a
 * new IO coroutine without waiting for the result. Errors thrown inside those coroutines go to the
 * shared exception handler. The surrounding try/catch only catches errors raised while launching.
 * protocolSignContract uses the first product to choose a request shape and sends it through
 * getContractSign. interactiveAdBuriedPoint instead passes a JSON payload to EventBuriedUtil on
 * the caller's thread.
 */
package com.zendelia.loan.base.buried

import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.base.BaseBuriedApiInterface
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.CommonProductProtocolBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID

/**
 * Describe: 埋点
 */
object BuriedUtils {

    /**
     * Shared by every launch in this object. A failed request reaches this handler, which prints
     * the stack trace instead of letting the exception go to the thread's uncaught-exception
     * handler.
     */
    private val coroutineExceptionHandler =
            CoroutineExceptionHandler { _, e ->
                e.printStackTrace()
            }
    /**
     * 点击申请API产品入口的人数埋点
     */
    fun entranceClickRecord(map: Map<String, Any>) {
        try {
            // Each call makes a new standalone CoroutineScope, so the request is not tied to any
            // screen's lifecycle and the caller returns before any response arrives. The success
            // log runs only if the API call returns without throwing.
            CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
                val bbai = ApiService.retrofit.create(BaseBuriedApiInterface::class.java)
                val result = bbai.entranceClickRecord(map)
                LogUtils.d("点击申请API产品入口的人数埋点成功：${result.code}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 访客访问
     */
    fun visitorVisitRecord() {
        try {
            // Visitor visits are recorded only for users who are not logged in. A logged-in user
            // returns before any coroutine is started.
            if (CommonUtils.isLogin()) return
            CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
                val bbai = ApiService.retrofit.create(BaseBuriedApiInterface::class.java)
                val result = bbai.visitorVisitRecord()
                LogUtils.d("游客访问埋点成功：${result.code}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * APP API半流程下载成功人数
     */
    fun downloadPageVisitRecord(loanProductId: Int) {
        // A product id of 0 counts as absent, so nothing is sent. For example, 0 returns at once,
        // while 42 sends {"loanProductId": 42}.
        if (loanProductId == 0) return
        try {
            CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
                val bbai = ApiService.retrofit.create(BaseBuriedApiInterface::class.java)
                val map = mapOf(
                        "loanProductId" to loanProductId,
                )
                val result = bbai.downloadPageVisitRecord(map)
                LogUtils.d("半流程下载访问埋点成功：产品id是${loanProductId}，状态码是${result.code}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 曝光位置
     */
    fun exposeClickRecord(map: Map<String, Any>, delay: Int?) {
        try {
            // Only an explicit delay of 0 suppresses the record. Null or any other value, such as
            // 3, still sends the map, and the delay is not used otherwise.
            if (delay != null && delay == 0) return
            CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
                val bbai = ApiService.retrofit.create(BaseBuriedApiInterface::class.java)
                val result = bbai.exposeClickRecord(map)
                // If the map has no "point" key, the log shows "null".
                LogUtils.d("曝光位埋点成功：点位是${map["point"]}，状态码是${result.code}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 协议
     */
    fun getContractSign(map: Map<String, Any>) {
        try {
            CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
                val bbai = ApiService.retrofit.create(BaseBuriedApiInterface::class.java)
                val result = bbai.contractSign(map)
                LogUtils.d("协议签署--》${result.code}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 运营位
     */
    fun operatorBuriedPoint(point: String, objectId: String) {
        try {
            CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
                val bbai = ApiService.retrofit.create(BaseBuriedApiInterface::class.java)
                val map = mapOf(
                        "point" to point,
                        "objectId" to objectId
                )
                val result = bbai.operatorBuried(map)
                LogUtils.d("运营位点击埋点成功：${result.code}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 交互广告
     */
    fun interactiveAdBuriedPoint(spaceId: Int?, curPage: Any, adScenarios: String, adNotClicked: Boolean, adNotSkipped: Boolean) {
        try {
            val json = JSONObject()
            json.put("adScenarios", adScenarios)
            json.put("spaceId", spaceId)
            json.put("deviceId", CacheUtil.getServerDeviceId())
            // The flags are inverted into strings: not clicked gives "0" and clicked gives "1".
            // adSkipping at the next line follows the same rule.
            json.put("adClicks", if (adNotClicked) "0" else "1")
            json.put("adSkipping", if (adNotSkipped) "0" else "1")
            // No coroutine is used here, so this call runs synchronously on whatever thread called
            // interactiveAdBuriedPoint.
            EventBuriedUtil.clickEventBuried721Special(
                    curPage,
                    Buried721Constant.JR_APP_INTERACTIVE_ADVERTISING.toString(),
                    StringUtils.strToJsonStr(json).toString()
            )
            LogUtil.e("互动广告埋点成功：$spaceId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 签署协议
     */
    fun protocolSignContract(protocolList: ArrayList<CommonProductProtocolBean>,
                             productList: ArrayList<ProductBean>) {
        // With no protocols or no products there is nothing to sign, so nothing is sent.
        if (protocolList.isEmpty() || productList.isEmpty()) return
        // Ids are joined with commas, so products 3 and 7 give "3,7".
        val productIds = productList.map { it.id }.joinToString(",")
        // Only the first product decides which branch runs. A null platformCode becomes "", which
        // moves the decision to needCapitalFlag.
        val platformCode = productList.first().platformCode ?: ""
        val needCapitalFlag = productList.first().needCapitalFlag
        if (platformCode.isNotEmpty()) {
            val map = AgreementsUtils.getContractSignMap("APP_CREDIT_APPLY",
                    productIds, protocolList, platformCode)
            // Products of this variety get a fresh random uuid on every call, so two signings
            // never share one.
            if (platformCode == CommonEnums.ProductVariety.JI_KE_YOU_QIAN.veriety) {
                map["uuid"] = UUID.randomUUID().toString()
            }
            getContractSign(map)
        } else if (needCapitalFlag != null) {
            //资金方产品
            val map = AgreementsUtils.getContractSignMap("APP_ONLINE_PRODUCT_APPLY",
                    productIds, protocolList)
            // Marks the request as a capital-provider product. This flag is absent from the
            // platform-code request above.
            map["ysrOnlineLoanFlag"] = 1
            getContractSign(map)
        } else {//API产品
            val names = protocolList.map { it.name }
            productList.first().isBankType()
        }
    }
}
