package com.zendelia.loan.commonloan

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.loan.common.cache.CacheUtil

class UpdateUtil {

    /**
     * Any unlisted channel yields an empty string, which launchAppDetail treats as no store
     * chosen.
     */
    fun getApplicationMarket(): String = when (CacheUtil.platForm) {
        "ysr_xiaomi" -> "com.xiaomi.market" //小米
        "ysr_huawei" -> "com.huawei.appmarket" //华为
        "ysr_oppo" -> "com.heytap.market" //oppo
        "ysr_vivo" -> "com.bbk.appstore" //vivo
        "ysr_360" -> "com.qihoo.appstore" //360
        "ysr_meizu" -> "com.meizu.mstore" //魅族
        "ysr_baidu" -> "com.baidu.appsearch" //百度
        "ysr_yingyongbao" -> "com.tencent.android.qqdownloader" //应用宝
        else -> "" //其他
    }

    /**
     * 启动到应用商店app详情界面
     *
     * @param appPkg 软件包的路径
     */
    fun launchAppDetail(appPkg: String, appMarketPkg: String?) {
        try {
            // An empty package name opens nothing; the call just returns.
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=${appPkg}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Without a package, Android picks among the installed stores itself.
            if (!TextUtils.isEmpty(appMarketPkg)) intent.setPackage(
                appMarketPkg
            ) // 不设置的话，系统会自动选中检测到的应用商店
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            // Any exception while building or starting the intent is only printed, so the caller
            // gets no failure signal.
            e.printStackTrace()
        }
    }

}
