/*
 * Suspend extension that picks how the activity handles a URL: open a PDF in the reader, jump to
 * the market, or request permissions.
 */
package com.zendelia.loan.commonloan.ui

import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.utils.LinkTypeUtil
import com.zendelia.loan.common.utils.pdfReader

/**
 * 设置Url下载事件传递
 */
suspend fun CommonWebActivity.`setListener$21`(url: String) {
    // Under this package only PDF links open in the reader, and every other link goes to the
    // market.
    if (CommonUtils.isHuaWeiMarketingPackage()) {
        if (LinkTypeUtil.isPDFUrl(url)) {
            pdfReader(url)
        } else {
            jumpMarket()
        }
    } else {
        // Either check is enough, so a link ending in .apk counts as an APK even when isApkUrl
        // returns false.
        if (LinkTypeUtil.isApkUrl(url) || url.endsWith(".apk")) {
            if (CommonUtils.isPasteMarketingPackage()) {
                jumpMarket()
            } else {
                requestPermissions()
            }
        } else if (LinkTypeUtil.isPDFUrl(url)) {
            pdfReader(url)
        } else {
            // Links that are neither APK nor PDF also go to requestPermissions.
            requestPermissions()
        }
    }
}
