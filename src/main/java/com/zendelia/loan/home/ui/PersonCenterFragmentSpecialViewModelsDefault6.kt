/*
 * Calls ownerProducer every time and returns the viewModelStore of the owner it gives.
 */
package com.zendelia.loan.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PersonCenterFragmentSpecialViewModelsDefault6 (private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke() = ownerProducer().viewModelStore
}
