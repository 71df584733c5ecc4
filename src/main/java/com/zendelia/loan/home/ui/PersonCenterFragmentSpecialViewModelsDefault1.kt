/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.zendelia.loan.home.ui

import androidx.fragment.app.Fragment

class PersonCenterFragmentSpecialViewModelsDefault1 (private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke() = thisViewModels
}
