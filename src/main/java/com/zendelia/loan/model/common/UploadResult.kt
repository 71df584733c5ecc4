package com.zendelia.loan.model.common

/**
 * 描述: 上传的返回
 */
data class UploadResult(val code: Int, val data: List<String?>, val msg: String, val success: Boolean)
