/*
 * Zero-argument callback that only runs the home fragment's exploreClick.
 */
package com.zendelia.loan.home.ui

class HomeFragmentExploreAskPermissionAction(private val homeFragment: HomeFragment):Function0<Unit> {
    override fun invoke() {
        homeFragment.exploreClick()
    }
}
