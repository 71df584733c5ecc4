package com.zendelia.loan.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * On each invoke, asks the owner producer for a ViewModelStoreOwner and returns its
 * ViewModelStore, so the owner is looked up late.
 */
class HomeFragmentStoreProducer4(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
