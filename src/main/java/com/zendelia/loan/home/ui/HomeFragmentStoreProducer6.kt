package com.zendelia.loan.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function object that resolves the owner through ownerProducer at invoke time and returns that
 * owner's ViewModelStore.
 */
class HomeFragmentStoreProducer6(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
