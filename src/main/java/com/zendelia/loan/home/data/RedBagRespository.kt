/*
 * Gives the red-bag screens one suspend call per backend request: income records, withdrawal
 * records, withdrawing, the account and the WeiXin binding check. Each method forwards straight to
 * the injected ApiInterface and returns its BaseResult unchanged, with nothing cached, so anything
 * the call throws reaches the caller.
 */
package com.zendelia.loan.home.data

import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.home.api.ApiInterface
import com.zendelia.loan.model.home.RedBagAccountBean
import com.zendelia.loan.model.home.RedBagRecordBean
import com.zendelia.loan.model.home.RedBagWithdrawBean
import javax.inject.Inject

class RedBagRespository @Inject constructor(private val service: ApiInterface) {

    suspend fun redBagWithDrawRecors(): BaseResult<List<RedBagWithdrawBean>> = service.redBagWithDrawRecors()

    /**
     * The map goes to the service exactly as given; building the withdrawal parameters is up to
     * the caller.
     */
    suspend fun redBagWithDraw(map: Map<String, Any>): BaseResult<String> = service.redBagWithDraw(map)

    suspend fun redBagRecors(): BaseResult<List<RedBagRecordBean>> = service.redBagRecors()

    suspend fun getRedBagAccount(): BaseResult<RedBagAccountBean> = service.getRedBagAccount()

    suspend fun checkWeiXinBind(): BaseResult<Boolean> = service.checkWeiXinBind()
}
