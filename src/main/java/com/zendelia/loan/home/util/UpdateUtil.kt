package com.zendelia.loan.home.util

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.loan.common.cache.CacheUtil

class UpdateUtil {
    fun getApplicationMarket(): String{
        // Maps the channel string to a store package name. Unknown or unset channels give an empty
        // string, which launchAppDetail treats as having no preferred store.
        return when (CacheUtil.platForm) {
            "ysr_yingyongbao" -> "com.tencent.android.qqdownloader"//应用宝
            "ysr_huawei" -> "com.huawei.appmarket"//华为
            "ysr_oppo" -> "com.heytap.market"//oppo
            "ysr_vivo" -> "com.bbk.appstore"//vivo
            "ysr_xiaomi" -> "com.xiaomi.market"//小米
            "ysr_360" -> "com.qihoo.appstore"//360
            "xingdai_rongyao" -> "com.hihonor.appmarket"//荣耀
            "ysr_meizu" -> "com.meizu.mstore"//魅族
            "ysr_baidu" -> "com.baidu.appsearch"//百度
            else -> ""
        }
    }

    //版本更新，跳转到指定应用市场
    fun launchAppDetail(appPkg: String, marketPkg: String?) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri: Uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // With no package set, the system resolves the link to any installed app that handles
            // market links.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(intent)
        } catch (e: java.lang.Exception) {
            // Failures thrown while building or starting the intent are only printed, so the
            // caller gets no signal.
            e.printStackTrace()
        }
    }
}
