/*
 * Attaches the user, device and channel details that outgoing requests carry, either as OkHttp
 * headers or as URL query parameters. addHeaders reads the values from CacheUtil and adds them to
 * a Request.Builder, picking the channel id by a fallback order. appendPrams appends a similar set
 * to a URL string, plus page, source and location data. Both read CacheUtil at call time, so each
 * request carries whatever is cached when it is built. A null value mostly becomes an empty
 * header, but in the query string a template prints it as the text "null".
 */
package com.zendelia.loan.common.utils

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.example.aninterface.IBaseModule
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import okhttp3.Request
import java.net.URLEncoder

fun Request.Builder.addHeaders(): Request.Builder {
    // The channel id is chosen by priority: openInstallChannelId, then clipChannelId, then
    // getChannelId(), else an empty string. For example, an empty openInstall id and a
    // clipChannelId of "c1" give "c1". Each branch logs only a fixed marker, not the value.
    val channelId =
        if (!CacheUtil.openInstallChannelId.isNullOrEmpty()) {
            Log.i("这个渠道Id", "channelId:aaaaa")
            "${CacheUtil.openInstallChannelId}"
        }
        else if (!CacheUtil.clipChannelId.isNullOrEmpty()) {
            Log.i("这个渠道Id", "channelId:ccccc")
            "${CacheUtil.clipChannelId}"
        } else {
            if (!CacheUtil.getChannelId().isNullOrEmpty()) {
                Log.i("这个渠道Id", "channelId:bbbbb")
                "${CacheUtil.getChannelId()}"
            } else {
                ""
            }
        }

    // The raw openInstall id is also sent on its own in OPEN_INSTALLID, whatever channel id was
    // picked; the template turns a null into the text "null".
    val openInstallId = CacheUtil.openInstallChannelId
    Log.i("这个渠道Id", "openInstallId:${openInstallId}")

    // addHeader returns the same builder, so the calls chain. OS_VERSION is always the fixed "2",
    // and LOCATION_WHERE falls back to 1 when null. Phone brand and city are URL-encoded, so any
    // non-ASCII text reaches the header as percent escapes, which OkHttp header values accept.
    return  addHeader(
        HeaderUtils.HeaderType.TOKEN.paramKey,
        CacheUtil.userToken()
    ).addHeader(
        HeaderUtils.HeaderType.PLATFORM.paramKey,
        CacheUtil.platForm ?: ""
    ).addHeader(
        HeaderUtils.HeaderType.OS_VERSION.paramKey,
        "2"
    ).addHeader(
        HeaderUtils.HeaderType.API_VERSION.paramKey,
        CacheUtil.getApiVersionName() ?: ""
    ).addHeader(
        HeaderUtils.HeaderType.CHANNEL_ID.paramKey, channelId
    ).addHeader(
        HeaderUtils.HeaderType.CHANNEL_TYPE.paramKey,
        CacheUtil.channelType ?: ""
    ).addHeader(
        HeaderUtils.HeaderType.USER_PHONE.paramKey,
        CacheUtil.userPhone ?: ""
    ).addHeader(
        HeaderUtils.HeaderType.PHONE_BRAND.paramKey,
        URLEncoder.encode(CacheUtil.phoneBrand, "UTF-8") ?: ""
    ).addHeader(
        HeaderUtils.HeaderType.PHONE_MODEL.paramKey,
        CacheUtil.phoneModel ?: ""
    ).addHeader(
        HeaderUtils.HeaderType.ANDROID_OS_VERSION.paramKey,
        CacheUtil.systemVersion ?: ""
    ).addHeader(
        HeaderUtils.HeaderType.CITY.paramKey,
        URLEncoder.encode(CacheUtil.location, "UTF-8") ?: ""
    ).addHeader(
        HeaderUtils.HeaderType.LOCATION_WHERE.paramKey,
        (CacheUtil.getLocationWhere() ?: 1).toString()
    ).addHeader(
        HeaderUtils.HeaderType.MAC.paramKey, CacheUtil.getMacAddress() ?: ""
    ).addHeader(
        HeaderUtils.HeaderType.DEVICE_ID.paramKey,
        CacheUtil.deviceId ?: ""
    ).addHeader(
        HeaderUtils.HeaderType.SOURCE.paramKey,
        CommonModule.context.appSource()
    ).addHeader(
        HeaderUtils.HeaderType.CUSTOM_DEVICEID.paramKey, CacheUtil.getServerDeviceId()
    ).addHeader(
        HeaderUtils.HeaderType.OPEN_INSTALLID.paramKey,
        "${openInstallId}"
    )
}

fun String.appendPrams(isProvince: Boolean? = false): String {
    val builder = StringBuilder()
    //判断传入的key是用unionWalletToken还是token  true:unionWalletToken; false:usertoken
    val token =
        if (isProvince == true) CacheUtil.getUnionWalletToken() else CacheUtil.userToken()

    // The check that skips this parameter is a plain substring test on the whole input. Any
    // occurrence of "source", such as an existing "sourcePage=", also suppresses it.
    val source = "&${HeaderUtils.HeaderType.SOURCE.paramKey}=${CommonModule.context.appSource()}"
    //如果携带"?",拼接符为"&"
    builder.append(this)
        .append(if (this.contains("?")) "&token=$token" else "?token=$token")
        .append("&mold=${CacheUtil.getFilterValue()}")
        .append("&${HeaderUtils.HeaderType.API_VERSION.paramKey}=${CacheUtil.getApiVersionName()}")
        .append("&${HeaderUtils.HeaderType.CHANNEL_ID.paramKey}=${CacheUtil.getChannelId()}")
        .append("&${HeaderUtils.HeaderType.CHANNEL_TYPE.paramKey}=${CacheUtil.channelType}")
        .append("&${HeaderUtils.HeaderType.CUSTOM_DEVICEID.paramKey}=${CacheUtil.getServerDeviceId()}")
        .append("&${HeaderUtils.HeaderType.OS_VERSION.paramKey}=2")
        .append("&${HeaderUtils.HeaderType.DEVICE_ID.paramKey}=${CacheUtil.deviceId}")
        .append("&${HeaderUtils.HeaderType.PHONE_BRAND.paramKey}=${URLEncoder.encode(CacheUtil.phoneBrand, "UTF-8")}")
        .append("&phoneNum=${CacheUtil.userPhone}")
        .append("&phoneModel=${CacheUtil.phoneModel}")
        .append("&phone=${CacheUtil.userPhone}")
        .append("&${HeaderUtils.HeaderType.ANDROID_OS_VERSION.paramKey}=${CacheUtil.systemVersion}")
        .append("&${HeaderUtils.HeaderType.CITY.paramKey}=${URLEncoder.encode(CacheUtil.location, "UTF-8")}")
        .append(if (this.contains("source")) "" else source) //存在 source 不再追加
        .append("&kfId=${CacheUtil.kfId}")
        .append("&platform=${CacheUtil.platForm}")
        .append("&role=${CacheUtil.userInfo?.role}")
        .append("&sourcePage=${URLEncoder.encode(GlobalVariables.applySource.source, "UTF-8")}")
        .append("&fromPageCode=${ARouter.getInstance().navigation(IBaseModule::class.java).currentPageCode}")
        .append("&fromPageName=${URLEncoder.encode(ARouter.getInstance().navigation(IBaseModule::class.java).currentPageName, "UTF-8")}")
        .append("&ysrgps=${URLEncoder.encode(GsonUtils.toJson(CacheUtil.locationInfo), "UTF-8")}")

    // Only brand, city, sourcePage, fromPageName and the JSON of locationInfo are URL-encoded;
    // other values go in raw. The page code and name come from the IBaseModule service, which
    // ARouter looks up on each call.
    return builder.toString()
}
