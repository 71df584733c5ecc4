/*
 * Store lookup deferred to invoke time, calling the owner producer each time instead of keeping a
 * reference.
 */
package com.zendelia.loan.home.ui.wallet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda8(private val ownerProducer: () -> ViewModelStoreOwner):() -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
