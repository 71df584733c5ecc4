/*
 * Callbacks for a GroMore ad's show, close, click, video completion and skip.
 */
package com.zendelia.loan.common.ad

interface GroMoreADShowListener {
    fun onAdShow()
    fun onAdClose()
    fun onAdClick()
    fun onVideoComplete()
    fun onSkippedVideo()
}
