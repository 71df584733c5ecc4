/*
 * Serves red-bag account, record, withdraw-record, withdrawal and WeiXin-bind results to the UI
 * through pairs of trigger and getter methods. Each trigger passes one private SingleLiveData and
 * a block calling the matching RedBagRespository method to the inherited launch. The matching
 * getter returns that same holder for observation. Results reach callers only through the getters,
 * since the triggers return nothing.
 */
package com.zendelia.loan.home.viewmodels

import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.home.data.RedBagRespository
import com.zendelia.loan.model.home.RedBagAccountBean
import com.zendelia.loan.model.home.RedBagRecordBean
import com.zendelia.loan.model.home.RedBagWithdrawBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RedBagViewModel @Inject constructor(private val repository: RedBagRespository) : BaseViewModel() {
    //红包明细
    private val _redBagRecordsResponse = SingleLiveData<BaseResult<List<RedBagRecordBean>>>()

    //红包提现记录
    private val _redBagWithDrawRecordsResponse =
        SingleLiveData<BaseResult<List<RedBagWithdrawBean>>>()
    private val _redBagAccountResponse = SingleLiveData<BaseResult<RedBagAccountBean>>()
    /**
     * Filled only by goWithDraw, with the String result of redBagWithDraw.
     */
    private val _redBagWithDrawResponse = SingleLiveData<BaseResult<String>>()
    private val _weiXinBindResponse = SingleLiveData<BaseResult<Boolean>>()

    fun checkWeiXinBind() {
        launch(_weiXinBindResponse) {
            repository.checkWeiXinBind()
        }
    }

    fun getRedBagAccount() {
        launch(_redBagAccountResponse) {
            repository.getRedBagAccount()
        }
    }

    fun getRedBagAccountResponse(): SingleLiveData<BaseResult<RedBagAccountBean>> {
        return _redBagAccountResponse
    }

    fun getRedBagRecords() {
        launch(_redBagRecordsResponse) {
            repository.redBagRecors()
        }
    }

    fun getRedBagRecordsResponse(): SingleLiveData<BaseResult<List<RedBagRecordBean>>> {
        return _redBagRecordsResponse
    }

    fun getRedBagWithDrawRecords() {
        launch(_redBagWithDrawRecordsResponse) {
            repository.redBagWithDrawRecors()
        }
    }

    fun getRedBagWithDrawRecordsResponse(): SingleLiveData<BaseResult<List<RedBagWithdrawBean>>> {
        return _redBagWithDrawRecordsResponse
    }

    fun getRedBagWithDrawResponse(): SingleLiveData<BaseResult<String>> {
        return _redBagWithDrawResponse
    }

    fun getWeiXinBindResponse(): SingleLiveData<BaseResult<Boolean>> {
        return _weiXinBindResponse
    }

    /**
     * Overridden with an empty body, so calling getUserInfo on this ViewModel has no effect.
     */
    override fun getUserInfo() {}

    /**
     * The map goes unchanged to redBagWithDraw, so the caller must supply every key the withdrawal
     * needs.
     */
    fun goWithDraw(map: Map<String, Any>) {
        launch(_redBagWithDrawResponse) {
            repository.redBagWithDraw(map)
        }
    }
}
