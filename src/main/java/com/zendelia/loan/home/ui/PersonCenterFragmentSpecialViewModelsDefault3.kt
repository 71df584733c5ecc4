/*
 * Returns the same fragment from construction on every invoke.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.Fragment

class PersonCenterFragmentSpecialViewModelsDefault3 (private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke() = thisViewModels
}
