package com.zendelia.loan.base

/**
 * 错误结果
 */
class ErrorResponse<T> : BaseResult<T>()
