package com.zendelia.loan.home.ui

import android.util.Log
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

/**
 * Only logs the load result. Nothing here retries or falls back on failure.
 */
class HomeFragmentNativeNetworkListener: ATNativeNetworkListener {
    /**
     * Called when  native ad load success
     */
    override fun onNativeAdLoaded() {
        Log.i("原生广告","native ad onNativeAdLoaded------------- ")
    }

    /**
     * Called when  native ad load fail
     *
     * @param adError
     */
    override fun onNativeAdLoadFail(adError: AdError) {
        Log.e("原生广告","native ad onNativeAdLoadFail------------- " + adError.fullErrorInfo)

    }

}
