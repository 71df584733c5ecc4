/*
 * Reports whether the device's GPS or network location provider is switched on.
 */
package com.zendelia.loan.common.utils

import android.content.Context
import android.location.LocationManager

object GpsUtil {
    /** True when GPS or network location is switched on. */
    @JvmStatic
    fun isOpen(context: Context): Boolean {
        // A missing service, or one that is not a LocationManager, counts as switched off.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
