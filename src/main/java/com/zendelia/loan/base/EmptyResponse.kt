package com.zendelia.loan.base

/**
 * 空结果
 */
data class EmptyResponse<T>(override val code: String?, override val msg: String?) :
    BaseResult<T>(code = code, msg = msg)
