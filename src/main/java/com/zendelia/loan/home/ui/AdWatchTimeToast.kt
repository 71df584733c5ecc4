/*
 * Shows a short toast saying the ad was not watched long enough.
 */
package com.zendelia.loan.home.ui

import com.blankj.utilcode.util.ToastUtils

/**
 * 展示广告时长不足
 */
internal fun showAdWatchTimeToast() {
    ToastUtils.showShort("广告观看时长不足")
}
