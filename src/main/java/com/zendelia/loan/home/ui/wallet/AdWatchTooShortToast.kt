/*
 * Shows a short toast saying the ad viewing time fell short.
 */
package com.zendelia.loan.home.ui.wallet

import com.blankj.utilcode.util.ToastUtils

fun showAdWatchTooShortToast() {
    ToastUtils.showShort("广告观看时长不足")
}
