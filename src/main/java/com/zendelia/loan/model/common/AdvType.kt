package com.zendelia.loan.model.common

/**
 * Each constant carries a fixed Int code from 1 to 5, in declaration order.
 */
enum class AdvType(val type: Int) {
    //启屏
    ADV_TYPE_SPLASH(1),

    //插屏
    ADV_TYPE_INTERCALATION(2),

    //激励
    ADV_TYPE_REWARD(3),

    //banner广告
    ADV_TYPE_BANNER(4),

    //原生广告
    ADV_TYPE_ORIGINAL(5)
}
