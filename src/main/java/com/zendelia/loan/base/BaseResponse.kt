/*
 * Abstract response shape that BaseResult implements: a message, a code, a success flag and a
 * mutable payload.
 */
package com.zendelia.loan.base

abstract class BaseResponse<T> {
    abstract val msg: String?
    abstract val code: String?
    abstract val ok: Boolean?
    abstract var data: T?
}
