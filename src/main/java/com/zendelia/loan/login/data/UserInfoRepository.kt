/*
 * Gives callers one suspend method per endpoint of the injected ApiInterface. Each method forwards
 * straight to the service with no caching, mapping or error handling, so a null or failed
 * BaseResult reaches the caller unchanged.
 */
package com.zendelia.loan.login.data

import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.login.api.ApiInterface
import com.zendelia.loan.model.common.AdConfigBean
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.SysConfig
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.home.PlatformInfo
import javax.inject.Inject

/**
 * Hilt supplies the service from NetworkLoginModule's singleton provider.
 */
class UserInfoRepository @Inject constructor(private val service: ApiInterface) {

    /**
     * 获取配置信息
     */
    suspend fun getAdConfig(): BaseResult<AdConfigBean>? {
        return service.adConfig()
    }

    /**
     * 系统配置信息
     */
    suspend fun getSystems(): BaseResult<SysConfig>? {
        return service.getSystems()
    }

    /**
     *  获取用户信息
     */
    suspend fun getUserInfo(): BaseResult<UserInfo>? {
        return service.getUserInfo()
    }

    /**
     * 获取平台配置信息
     */
    suspend fun getConfigByPlatform(): BaseResult<PlatformInfo>? {
        return service.getConfigByPlatform()
    }

    /**
     * ocr是否通过
     */
    suspend fun getOcrInfo(): BaseResult<OcrStatusInfo>? {
        return service.getOcrStatusDetail()
    }

    /**
     * 投放开关判断
     */
    suspend fun getControlJudgment(map: Map<String, Any>): BaseResult<Boolean>? {
        // The map is passed as is and becomes the JSON request body.
        return service.getControlJudgment(map)
    }

    /**
     * 获取ocr支持id
     */
    suspend fun getOcrType(): BaseResult<Int>? {
        return service.getOcrType()
    }

}
