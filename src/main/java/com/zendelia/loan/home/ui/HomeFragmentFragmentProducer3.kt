/*
 * Function object that returns the same Fragment passed to its constructor.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.Fragment

class HomeFragmentFragmentProducer3(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
