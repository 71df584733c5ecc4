/*
 * Function object that returns the constructor's Fragment on every invoke.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.Fragment

class HomeFragmentFragmentProducer5(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
