/*
 * Fetches user info by delegating directly to the injected BaseApiInterface service.
 */
package com.zendelia.loan.base

import com.zendelia.loan.model.common.UserInfo
import javax.inject.Inject

class BannerRepository @Inject constructor(private val service: BaseApiInterface) {

    //获取用户信息
    suspend fun getUserInfo(): BaseResult<UserInfo> = service.getUserInfo()

}
