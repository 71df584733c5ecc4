package com.zendelia.loan.base

/**
 * 成功结果
 */
class SuccessResponse<T>(data: T?) : BaseResult<T>(data = data)
