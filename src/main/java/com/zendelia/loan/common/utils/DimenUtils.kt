package com.zendelia.loan.common.utils

import com.zendelia.loan.common.business.CommonUtils

/**dp转化为px*/
fun Number.dp2px(): Int =
    (this.toFloat() * (if (CommonUtils.targetDensity == 0f) 3f else CommonUtils.targetDensity) + 0.5f).toInt()

/**dp转化为px(float)*/
fun Number.dp2pxFloat(): Float =
    (this.toFloat() * (if (CommonUtils.targetDensity == 0f) 3f else CommonUtils.targetDensity))

/**px转化为dp*/
fun Number.px2dp(): Float =
    (this.toFloat() / (if (CommonUtils.targetDensity == 0f) 3f else CommonUtils.targetDensity))


/**sp转化为px*/
fun Number.sp2px(): Int =
    (this.toFloat() * CommonUtils.targetScaleDensity + 0.5f).toInt()

/**sp转化为px(float)*/
fun Number.sp2pxFloat(): Float =
    (this.toFloat() * CommonUtils.targetScaleDensity)
