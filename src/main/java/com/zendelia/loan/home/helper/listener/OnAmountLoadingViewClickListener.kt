package com.zendelia.loan.home.helper.listener

/**
 * 数字加载视图view 的点击监听事件
 */
interface OnAmountLoadingViewClickListener {
    /**
     * 大图标的动画
     */
    fun startBigIconAnimation()
}
