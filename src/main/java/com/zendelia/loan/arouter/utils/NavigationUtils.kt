/*
 * Wraps ARouter so callers open a page by path string, optionally attaching a Bundle, asking for a
 * result, or using the shared web page route. Each method builds a postcard, adds extras and
 * flags, then navigates. The Fragment variant resolves the destination class itself and starts the
 * page through the fragment. The logout helper resets a cached flag before reopening the main page
 * in a fresh task.
 */
package com.zendelia.loan.arouter.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls

/**
 * 跳转工具类
 */
object NavigationUtils {

    /**
     * 单纯的 跳转指定页面
     */
    fun navigation(router: String) {
        // With no context given, ARouter starts the page with the context it was initialised with.
        ARouter.getInstance()
            .build(router)
            .navigation()
    }

    /**
     * 跳转指定页面 ，带数据实体
     */
    fun navigation(router: String, bundle: Bundle) {
        ARouter.getInstance()
            .build(router)
            .with(bundle)
            .navigation()
    }

    /**
     *  跳往银行详情的 webview 页面
     *  exploreWherePage 页面详情的来源页
     */
    fun navigationBankDetailWebView(exploreWherePage: Int? = null) {
        // exploreWherePage may be null; bundleOf then stores null under that key.
        ARouter.getInstance()
            .build("/commonLoan/loan/web")
            .with(
                bundleOf(
                    "url" to ConfigUrls.BANK_DETAIL_PAGE_URL,
                    "exploreWherePage" to exploreWherePage,
                    "bank_h5_jump" to "bank_h5_jump_other"
                )
            )
            .navigation()
    }

    /**
     *  跳往银行详情的 webview 页面，用于推送的银行详情
     */
    fun navigationBankDetailWebViewPush(applyChannel: Int) {
        // applyChannel is appended as a query parameter, so 3 gives a URL ending in
        // &applyChannel=3; unlike the non-push variant, no exploreWherePage is sent.
        ARouter.getInstance()
            .build("/commonLoan/loan/web")
            .with(
                bundleOf(
                    "url" to ConfigUrls.BANK_DETAIL_PAGE_URL + "&applyChannel=" + applyChannel,
                    "bank_h5_jump" to "bank_h5_jump_push"
                )
            )
            .navigation()
    }

    /**
     * 跳转 webview 页面 ，带数据实体
     */
    fun navigationWebView(bundle: Bundle) {
        ARouter.getInstance()
            .build("/commonLoan/loan/web")
            .with(bundle)
            .navigation()
    }

    /**
     * 跳转 webview 页面 ，获取回调结果，带数据实体
     */
    fun navigationWebViewForResult(context: Activity, bundle: Bundle, requestCode: Int) {
        // The result returns to context's onActivityResult under requestCode.
        ARouter.getInstance()
            .build("/commonLoan/loan/web")
            .with(bundle)
            .navigation(context, requestCode)
    }

    /**
     * 跳转指定页面 ，获取回调结果
     */
    fun navigationForResult(context: Activity, router: String, requestCode: Int) {
        ARouter.getInstance()
            .build(router)
            .navigation(context, requestCode)
    }

    /**
     * 跳转指定页面 ，获取回调结果，带数据实体
     */
    fun navigationForResult(context: Activity, router: String, bundle: Bundle, requestCode: Int) {
        ARouter.getInstance()
            .build(router)
            .with(bundle)
            .navigation(context, requestCode)
    }

    /**
     * 跳转指定页面 ，获取回调结果
     */
    fun fragmentNavigationForResult(
        fragment: Fragment,
        router: String,
        bundle: Bundle,
        requestCode: Int
    ) {
        // The postcard is built only to look up the target; the page is started through the
        // fragment so that the fragment's onActivityResult receives the result.
        val rePostcard =
            ARouter.getInstance().build(router).with(bundle)
        // 补全路由信息，以便取得目标页面的 Class
        LogisticsCenter.completion(rePostcard)
        // destination is filled in only by the completion call above, so that call must run first.
        val rePostIntent = Intent(
            fragment.activity, rePostcard.destination
        )
        // Copies the bundle attached with with() onto the intent.
        rePostIntent.putExtras(rePostcard.extras)
        fragment.startActivityForResult(rePostIntent, requestCode)
    }

    /**
     * 退出登录
     */
    fun navigationLoginAndClear() {
        // Resets the cached logout-to-home flag before the main page is reopened.
        CacheUtil.setLoginOutToHome(false)
        // CLEAR_TASK with NEW_TASK ends the current task and makes the main page the root of a new
        // one, so back does not return to earlier pages; the extras select tab 0 and ask for the
        // login prompt.
        ARouter.getInstance()
            .build("/app/main")
            .with(bundleOf("switch_tab_index" to 0, "need_show_login" to true))
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }
}
