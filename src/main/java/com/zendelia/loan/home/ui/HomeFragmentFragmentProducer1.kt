/*
 * Function object that always returns the Fragment it was constructed with.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.Fragment

class HomeFragmentFragmentProducer1(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
