/*
 * Logs the result of a native ad load: success goes to the info log, and failure goes to the error
 * log with the full error text.
 */
package com.zendelia.tech.onlineloan.ui

import android.util.Log
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

/**
 * Native ad network listener for OnlineLoanResult page.
 */
class NativeAdLoadListener : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        Log.i("原生广告", "native ad onNativeAdLoaded------------- ")
    }

    /**
     * Failure is only logged here.
     */
    override fun onNativeAdLoadFail(adError: AdError) {
        Log.e("原生广告", "native ad onNativeAdLoadFail------------- " + adError.fullErrorInfo)
    }
}
