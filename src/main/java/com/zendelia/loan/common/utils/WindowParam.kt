/*
 * Runtime-retained class annotation holding window settings for reflection to read: dim, gravity,
 * cancel rules, fill size and animation, with dimAmount and animRes defaulting to -1.
 */
package com.zendelia.loan.common.utils

import android.view.Gravity

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class WindowParam(
    val dimAmount: Float = -1f,
    val gravity: Int = Gravity.CENTER,
    val canceled: Boolean = true,
    val outSideCanceled: Boolean = true,
    val backKeyCanceled: Boolean = true,
    val fillWidth: Boolean = true,
    val fillHeight: Boolean = false,
    val animRes: Int = -1
)
