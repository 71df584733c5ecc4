/*
 * Base ViewModel that runs suspend requests in viewModelScope and reports each request's progress
 * as BaseResult states on a LiveData the caller passes in. launch and launchQuery emit
 * StartResponse, run the block on the IO dispatcher, then turn the returned code into a success,
 * empty or forced-logout outcome; they differ only in the code that means success. Both share
 * timeOutMillions through outTimeApplication, so several requests that come back with "5000"
 * together trigger one logout, not one per request. upload skips the state wrapping and stores the
 * raw result, or null on failure. It also holds shared LiveData for agreements, contract signing,
 * user info, location and loading.
 */
package com.zendelia.loan.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.push.GeTuiPushUtils
import com.zendelia.loan.common.R
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.net.exception.ExceptionUtil
import com.zendelia.loan.common.result.Event
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.UserInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel() {
    /**
     * Time in milliseconds of the last accepted logout; starting at 0 means the first "5000"
     * response always passes the gate.
     */
    private var timeOutMillions: Long = 0L
    val _agreementPlatformResponse = SingleLiveData<BaseResult<List<AgreementPlatformBean>>>()
    val agreementPlatformResponse: SingleLiveData<BaseResult<List<AgreementPlatformBean>>>
        get() = _agreementPlatformResponse

    val _contractSign = SingleLiveData<BaseResult<Any>>()
    val _commonAny = SingleLiveData<BaseResult<Any>>()
    val userInfoResponse = MutableLiveData<BaseResult<UserInfo>>()
    val commonAny: SingleLiveData<BaseResult<Any>>
        get() = _commonAny

    val contractSign: SingleLiveData<BaseResult<Any>>
        get() = _contractSign

    abstract fun getUserInfo()
    val locationResult = MutableLiveData<Event<String>>()

    init {
        // Seeds the location from the cache, using an empty string when none is cached, so
        // observers always receive a value.
        locationResult.postValue(Event(CacheUtil.location ?: ""))
    }


    /**
     * Created on first access and set to false before anyone can read it.
     */
    val isLoading: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>().apply { setValue(false) } }

    /**
     * Returns the same t it was given, so a caller can observe the result right where it starts
     * the request.
     */
    fun <S, T : MutableLiveData<BaseResult<S>>> launch(
        t: T,
        block: suspend () -> BaseResult<S>?
    ): LiveData<BaseResult<S>> {
        //协程异常处理
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            LogUtils.d("BaseViewModel", "exception occur: ${exception.message}")
            // Any exception thrown in the coroutine ends here, so observers see ErrorResponse
            // instead of being left on StartResponse.
            t.value = ErrorResponse()
            //捕获异常
            ExceptionUtil.catchException(exception)
        }
        viewModelScope.launch(exceptionHandler){
            t.value = StartResponse()
            // If the scope is already cancelled after StartResponse is set, the block is never
            // run.
            if (!isActive) {
                return@launch
            }
            // The block runs off the main thread, and the code resumes on viewModelScope's
            // dispatcher, so the t.value assignments below happen there.
            val result = withContext(Dispatchers.IO) {
                block()
            }
            when {
                // A null result skips both code branches, because null?.code is null, and falls
                // through to else.
                result?.code == "1000" -> {
                    t.value = SuccessResponse(result.data)
                }
                // If the gate rejects the call, t gets no new value and stays at StartResponse.
                // For example, two responses with "5000" one second apart cause one logout and a
                // second call that does nothing.
                result?.code == "5000" ->{
                    //请先退出到登录页面
                    if(outTimeApplication()){
                        GeTuiPushUtils.unBindAlias(CommonModule.context)
                        CacheUtil.clearAll()
                        PointBuriedPageList.clear()
                        NavigationUtils.navigationLoginAndClear()
                        GlobalVariables.reset()
                        ToastUtils.showLong(R.string.token_error_retry_login)
                    }
                }
                else -> {
                    // Covers every other code and a null result; for a null result, both code and
                    // msg are null.
                    t.value = EmptyResponse(result?.code, result?.msg)
                }
            }
        }
        return t
    }

    /**
     * 与 launch 相同，但成功码为 10000
     */
    fun <S, T : MutableLiveData<BaseResult<S>>> launchQuery(
        t: T,
        block: suspend () -> BaseResult<S>?
    ): LiveData<BaseResult<S>> {
        //协程异常处理
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            LogUtils.d("BaseViewModel", "exception occur: ${exception.message}")
            t.value = ErrorResponse()
            //捕获异常
            ExceptionUtil.catchException(exception)
        }
        viewModelScope.launch(exceptionHandler){
            t.value = StartResponse()
            if (!isActive) {
                return@launch
            }
            val result = withContext(Dispatchers.IO) {
                block()
            }
            when {
                // This is the only line where launchQuery differs from launch.
                result?.code == "10000" -> {
                    t.value = SuccessResponse(result.data)
                }
                result?.code == "5000" ->{
                    //请先退出到登录页面
                    if(outTimeApplication()){
                        GeTuiPushUtils.unBindAlias(CommonModule.context)
                        CacheUtil.clearAll()
                        PointBuriedPageList.clear()
                        NavigationUtils.navigationLoginAndClear()
                        GlobalVariables.reset()
                        ToastUtils.showLong(R.string.token_error_retry_login)
                    }
                }
                else -> {
                    t.value = EmptyResponse(result?.code, result?.msg)
                }
            }
        }
        return t
    }

    /**
     * Emits no Start or Error state, and the block runs on viewModelScope's own dispatcher, not on
     * IO. An exception makes t hold null.
     */
    fun <S, T : MutableLiveData<S>> upload(
        t: T,
        block: suspend CoroutineScope.() -> S
    ) {
        viewModelScope.launch {
            val result = try {
                block()
            } catch (e: Exception) {
                //捕获异常
                ExceptionUtil.catchException(e)
                null
            }
            t.value = result
        }
    }

    /**
     * 登录过期 做频繁请求控制 防止一次请求超时 弹出多次toast 和多次路由跳转
     */
    private fun outTimeApplication(): Boolean {
        // The check is strictly greater than. With timeOutMillions at 0 the first call returns
        // true; a call 2000 ms later returns false; a call 3001 ms after the accepted one returns
        // true and resets the window.
        if (System.currentTimeMillis() - timeOutMillions > 3000) {
            timeOutMillions = System.currentTimeMillis()
            return true
        }
        return false
    }
}
