package com.zendelia.tech.onlineloan.ui

import com.blankj.utilcode.util.ToastUtils

/**
 * Shows a toast for insufficient ad watch duration.
 *
 * Runs in the coroutine launched from the TopOn ad close callback.
 */
internal suspend fun topOnShortWatchToast() {
    // Same message as the GroMore close path when no reward was granted.
    ToastUtils.showShort("广告观看时长不足")
}
