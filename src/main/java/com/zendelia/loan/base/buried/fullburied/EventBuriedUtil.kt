/*
 * Sends analytics events and a download check to a server through the Retrofit interface
 * BaseBuriedApiInterface. Each event method builds a map of string fields on the caller's thread
 * and leaves out fields that StringUtils.isEmpty reports empty. It then launches a fire-and-forget
 * coroutine on the shared ioScope, which calls visit when the cached user token is blank and
 * operation otherwise, then logs whether res.isSuccess held. Callers get nothing back, calls need
 * no order, and each request runs on its own, so failures never reach the caller.
 */
package com.zendelia.loan.base.buried.fullburied

import android.content.Context
import androidx.collection.ArrayMap
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.base.BaseBuriedApiInterface
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.blankj.utilcode.util.AppUtils
import com.zendelia.loan.common.business.CommonUtils
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

object EventBuriedUtil {

    /**
     * Swallows any uncaught exception from the launched coroutines, including children of
     * supervisorScope that inherit it, so a failed request neither crashes the app nor gets
     * logged.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * SupervisorJob keeps the scope usable after one child fails; the scope is never cancelled, so
     * it lives as long as this object.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Splits clickIdAndTime on "&": for "abc&12345" clickId is "abc" and timeStamp is "12345",
     * while a string with no "&" puts the whole text in both. The request runs on ioScope and its
     * response is discarded.
     */
    fun checkIsDownload(clickIdAndTime: String, userId: Int?) {
        LogUtil.i("checkIsDownload() clickId:$clickIdAndTime")
        val params = ArrayMap<String, Any?>()
        params["clickId"] = clickIdAndTime.split("&").first()
        params["timeStamp"] = clickIdAndTime.split("&").last()
        params["userId"] = userId
        params["deviceId"] = CacheUtil.getServerDeviceId()
        ioScope.launch(coroutineExceptionHandler) {
            supervisorScope {
                launch {
                    ApiService.retrofit.create(BaseBuriedApiInterface::class.java)
                        .checkIsDownload(params as Map<String, Any>)
                }
            }
        }
    }

    /**
     * Click event whose keyName and keyContent are wrapped in one JSON object and URL-encoded into
     * extraDataJson. For keyName "btn" and keyContent "x" the field becomes
     * %7B%22keyName%22%3A%22btn%22%2C%22keyContent%22%3A%22x%22%7D. Called with ten arguments,
     * Kotlin picks this overload over the eleven-argument one with productIds.
     */
    fun clickEventBuried721(
        context: Context?,
        eventCode: String,//事件码
        logTime: String,
        currentPageCode: String,//当前页面码
        currentPageName: String,//当前页面名称 开发者自己定义
        fromPageCode: String,//跳转之前页面码
        fromPageName: String,//跳转之前页面名称 开发者自己定义
        keyName: String,//参数一
        keyContent: String,//参数二 用于传递json
        nextUrl: String //跳转后页面名称，“不需要统计的用空”
    ) {

        // The try covers only building the map and launching; an exception thrown inside the
        // coroutine is handled by coroutineExceptionHandler, not by this catch.
        try {

            val map = ArrayMap<String, String?>()

            map["appName"] = "new-yousurong"
            // With a null context the key is still set, with a null value, which the later
            // unchecked cast to Map<String, Any> passes through unchanged.
            map["appPackageName"] = context?.let { CommonUtils.getAppMetaData(it, "UMENG_CHANNEL") }
            map["appVersion"] = AppUtils.getAppVersionName()
            if (!StringUtils.isEmpty(eventCode)) map["eventCode"] = eventCode
            if (!StringUtils.isEmpty(logTime)) map["logTime"] = logTime
            if (!StringUtils.isEmpty(currentPageCode)) map["currentPageCode"] = currentPageCode
            if (!StringUtils.isEmpty(currentPageName)) map["currentPageName"] = currentPageName
            if (!StringUtils.isEmpty(fromPageCode)) map["fromPageCode"] = fromPageCode
            if (!StringUtils.isEmpty(fromPageName)) map["fromPageName"] = fromPageName

            val extraDataJson = JSONObject()
            extraDataJson.put("keyName", keyName)
            extraDataJson.put("keyContent", keyContent)
            // Encoded here, whereas clickEventBuried721Special takes extraDataJson already encoded
            // and sends it as given.
            map["extraDataJson"] = URLEncoder.encode(extraDataJson.toString(), "UTF-8")

            if (!StringUtils.isEmpty(nextUrl)) map["nextUrl"] = nextUrl

            ioScope.launch(coroutineExceptionHandler) {
                supervisorScope {

                    launch {

                        val api = ApiService.retrofit.create(
                            BaseBuriedApiInterface::class.java
                        )

                        // The token is read when the coroutine runs, not when the method is
                        // called, so a login in between sends the event through operation.
                        val res = if (CacheUtil.userToken().isBlank()) {
                            api.visit(map as Map<String, Any>)
                        } else {
                            api.operation(map as Map<String, Any>)
                        }

                        // Built only after the request returns, so the log reflects the server
                        // result; keyName is interpolated even when empty.
                        LogUtils.i(
                            "721埋点",
                            "$keyName" +
                                    "点击埋点" +
                                    if (res.isSuccess) {
                                        "成功"
                                    } else {
                                        "失败"
                                    } + ":\neventCode:$eventCode" +
                                    "\ncurrentPageCode:$currentPageCode" +
                                    "\ncurrentPageName:$currentPageName" +
                                    "\nfromPageCode:$fromPageCode" +
                                    "\nfromPageName:$fromPageName" +
                                    "\nkeyName:$keyName" +
                                    "\nkeyContent:$keyContent" +
                                    "\nlogTime:$logTime" +
                                    "\nnextUrl:$nextUrl"
                        )

                    }

                }

            }

        } catch (e: Exception) {
            LogUtils.d("721埋点", "埋点异常:$e")
        }

    }


    /**
     * Click event whose page fields come from PointBuriedPageList for curPage: the label from
     * getCurrentPage fills currentPageCode and currentPageName, and the label from getFromPage
     * fills fromPageCode and fromPageName. A missing page or label yields "", which then leaves
     * those keys out. logTime is the current time formatted by DateUtils.stampToDate721, and the
     * channel is read through CommonModule.context instead of a passed context.
     */
    fun clickEventBuried721Special(
        curPage: Any,
        eventCode: String,//事件码
        extraDataJson: String,
        nextUrl: String? = ""
    ) {

        try {
            val fromPage = PointBuriedPageList.getCurrentPage(curPage)?.pageLabel
            val lastFromPage = PointBuriedPageList.getFromPage(curPage)?.pageLabel
            val currentPageCode = fromPage?.code ?: ""
            val currentPageName = fromPage?.name ?: ""
            val fromPageName = lastFromPage?.name ?: ""
            val fromPageCode = lastFromPage?.code ?: ""

            val map = ArrayMap<String, String?>()

            map["appName"] = "new-yousurong"
            map["appPackageName"] = CommonUtils.getAppMetaData(CommonModule.context, "UMENG_CHANNEL")
            map["appVersion"] = AppUtils.getAppVersionName()
            if (!StringUtils.isEmpty(eventCode)) map["eventCode"] = eventCode
            map["logTime"] =
                DateUtils.stampToDate721(System.currentTimeMillis())

            if (!StringUtils.isEmpty(currentPageCode)) map["currentPageCode"] = currentPageCode
            if (!StringUtils.isEmpty(currentPageName)) map["currentPageName"] = currentPageName
            if (!StringUtils.isEmpty(fromPageCode)) map["fromPageCode"] = fromPageCode
            if (!StringUtils.isEmpty(fromPageName)) map["fromPageName"] = fromPageName
            // nextUrl defaults to "" but may be passed as null; either way the key is only set
            // when StringUtils.isEmpty says it holds text.
            if (!StringUtils.isEmpty(nextUrl)) map["nextUrl"] = nextUrl
            // Set even when empty and sent without encoding; the log below URL-decodes it, so
            // callers are expected to pass URL-encoded text.
            map["extraDataJson"] = extraDataJson

            ioScope.launch(coroutineExceptionHandler) {
                supervisorScope {

                    launch {
                        val api = ApiService.retrofit.create(
                            BaseBuriedApiInterface::class.java
                        )

                        // Same routing as the other events: blank token goes to visit, any other
                        // token to operation.
                        val res = if (CacheUtil.userToken().isBlank()) {
                            api.visit(map as Map<String, Any>)
                        } else {
                            api.operation(map as Map<String, Any>)
                        }

                        // URLDecoder.decode runs inside withContext(Dispatchers.IO) within the
                        // string template. A malformed escape throws there, the exception goes to
                        // the silent handler and the log line is lost, but the request has already
                        // been sent.
                        LogUtils.i(
                            "721埋点",
                            "$eventCode 埋点" +
                                    if (res.isSuccess) {
                                        "成功"
                                    } else {
                                        "失败"
                                    } + ":\neventCode:$eventCode" +
                                    "\ncurrentPageCode:$currentPageCode" +
                                    "  currentPageName:$currentPageName" +
                                    "\nfromPageCode:$fromPageCode" +
                                    "  fromPageName:$fromPageName" +
                                    "\nextraDataJson:${
                                        withContext(Dispatchers.IO) {
                                            URLDecoder.decode(
                                                extraDataJson,
                                                "UTF-8"
                                            )
                                        }
                                    }"

                        )
                    }

                }

            }

        } catch (e: Exception) {
            LogUtils.d("721埋点", "埋点异常:$e")
        }


    }

    /**
     * Page-view event timed from startTime, in epoch milliseconds, to the moment of the call. It
     * returns before doing anything when currentPageCode is empty. extraDataJson is optional and
     * sent as given, with no encoding.
     */
    fun viewEventBuried721(
        context: Context?,
        eventCode: String,//事件码
        currentPageCode: String,//当前页面码
        currentPageName: String,//当前页面名称 开发者自己定义
        fromPageCode: String,//跳转之前页面码
        fromPageName: String,//跳转之前页面名称 开发者自己定义
        startTime: Long,
        nextUrl: String,//跳转后页面名称，“不需要统计的用空”
        extraDataJson: String? = null
    ) {

        if (StringUtils.isEmpty(currentPageCode)) {
            return
        }

        try {

            val map = ArrayMap<String, String?>()

            map["appName"] = "new-yousurong"
            map["appPackageName"] = context?.let { CommonUtils.getAppMetaData(it, "UMENG_CHANNEL") }
            map["appVersion"] = AppUtils.getAppVersionName()
            if (!StringUtils.isEmpty(eventCode)) map["eventCode"] = eventCode

            // logTime marks when the view began, and endTime marks now; both are formatted by
            // DateUtils.stampToDate721.
            map["logTime"] =
                DateUtils.stampToDate721(startTime)
            map["endTime"] =
                DateUtils.stampToDate721(System.currentTimeMillis())
            // Duration in milliseconds as text: a startTime 1500 ms before the call gives "1500".
            // currentTimeMillis is read twice, so endTime and duration may differ by a
            // millisecond, and a startTime later than now gives a negative value.
            map["duration"] = (System.currentTimeMillis() - startTime).toString()

            if (!StringUtils.isEmpty(currentPageCode)) map["currentPageCode"] = currentPageCode
            if (!StringUtils.isEmpty(currentPageName)) map["currentPageName"] = currentPageName
            if (!StringUtils.isEmpty(fromPageCode)) map["fromPageCode"] = fromPageCode
            if (!StringUtils.isEmpty(fromPageName)) map["fromPageName"] = fromPageName
            if (!StringUtils.isEmpty(nextUrl)) map["nextUrl"] = nextUrl
            if (!StringUtils.isEmpty(extraDataJson)) map["extraDataJson"] = extraDataJson

            ioScope.launch(coroutineExceptionHandler) {
                supervisorScope {

                    launch {
                        val api = ApiService.retrofit.create(
                            BaseBuriedApiInterface::class.java
                        )

                        // Chooses visit for a blank cached token and operation otherwise, as the
                        // click events do.
                        val res = if (CacheUtil.userToken().isBlank()) {
                            api.visit(map as Map<String, Any>)
                        } else {
                            api.operation(map as Map<String, Any>)
                        }

                        // logTime here prints the raw startTime number, not the formatted date
                        // that was sent.
                        LogUtils.i(
                            "721埋点",
                            "浏览埋点" +
                                    if (res.isSuccess) {
                                        "成功"
                                    } else {
                                        "失败"
                                    } + ":\neventCode:$eventCode" +
                                    "\ncurrentPageCode:$currentPageCode" +
                                    "\ncurrentPageName:$currentPageName" +
                                    "\nfromPageCode:$fromPageCode" +
                                    "\nfromPageName:$fromPageName" +
                                    "\nlogTime:$startTime"
                        )
                    }

                }

            }


        } catch (e: Exception) {
            // Unlike the other methods, this catch logs no exception text.
            LogUtils.d("721埋点", "埋点异常")
        }


    }


    /**
     * Overload chosen when eleven arguments are passed. It behaves like the ten-argument click
     * event but also puts productIds into the JSON object before URL-encoding, so the server sees
     * keyName, keyContent and productIds in one extraDataJson field.
     */
    fun clickEventBuried721(
        context: Context?,
        eventCode: String,//事件码
        logTime: String,
        currentPageCode: String,//当前页面码
        currentPageName: String,//当前页面名称 开发者自己定义
        fromPageCode: String,//跳转之前页面码
        fromPageName: String,//跳转之前页面名称 开发者自己定义
        keyName: String,//参数一
        keyContent: String,//参数二 用于传递json
        nextUrl: String, //跳转后页面名称，“不需要统计的用空”
        productIds: String //产品id集合
    ) {

        // As in the other methods, only map building and the launch are inside this try.
        try {

            val map = ArrayMap<String, String?>()

            map["appName"] = "new-yousurong"
            map["appPackageName"] = context?.let { CommonUtils.getAppMetaData(it, "UMENG_CHANNEL") }
            map["appVersion"] = AppUtils.getAppVersionName()
            if (!StringUtils.isEmpty(eventCode)) map["eventCode"] = eventCode
            if (!StringUtils.isEmpty(logTime)) map["logTime"] = logTime
            if (!StringUtils.isEmpty(currentPageCode)) map["currentPageCode"] = currentPageCode
            if (!StringUtils.isEmpty(currentPageName)) map["currentPageName"] = currentPageName
            if (!StringUtils.isEmpty(fromPageCode)) map["fromPageCode"] = fromPageCode
            if (!StringUtils.isEmpty(fromPageName)) map["fromPageName"] = fromPageName

            val extraDataJson = JSONObject()
            extraDataJson.put("keyName", keyName)
            extraDataJson.put("keyContent", keyContent)
            extraDataJson.put("productIds", productIds)
            // Encoded with UTF-8, so non-ASCII text in keyContent or productIds becomes percent
            // escapes such as %E4 sequences of bytes.
            map["extraDataJson"] = URLEncoder.encode(extraDataJson.toString(), "UTF-8")

            if (!StringUtils.isEmpty(nextUrl)) map["nextUrl"] = nextUrl

            ioScope.launch(coroutineExceptionHandler) {
                supervisorScope {

                    launch {

                        val api = ApiService.retrofit.create(
                            BaseBuriedApiInterface::class.java
                        )

                        // Token checked at run time; blank sends through visit, otherwise through
                        // operation.
                        val res = if (CacheUtil.userToken().isBlank()) {
                            api.visit(map as Map<String, Any>)
                        } else {
                            api.operation(map as Map<String, Any>)
                        }

                        // Logs every argument, productIds included, whether or not it was sent, so
                        // empty fields appear here though they were left out of the request.
                        LogUtils.i(
                            "721埋点",
                            "$keyName" +
                                    "点击埋点" +
                                    if (res.isSuccess) {
                                        "成功"
                                    } else {
                                        "失败"
                                    } + ":\neventCode:$eventCode" +
                                    "\ncurrentPageCode:$currentPageCode" +
                                    "\ncurrentPageName:$currentPageName" +
                                    "\nfromPageCode:$fromPageCode" +
                                    "\nfromPageName:$fromPageName" +
                                    "\nkeyName:$keyName" +
                                    "\nkeyContent:$keyContent" +
                                    "\nlogTime:$logTime" +
                                    "\nnextUrl:$nextUrl" +
                                    "\nproductIds:$productIds"
                        )

                    }

                }

            }

        } catch (e: Exception) {
            // Reached only for failures while building the map, such as an exception from the
            // JSONObject calls or URLEncoder.encode, not for failed requests.
            LogUtils.d("721埋点", "埋点异常:$e")
        }

    }
}
