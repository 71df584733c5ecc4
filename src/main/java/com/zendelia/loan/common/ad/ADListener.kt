/*
 * Callbacks for an ad's load result, display, close, click and reward.
 */
package com.zendelia.loan.common.ad

interface ADListener {
    fun onAdLoad(isSuccess:Boolean)
    fun onAdShow()
    fun onAdClose()
    fun onAdClick()
    fun onAdReward(ecpm: String?="0")
}
