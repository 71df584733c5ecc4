/*
 * Keeps the GeTui alias in step with the alias cached in CacheUtil, where an empty string means
 * none is bound. Binding replaces any old alias and records the new one, and unbinding clears it.
 */
package com.zendelia.loan.base.push

import android.content.Context
import com.igexin.sdk.PushManager
import com.zendelia.loan.common.cache.CacheUtil

object GeTuiPushUtils {
    /**
     * 绑定别名
     *
     * @param context     上下文
     * @param newAlias    别名
     * @param onBind  回调
     */
    fun bindAlias(context: Context?, newAlias: String?, onBind: () -> Unit) {
        if (newAlias == null) {
            return
        }

        if (context == null) {
            return
        }

        val alias = CacheUtil.alias
        // When the alias is the same as the cached one, nothing is sent and onBind is not called.
        if (alias == newAlias) {
            return
        }

        // The previously cached alias is unbound before the new one is bound.
        if (alias != "") {
            PushManager.getInstance().unBindAlias(context, alias, true)
        }

        PushManager.getInstance().bindAlias(context, newAlias)
        // Caching newAlias makes a repeat call with the same value return early at the check
        // above.
        CacheUtil.setAlias(newAlias)
        onBind()
    }

    /**
     * 解绑别名
     *
     * @param context 上下文
     */
    fun unBindAlias(context: Context?) {
        val alias = CacheUtil.alias
        if (context == null) {
            return
        }

        // An empty cache means there is nothing to unbind.
        if (alias == "") {
            return
        }

        PushManager.getInstance().unBindAlias(context, alias, true)
        CacheUtil.setAlias("")
    }
}
