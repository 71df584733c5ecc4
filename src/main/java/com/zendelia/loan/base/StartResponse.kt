package com.zendelia.loan.base

/**
 * 请求开始
 */
class StartResponse<T> : BaseResult<T>()
