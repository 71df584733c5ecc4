/*
 * Bridges page script in a WebView to native features: each @JavascriptInterface method is called
 * from JavaScript and reads or updates cached location, posts event-bus messages, navigates
 * through ARouter routes, or reloads or closes the page. Most bodies run inside ktxRunOnUi because
 * bridge calls arrive off the main thread, while WebView and Activity calls belong on it. The host
 * must assign mWebView before any call that uses it, or those calls do nothing. Open methods let
 * subclasses change the routing.
 */
package com.zendelia.loan.base.utils

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.JumpaExcessiveUtil
import com.zendelia.loan.base.buried.fullburied.LayoutAcquirer
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.model.common.H5Product
import com.zendelia.loan.common.eventbus.EventBusManager

open class BaseJstInterface {
    /**
     * Target for JavaScript callbacks and the view used to find the hosting Activity; while null,
     * loadUrl and finish calls are skipped.
     */
    var mWebView: WebView? = null

    /**
     * 获取定位
     */
    @JavascriptInterface
    fun getLocation() {
        ktxRunOnUi {
            // With no cached location the page gets no ysrGpsFn callback at all.
            val location = CacheUtil.locationInfo
            if (null != location) {
                // The JSON object is inlined as a literal argument, so ysrGpsFn receives an
                // object, not a string.
                val jsonLocation = GsonUtils.toJson(location)
                mWebView?.loadUrl("javascript:ysrGpsFn($jsonLocation);")
            }
        }
    }

    @JavascriptInterface
    fun carLoanListApply(url: String) {
        // Unlike most methods here, this navigation is not wrapped in ktxRunOnUi.
        ARouter.getInstance()
            .build("/commonLoan/carLoan/web")
            .with(bundleOf("url" to url))
            .navigation()
    }

    @JavascriptInterface
    fun changeCity(city: String) {
        ktxRunOnUi {
            // The cache is updated before the event is posted, so listeners handling
            // "refresh_user_location" can read the new city.
            CacheUtil.setLocation(city)
            EventBusManager.getInstance()
                .post("refresh_user_location", mapOf("autoCity" to city))
        }
    }

    /**
     * 1：在当前页面打开钱包列表，否则切到首页的第二个tab并关闭当前页面
     */
    @JavascriptInterface
    open fun goLoanRecord(goWalletTab: Int) {
        ktxRunOnUi {
            // Only 1 keeps the user in this WebView; any other value, such as 0, opens main on tab
            // index 1 and closes this page.
            if (goWalletTab == 1) {
                val url = ConfigUrls.WALLET_LIST_URL + "&fromSource=youXuanJie&isFirstCommitYxj=0"
                mWebView?.loadUrl(url)
            } else {
                ARouter.getInstance().build("/app/main")
                    .with(bundleOf("switch_tab_index" to 1))
                    .navigation()
                mWebView?.let { LayoutAcquirer.getActivityByView(it)?.finish() }
            }
        }
    }

    @JavascriptInterface
    fun resultFailPage() {
        ktxRunOnUi {
            // When openMenber() is false, the certification status screen opens before this page
            // closes.
            if (!CommonUtils.openMenber()) {
                JumpaExcessiveUtil.jumpNeddCertificationStatus()
            }
            mWebView?.let { LayoutAcquirer.getActivityByView(it)?.finish() }
        }
    }

    /**
     * 跳轉到app首页
     */
    @JavascriptInterface
    open fun goAppHome() {
        ktxRunOnUi {
            ARouter.getInstance().build("/app/main")
                .with(bundleOf("switch_tab_index" to 0))
                .navigation()
        }
    }

    /**
     * 切換到錢包tab
     */
    @JavascriptInterface
    open fun goAppQbTab(productId: Int) {
        ktxRunOnUi {
            // The product id is paired with two fixed values of 1 for the "switch_wallet_tab"
            // listeners.
            val platformProduct = H5Product(productId,
                    1,
                    1)
            EventBusManager.getInstance().post("switch_wallet_tab", platformProduct)
        }
    }

    /**
     * 跳原生身分認證頁
     */
    @JavascriptInterface
    open fun goAppIDCheck(productId: Int) {
        // Page type 2 and the product id are passed to the real-name screen, without ktxRunOnUi.
        NavigationUtils.navigation("/query/realName",
                bundleOf(
                        "real_name_page_type" to 2,
                        "product_id" to productId))
    }



    @JavascriptInterface
    fun openNewWindow(url: String) {
        ktxRunOnUi {
            NavigationUtils.navigationWebView(bundleOf(
                    "url" to url
            ))
        }
    }

    @JavascriptInterface
    fun goBackspace(){
        ktxRunOnUi {
            mWebView?.let { LayoutAcquirer.getActivityByView(it)?.finish() }
        }
    }

}
