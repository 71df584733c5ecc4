/*
 * Native ad load listener for the wallet tab that only logs: success at info level, failure at
 * error level with the SDK's full error text.
 */
package com.zendelia.loan.home.ui.wallet

import android.util.Log
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

class WalletNativeNetworkListener : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        Log.i("原生广告","native ad onNativeAdLoaded------------- ")
    }

    override fun onNativeAdLoadFail(adError: AdError) {
        Log.e("原生广告","native ad onNativeAdLoadFail------------- "+adError.fullErrorInfo)
    }
}
