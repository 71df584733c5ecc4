/*
 * Parcelable holder of device and no-login identifiers, an ad platform code defaulting to -1, and
 * replaceable per-platform configs.
 */
package com.zendelia.loan.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToponConfigBean(
    val deviceId: String?,
    val noLoginUid: String?,
    val advPlatform: Int = -1,
    val deviceAge: Int = 0,
    var platformAdvConfigs: MutableList<PlatformAdvConfigBean>?,
) : Parcelable
