/*
 * Opens the WeChat client using the fragment's context.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.utils.OpenWechatUtils

/**
 * 关注公众号弹窗点击回调
 */
internal class OpenWechatAction(private val fragment: PersonCenterFragment) :
    Function0<Unit> {
    override fun invoke() {
        // A detached fragment has a null context, so the call is skipped.
        fragment.context?.let {
            OpenWechatUtils.openWechatClient(it)
        }
    }
}
