/*
 * Context-receiver versions of the path navigation helpers; the receiver is unused, so ARouter
 * starts pages with its own context.
 */
@file:JvmName("NavigationUtilsKt")

package com.zendelia.loan.arouter.utils

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转指定页面
 */
fun Context.navigation(router : String) {
    ARouter.getInstance()
        .build(router)
        .navigation()
}

/**
 * 跳转指定页面 ，带数据实体
 */
fun Context.navigation(router: String, bundle: Bundle) {
    ARouter.getInstance().build(router).with(bundle).navigation()
}
