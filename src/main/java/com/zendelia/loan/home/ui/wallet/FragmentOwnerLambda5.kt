/*
 * Hands back the fragment captured at construction whenever it is invoked.
 */
package com.zendelia.loan.home.ui.wallet

import androidx.fragment.app.Fragment

class FragmentOwnerLambda5(private val fragment: Fragment):() -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
