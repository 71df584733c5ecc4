/*
 * Producer of the fragment passed in, returned unchanged on every call.
 */
package com.zendelia.loan.home.ui.wallet

import androidx.fragment.app.Fragment

class FragmentOwnerLambda7(private val fragment: Fragment):() -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
