/*
 * Returns the same fragment given at construction each time it is invoked.
 */
package com.zendelia.loan.home.ui.wallet

import androidx.fragment.app.Fragment

class FragmentOwnerLambda3(private val fragment: Fragment):() -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
