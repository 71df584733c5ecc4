/*
 * Concrete response holder whose fields are copied straight from the constructor arguments.
 */
package com.zendelia.loan.base

/**
 * @Description: BaseResult 接口返回结果
 * @RequestParam: data=[T] 数据对象,code=返回码,ok=是否成功,msg=返回信息
 */
open class BaseResult<T>(
    data: T? = null,
    code: String? = null,
    ok: Boolean? = false,
    msg: String? = null
) : BaseResponse<T>() {
    override var data: T? = data
    override val code: String? = code
    override val ok: Boolean? = ok
    override val msg: String? = msg

    /**
     * Success depends only on code being exactly "1000" and ignores ok, so a result with ok true
     * and a null code is not a success.
     */
    val isSuccess get() = code == "1000"
}
