/*
 * Fetches the store lazily; the owner producer runs on every invoke, so the current owner is used.
 */
package com.zendelia.loan.home.ui.wallet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda6(private val ownerProducer: () -> ViewModelStoreOwner):() -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
