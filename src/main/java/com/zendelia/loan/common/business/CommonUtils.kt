/*
 * Decides feature switches, such as the wallet tab, ads, member and billing entries and the OCR
 * provider, from data cached in CacheUtil and from the install channel stored in manifest
 * meta-data. It also builds the ad SDK configuration from a bundled JSON asset and opens
 * notification settings, a browser and a WeChat mini program. A clipboard entry that starts with
 * "XDCHANNELDI-" is split on "&" into positional fields: channel, user id, click id and jump flag.
 * Several getters write what they read back into CacheUtil, so repeated calls can return different
 * results. The channel checks read CommonModule.context, so it must be set before they run.
 */
package com.zendelia.loan.common.business

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zendelia.loan.common.R
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.appendPrams
import com.zendelia.loan.model.apiloan.OcrCategorize
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.pow
import org.json.JSONException
import org.json.JSONObject

object CommonUtils {
    /**
     * 默认屏幕密度
     */
    const val TARGET_DENSITY_DEFAULT = 3F

    /**
     * 目标字体密度
     */
    var targetScaleDensity = 0F
    var targetDensity = 0F

    /**
     * The mediation part comes from getMediationConfigBuilder, which parses a bundled asset, so a
     * missing or malformed asset changes only the local config passed to the builder.
     */
    fun buildConfig(context: Context): TTAdConfig {
        //创建穿山甲广告配置
        return TTAdConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .appName("SampleApp_android")
            .useMediation(true)
            .debug(false) //是否显示debug日志
            .themeStatus(0) //是否开启网盟深色模式
            .supportMultiProcess(false) //是否支持多进程
            .customController(getTTCustomController()) //自定义合规管理器
            .setMediationConfig(getMediationConfigBuilder(context))
            .build()
    }

    private fun getTTCustomController(): TTCustomController {
        // The anonymous subclass overrides nothing, so every TTCustomController default applies.
        return object : TTCustomController() {}
    }

    private fun getMediationConfigBuilder(context: Context): MediationConfig {
        val builder = MediationConfig.Builder()
        val config = readAssetFile(context, "site_config_5398987.json")
        var jsonObject: JSONObject? = null
        try {
            // If the asset text is not valid JSON, the empty catch leaves jsonObject null, and
            // null is passed to setCustomLocalConfig.
            jsonObject = JSONObject(config)
        } catch (e: JSONException) {
        }
        return builder
            .setHttps(true)
            .setCustomLocalConfig(jsonObject)
            .build()
    }

    //读取Asset目录下文件
    fun readAssetFile(context: Context, fileName: String): String? {
        // use closes the reader even when readText fails; any exception is printed and turned into
        // null.
        return try {
            context.assets.open(fileName).bufferedReader().use {
                it.readText()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 根据渠道判断是否为华为包
     */
    fun isHuaWeiMarketingPackage(): Boolean = "ysr_huawei" == getAppMetaData(
        CommonModule.context,
        "UMENG_CHANNEL"
    )

    /**
     * 已登录
     */
    fun isLogin() = !StringUtils.isEmpty(CacheUtil.userToken())

    /**
     * True only when the cached role equals 2; a null userInfo gives false.
     */
    fun isMemberRole() = CacheUtil.userInfo?.role == 2

    /**
     * 认证通过
     */
    fun isCertificationStatus() = CacheUtil.userInfo?.certificationStatus == 100

    /**
     * A null status compares unequal to 1 and gives false.
     */
    fun isCluePro(orderStatus: Int?) = orderStatus == 1

    /**
     * 根据渠道判断是否为粘贴营销包
     */
    fun isPasteMarketingPackage(): Boolean =
        CommonModule.context.resources.getStringArray(R.array.paste_market_platform_str)
            .contains(getAppMetaData(CommonModule.context, "UMENG_CHANNEL"))

    /**
     * 根据渠道判断是否为 oppo
     */
    fun isOppoMarketingPackage(): Boolean =
        CommonModule.context.resources.getStringArray(R.array.oppo_platform_str)
            .contains(getAppMetaData(CommonModule.context, "UMENG_CHANNEL"))

    /**
     * 根据渠道判断是否为 vivo
     */
    fun isVivoMarketingPackage(): Boolean = "ysr_vivo" == getAppMetaData(
        CommonModule.context,
        "UMENG_CHANNEL"
    )

    /**
     * 包名是否为安智
     */
    private fun isAnZhiPackage(): Boolean = "xd_fm_anzhi" == getAppMetaData(
        CommonModule.context,
        "UMENG_CHANNEL"
    )

    /**
     * 钱包tab是否显示的判断
     */
    fun showWalletTab(): Boolean {

        LogUtil.e("ifOpenCredit：${CacheUtil.systemData?.ifOpenCredit?.paramValue}")
        LogUtil.e("ifOpenCredit：${CacheUtil.isFirtShowPage}")

        //钱包tab筛选动态规则
        LogUtil.e("showWalletTab：${CacheUtil.updateData?.walletTabSwitch}")
        // Gates run in order and the first failing one returns false; a null walletTabSwitch does
        // not fail this check, only an explicit 0 does.
        if (CacheUtil.updateData?.walletTabSwitch == 0) return false
        if (!isUnionWallet()) return false
        // Paste-marketing channels other than ysr_kuaishou need a cached draw-cash record and user
        // info before the grade check runs.
        if (!getAppMetaData(CommonModule.context, "UMENG_CHANNEL").equals("ysr_kuaishou")
            && isPasteMarketingPackage()
        ) {
            // The inner let yields Unit, so the elvis fires when either the record or userInfo is
            // null and the method returns false. The grade checks fail only on an explicit false;
            // a null flag passes.
            CacheUtil.userDrawCashRecord?.let { userDrawCashRecord ->

                CacheUtil.userInfo?.let { user ->
                    if (user.isUserGradeAS()) {
                        /**AS用户需已有提现订单*/
                        if (userDrawCashRecord.hadDrawCashOrder == false) return false
                    } else {
                        /**非AS用户需通道能力已完成*/
                        if (userDrawCashRecord.apiCapitalComplete == false) return false
                    }
                }
            } ?: return false
        }

        LogUtil.e("CommonUtils.showWalletTab显示1：${CacheUtil.userInfo?.showWalletTab()}")
        LogUtil.e("CommonUtils.showWalletTab显示2：${CacheUtil.systemData?.ifOpenCredit?.paramValue}")
        LogUtil.e("CommonUtils.showWalletTab显示3：${CacheUtil.getOcrInfo()?.showWalletTab()}")

        // Both branches need the user's showWalletTab and ifOpenCredit "1". With the ID card page
        // on (value 1), certification status 100 is required; otherwise the cached OCR info's
        // showWalletTab must be true.
        if (CacheUtil.updateData?.idCardPageOpen == 1) {
            if (CacheUtil.userInfo?.showWalletTab() != true) return false
            if (CacheUtil.systemData?.ifOpenCredit?.paramValue != "1") return false
            if (!isCertificationStatus()) return false
        } else {
            if (CacheUtil.userInfo?.showWalletTab() != true) return false
            if (CacheUtil.systemData?.ifOpenCredit?.paramValue != "1") return false
            if (CacheUtil.getOcrInfo()?.showWalletTab() != true) return false
        }

        return true
    }

    /**
     * 微信小程序打开
     */
    fun openWeChatMini(context: Context) {

        val api: IWXAPI = WXAPIFactory.createWXAPI(
            context, "YOUR_WECHAT_APP_ID"
        )
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        // The token is inserted without encoding and becomes "null" when no token is cached.
        req.path = "pages/appAdOrder/index?token=${CacheUtil.userToken()}"                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Debug builds send type 2, and all other builds send 0.
        if (CommonModule.isDebug()) req.miniprogramType = 2

        else req.miniprogramType = 0
        api.sendReq(req)
    }

    /**
     * 是否是联运钱包
     */
    private fun isUnionWallet(): Boolean = !StringUtils.isEmpty(CacheUtil.getUnionWalletToken())

    /**
     * 会员功能开关
     */
    fun openMenber(): Boolean {
        return CacheUtil.systemData?.memberSwitch?.paramValue == "1"
    }

    /**
     * 通知设置管理页
     */
    fun openNotifySet(activity: Activity?) {
        // With a null activity the intent is still built with a null package, and startActivity is
        // skipped by the safe call.
        val intent = Intent()
        when {
            // From Android 8.0 the official EXTRA_APP_PACKAGE extra is used. From 5.0 to 7.x the
            // same action is sent with "app_package" and "app_uid" extras. Older releases fall
            // back to the app details screen.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                //8.0及以上
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    activity?.packageName
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                //5.0
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(
                    "app_package",
                    activity?.packageName
                )
                intent.putExtra(
                    "app_uid",
                    activity?.applicationInfo?.uid
                )
            }
            else -> {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts(
                    "package",
                    activity?.packageName,
                    null
                )
            }
        }
        try {
            // NEW_TASK is set before launching. Only ActivityNotFoundException is caught; any
            // other exception propagates to the caller.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(e)
        }
    }

    /**
     * 获取在线客服地址
     */
    fun onlineCustomerUrl(): String? {
        // Null when system data, the customer service entry or its value is missing; otherwise the
        // value goes through the appendPrams extension.
        val url: String? = CacheUtil.systemData?.customerServiceUrl?.paramValue?.appendPrams()
        return url
    }

    /**
     * 证件拍摄页面开关
     */
    fun openIdCardPageOpen(): Boolean {
        return CacheUtil.updateData?.idCardPageOpen == 1
    }

    /**
     * 广告开关，粘贴营销包的A包不开启
     */
    fun getAdSwitch(): Int {
        // Paste-marketing channels on package "A" always return 0; otherwise the cached adSwitch
        // is used, and 0 when update data is absent.
        if (isPasteMarketingPackage() && CacheUtil.aorBPackage == "A") {
            return 0
        }
        return CacheUtil.updateData?.adSwitch ?: 0
    }

    /**
     * 根据渠道返回不同的ocr识别工厂
     */
    fun ocrFactoryName(): OcrCategorize {
        Log.i("ocr类型：", "${CacheUtil.getOcrType()}")
        // The anzhi channel ignores the cached OCR type entirely.
        if (isAnZhiPackage()) {
            return OcrCategorize.FaceDoublePlus()
        }
        // Types 1 to 5 each map to one provider; any other value, including null, falls back to
        // ChuangLan, the same result as type 1.
        return when (CacheUtil.getOcrType()) {
            1 -> {
                OcrCategorize.ChuangLan()
            }
            2 -> {
                OcrCategorize.WangYi()
            }
            3 -> {
                OcrCategorize.TengXun()
            }
            4 -> {
                OcrCategorize.XinNuoWeiEr()
            }
            5 -> {
                OcrCategorize.FaceDoublePlus()
            }
            else -> {
                OcrCategorize.ChuangLan()
            }
        }
    }

    /**
     * 根据指定的键，返回对应的meta-data信息
     */
    fun getAppMetaData(context: Context, key: String?): String? {
        // A null or empty key returns null without touching the PackageManager.
        if (TextUtils.isEmpty(key)) {
            return null
        }
        var msg: String? = null
        try {

            //获取Context对应的PackageManager包管理对象
            val packageManager = context.packageManager

            //若packageManager不为null
            if (packageManager != null) {

                //返回包管理对象所保有的关于包的信息的集合
                val applicationInfo = packageManager
                    .getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )

                //根据application的meta-data进行解析
                if (applicationInfo.metaData != null) {
                    // Bundle.getString returns null when the value is missing or not a String, so
                    // numeric meta-data reads as null. A NameNotFoundException from the lookup is
                    // printed and null is returned.
                    msg = applicationInfo
                        .metaData
                        .getString(key)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return msg
    }

    /**
     * base 62 字符串转数字
     */
    private val base = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    /**
     * A character's index in base is its digit value: "0" to "9" map to 0–9, lowercase letters to
     * 10–35 and uppercase letters to 36–61.
     */
    private const val RADIX = 62

    /**
     * Reversing puts the least significant digit at index 0, so index i is weighted by 62^i.
     * Example: "1a" becomes "a1", so 10·1 + 1·62 = 72. An empty string gives 0, and a character
     * not in base has index -1, which subtracts 62^i.
     */
    private fun toNumber(str: String): Int {
        var value = 0
        //先反转字符串
        val reversedBaseNum = StringBuilder(str).reverse().toString()
        LogUtil.i("剪切板", "reversedBaseNum:$reversedBaseNum")
        for (i in reversedBaseNum.indices) {
            val c = reversedBaseNum[i]
            LogUtil.i("剪切板", "c:$c")
            LogUtil.i("剪切板", "c1:${base.indexOf(c)}")
            LogUtil.i("剪切板", "c2:${base.indexOf(c) * RADIX.toDouble()}")
            LogUtil.i("剪切板", "i:$i")
            // Each term is computed as a Double and then truncated with toInt, which clamps at
            // Int.MAX_VALUE; the running sum can still wrap.
            value += (base.indexOf(c) * RADIX.toDouble().pow(i.toDouble())).toInt()
            LogUtil.i("剪切板", "value:$value")
        }
        return value
    }

    /**
     * 数字转 base 62 字符串
     */
    fun toBase(num: Int): String {
        // Digits are appended least significant first and then reversed. Example: 72 gives 72 % 62
        // = 10 ("a"), then 1 ("1"), so the result is "1a". Zero and negative input give "".
        var value = num
        val sb = StringBuilder()
        while (value > 0) {
            sb.append(base[value % RADIX])
            value /= RADIX
        }
        return sb.reverse().toString()
    }

    /**
     * 获取粘贴的字符串
     * @param activity activity
     */
    private fun getClipboardText(activity: Context): List<String> =
        if (isPasteMarketingPackage() && !CacheUtil.agreeUseProtocol()) listOf() else try {
            // Paste-marketing channels return an empty list until the user agrees to the protocol.
            // Otherwise the first clipboard item whose text starts with the prefix is split on
            // "&". Element 0 keeps the prefix, and elements 2, 3 and 4 hold the user string, click
            // id and jump flag.
            val clipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboardManager.let {
                //判断剪切板是否有内容，没有内容返回空字符串
                if (it != null && it.hasPrimaryClip()) {
                    //逐项查找带渠道标识的内容
                    var clipData = it.primaryClip
                    val count = clipData?.itemCount ?: 0
                    for (i in 1..count) {
                        // primaryClip is read again for each item instead of reusing the first
                        // snapshot.
                        clipData = it.primaryClip
                        val itemAt = clipData?.getItemAt(i - 1)
                        val text = itemAt?.text?.toString() ?: ""
                        if (text.startsWith("XDCHANNELDI-")) {
                            LogUtil.i("剪切板 text: $text")
                            return@let text
                        }
                    }
                    ""
                } else {
                    ""
                }
            }.split("&")
        } catch (e: Exception) {
            // Both the no-match path and any exception split "" and return a one-element list
            // containing "", so only index 0 exists.
            LogUtils.e(e)
            "".split("&")
        } catch (e: Throwable) {
            "".split("&")
        }

    /**
     * showMemberChange holds comma-joined user ids; the dialog shows only when the current id is
     * not in that list. A null userId is compared as "null".
     */
    fun getShowMenberDialog(): Boolean {
        val userId = CacheUtil.userInfo?.userId
        val res = CacheUtil.showMemberChange.split(",").filter {
            userId.toString() == it
        }
        return res.isEmpty()
    }

    /**
     * Appends ",id" each time without checking for duplicates. A null user appends ",null".
     */
    fun setShowMenberDialog() {
        val userId = CacheUtil.userInfo?.userId
        CacheUtil.setShowMemberChange(
            StringBuffer().append(CacheUtil.showMemberChange).append(",$userId").toString())
    }

    /**
     * 剪切板获取渠道
     * @param activity activity
     */
    fun getClipChannelId(activity: Context): String? {
        // Example: "XDCHANNELDI-abc&x&1a&ck&1" gives "abc". An empty result after stripping the
        // prefix returns null.
        var channelId = getClipboardText(activity).getOrElse(0) {
            ""
        }
        channelId = channelId.replace("XDCHANNELDI-", "")
        LogUtil.i("剪切板 channelId: $channelId")
        return if (channelId.isEmpty()) {
            null
        } else {
            return channelId
        }
    }

    /**
     * 剪切板获取clickId
     * @param activity activity
     */
    fun getClipClickId(activity: Context): String {
        // The cache stores "clickId&epochSeconds". Example: the clipboard gives "ck" and the cache
        // is empty, so the cache becomes "ck&T". If a server device id exists, the cache is
        // rewritten to "ck&" and "ck&T" is returned. The next call sees key2 empty and returns "".
        val getClipClickId = getClipboardText(activity).getOrElse(3) {
            ""
        }
        var clickId = CacheUtil.getClipClickId()
        LogUtil.i("剪切板 clickId: $getClipClickId")
        // When the cached value has no "&", first and last are both the whole string.
        var key1 = clickId.split("&").first()
        var key2 = clickId.split("&").last()
        // A fresh timestamp is stamped only when the clipboard id is non-empty and differs from
        // the cached id.
        if (getClipClickId.isNotEmpty() && getClipClickId != key1) {
            val time = System.currentTimeMillis() / 1000
            key2 = time.toString()
            clickId = (getClipClickId + "&" + key2)
            CacheUtil.setClipClickId(clickId)
            key1 = getClipClickId
        }
        // Without a server device id the timestamped value stays cached and "" is returned, so a
        // later call can still deliver it once.
        return if (key2.isNotEmpty() && CacheUtil.getServerDeviceId().isNotEmpty()) {
            //清除时间部分，只保留clickId
            val clearClipClick =
                getClipClickId.ifEmpty { key1 } + "&"
            CacheUtil.setClipClickId(clearClipClick)
            return clickId
        } else {
            ""
        }
    }

    /**
     * 剪切板获取userstr
     * @param activity activity
     */
    fun getClipUserId(activity: Context): Int? {
        // Field 2 is decoded with toNumber. An empty or absent field gives 0, which is never
        // stored, so the previously cached id (possibly null) is returned.
        val userStr = getClipboardText(activity).getOrElse(2) {
            ""
        }
        LogUtil.i("剪切板", "userStr:$userStr")
        val userId = toNumber(userStr)
        var cacheUserId = CacheUtil.getClipUserId()
        LogUtil.i("剪切板 userId: $userId")
        if (userId != 0 && (cacheUserId == null || userId != cacheUserId)) {
            CacheUtil.setClipUserId(userId)
            cacheUserId = userId
        }
        return cacheUserId
    }

    /**
     * 是否开启跳转功能
     * @param activity activity
     */
    fun getJumpWhere(activity: Context): Int? {
        // A missing field 4 defaults to "0". Non-numeric text throws NumberFormatException, which
        // the catch turns into 0.
        return try {
            val where = getClipboardText(activity).getOrElse(4) {
                "0"
            }
            Log.i("浏览器剪切板控制跳转", where)

            where.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 打开浏览器
     * @param context context
     */
    fun openBrowser(context: Context, uri: String?) {
        try {
            if (TextUtils.isEmpty(uri)) {
                return
            }
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val boolean = uri?.contains("://")!!
            intent.data =
                Uri.parse(if (!boolean) "http://$uri" else uri)
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("无法打开地址，请复制自行打开")
        }
    }

    /**
     * 获取网络时间
     */
    @Throws(IOException::class)
    fun getNetworkTimeFromAPI(): Date {
        // This is a blocking HTTP call. openConnection can throw the declared IOException before
        // the try starts.
        val url = URL("http://worldclockapi.com/api/json/utc/now")
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = "GET"
        return try {
            val response = InputStreamReader(conn.inputStream).use { it.readText() }
            val jsonObject = JSONObject(response)
            val dateTimeString = jsonObject.getString("currentDateTime")
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dateFormat.parse(dateTimeString)

        } catch (e: Exception) {
            e.printStackTrace()
            Date() // 获取网络时间失败时返回本地时间
        } finally {
            // disconnect runs on both the success path and the fallback path.
            conn.disconnect()
        }

    }

    /**
     * 显示账单入口
     */
    fun showBillingSwitch(): Boolean {
        return CacheUtil.systemData?.billingSwitch?.paramValue == "1"
    }

    fun showErrorToast(errorCode: String?) {
        // Each known code maps to one toast. null and every other code show the same generic
        // unknown-error text.
        when (errorCode) {
            "2000" -> {
                ToastUtils.showShort("参数错误")
                return
            }
            "3000" -> {
                ToastUtils.showShort("系统异常")
                return
            }
            "20014" -> {
                ToastUtils.showShort("产品申请失败")
                return
            }
            "20002" -> {
                ToastUtils.showShort("数据不存在")
                return
            }
            "10007" -> {
                ToastUtils.showShort("用户已注销")
                return
            }
            "10011" -> {
                ToastUtils.showShort("产品申请失败,你已申请过该产品")
                return
            }
            "10013" -> {
                ToastUtils.showShort("验证码错误")
                return
            }
            null -> {
                ToastUtils.showShort("未知错误")
                return
            }
            else -> {
                ToastUtils.showShort("未知错误")
                return
            }

        }
    }

}
