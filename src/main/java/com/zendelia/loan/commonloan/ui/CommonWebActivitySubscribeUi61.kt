/*
 * Clears the pending APK download URL and cancels any request on downloadViewModel, which may be
 * null.
 */
package com.zendelia.loan.commonloan.ui

/**
 * 监听数据
 * @param activity 上下文对象
 */
class CommonWebActivitySubscribeUi61 constructor(
    private val activity: CommonWebActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.apkDownLoadUrl = null
        activity.downloadViewModel?.cancelRequest()
    }
}
