/*
 * Launches WeChat's main screen, or shows a toast asking for installation when no launch intent
 * exists.
 */
package com.zendelia.loan.base.utils

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils

/**
 * 打开微信客户端（关注公众号前先把公众号名复制好，再跳到微信）
 */
object OpenWechatUtils {
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    fun openWechatClient(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE)
        if (intent == null) {
            ToastUtils.showShort("请先安装微信")
            return
        }
        // NEW_TASK lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
