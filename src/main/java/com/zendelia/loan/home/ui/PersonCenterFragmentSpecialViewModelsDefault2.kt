/*
 * Calls ownerProducer on each invoke and returns that owner's viewModelStore, so the owner is
 * resolved late.
 */
package com.zendelia.loan.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PersonCenterFragmentSpecialViewModelsDefault2 (private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke() = ownerProducer().viewModelStore
}
