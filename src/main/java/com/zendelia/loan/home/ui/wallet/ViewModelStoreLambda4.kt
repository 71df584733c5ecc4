/*
 * Resolves the store on demand: each invoke asks the owner producer again, so nothing is cached.
 */
package com.zendelia.loan.home.ui.wallet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda4( private val ownerProducer: () -> ViewModelStoreOwner):() -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
