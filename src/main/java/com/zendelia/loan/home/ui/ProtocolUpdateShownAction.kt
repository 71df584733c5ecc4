package com.zendelia.loan.home.ui

import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.common.cache.CacheUtil

// 设置更新协议已显示
val ProtocolUpdateShownAction = {
    CacheUtil.setXieyiGengxin(true)
    LogUtils.d("VIP_SHOW_LEVEL", "333")
}
