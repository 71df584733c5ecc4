/*
 * On each invoke, resolves the owner through ownerProducer and returns its viewModelStore.
 */
package com.zendelia.loan.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PersonCenterFragmentSpecialViewModelsDefault4 (private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke() = ownerProducer().viewModelStore
}
