/*
 * A single-method callback that receives the Banner a click is reported for.
 */
package com.zendelia.loan.common.listener

import com.zendelia.loan.model.common.Banner

interface OnBannerItemClickListener {
    fun onBannerClick(banner: Banner)
}
