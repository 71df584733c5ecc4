/*
 * Offers Android-style log methods, but every overload ignores its arguments and returns 0, so a
 * call produces no output. The one-argument forms pass their message to the two-argument forms
 * with an empty tag.
 */
package com.zendelia.loan.common.utils

object LogUtil {
    /**
     * Holds "LogUtil", the simple class name of this object; none of the methods here read it.
     */
    val TAG = javaClass.simpleName

    fun v(msg: String): Int {
        return v("", msg)
    }

    fun v(tag: String, msg: String): Int {
        return 0
    }

    fun v(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    fun d(msg: String): Int {
        return d("", msg)
    }

    fun d(tag: String, msg: String): Int {
        return 0
    }

    fun d(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    fun i(msg: String): Int {
        return i("", msg)
    }

    fun i(tag: String, msg: String): Int {
        return 0
    }

    fun i(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    fun w(msg: String): Int {
        return w("", msg)
    }

    fun w(tag: String, msg: String): Int {
        return 0
    }

    fun w(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    fun e(msg: String): Int {
        return e("", msg)
    }

    fun e(tag: String, msg: String): Int {
        return 0
    }

    fun e(tr: Throwable, tag: String = "", msg: String = ""): Int {
        return 0
    }
}
