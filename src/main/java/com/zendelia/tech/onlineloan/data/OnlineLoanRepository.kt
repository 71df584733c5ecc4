/*
 * Gives callers one injected entry point to the online-loan endpoints. Each suspend method passes
 * its params map unchanged to one OnlineLoanControlApi call and returns that call's BaseResult,
 * adding no caching, mapping or error handling.
 */
package com.zendelia.tech.onlineloan.data

import app.loan.api.OnlineLoanControlApi
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.common.UserInfo
import javax.inject.Inject

/**
 * Callers suspend for the whole network call. onlineAllCapitalInfo yields the CapitalsOnline form,
 * while onlineAllCapitalSave returns an untyped BaseResult<Any> body.
 */
class OnlineLoanRepository @Inject constructor(
    private val service: OnlineLoanControlApi,
) {
    //协议全部
    suspend fun getProtocolAll(params: Map<String, Any>): BaseResult<ProtocolAll> = service.getProtocolAll(params)

    //获取钱包产品列表
    suspend fun getWalletProductList(): BaseResult<ArrayList<ProductBean>> = service.getWalletProductList()

    //获取产品详情信息
    suspend fun getOnlineLoanDetailInfo(params: Map<String, Any>): BaseResult<ProductBean> = service.getOnlineLoanDetailInfo(params)

    //获取个人信息
    suspend fun getUserInfo(): BaseResult<UserInfo> = service.getUserInfo()

    //资质认证的所有资料
    suspend fun onlineAllCapitalInfo(params: Map<String, Any>): BaseResult<CapitalsOnline> = service.getCapitalField(params)

    //资质认证的保存资料
    suspend fun onlineAllCapitalSave(params: Map<String, Any>): BaseResult<Any> = service.save(params)
}
