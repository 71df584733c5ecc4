package com.zendelia.loan.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function object that calls the owner producer on each invoke and returns that owner's
 * ViewModelStore, resolving the owner only when asked.
 */
class HomeFragmentStoreProducer2(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
