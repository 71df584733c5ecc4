/*
 * Implements the native-ad ATNativeNetworkListener purely as logging: a failed load logs the
 * error's full info at error level, and a successful load logs at info level.
 */
package com.zendelia.loan.home.ui.prolist

import android.util.Log
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

class NativeNetworkListener: ATNativeNetworkListener {
    override fun onNativeAdLoadFail(adError: AdError) {
        Log.e("原生广告", "native ad onNativeAdLoadFail------------- ${adError.fullErrorInfo}");
    }

    override fun onNativeAdLoaded() {
        Log.i("原生广告", "native ad onNativeAdLoaded------------- ");
    }
}
