/*
 * Fire-and-forget lambda that calls saveAlias on a Retrofit BaseApiInterface in a new IO
 * coroutine; the handler prints any exception instead of letting it crash.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.BaseApiInterface
import com.zendelia.loan.common.net.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 保存别名
val SaveAliasCallback: () -> Unit = {
    CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, t -> t.printStackTrace() }) {
        val baseApiService = ApiService.retrofit.create(BaseApiInterface::class.java)
        baseApiService.saveAlias()
    }
}
