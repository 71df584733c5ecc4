/*
 * Returns the fragment passed in at construction on each invoke.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.Fragment

class PersonCenterFragmentSpecialViewModelsDefault5 (private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke() = thisViewModels
}
