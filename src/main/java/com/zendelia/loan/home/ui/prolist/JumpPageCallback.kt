package com.zendelia.loan.home.ui.prolist

/**
 * jumpPage 的空回调，不做任何处理
 */
val JumpPageCallback: (String?, Boolean) -> Unit = { _, _ -> }
