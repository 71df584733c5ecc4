/*
 * Runtime-retained class annotation; omitted arguments default buriedNode to END and isIgnore to
 * false.
 */
package com.zendelia.loan.base.annotation

/**
 * 页面埋点标注：页面编码、页面名称，读取于运行时
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PageLabel(
    val code: String,
    val name: String,
    val buriedNode: BuriedNode = BuriedNode.END,
    val isIgnore: Boolean = false
) {
    enum class BuriedNode { START, OPERATION, END }
}
