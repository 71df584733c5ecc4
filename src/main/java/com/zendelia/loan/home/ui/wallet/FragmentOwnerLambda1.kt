/*
 * Producer that returns the fragment captured at construction on every invoke.
 */
package com.zendelia.loan.home.ui.wallet

import androidx.fragment.app.Fragment

class FragmentOwnerLambda1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
