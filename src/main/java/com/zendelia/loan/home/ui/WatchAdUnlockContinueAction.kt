/*
 * Callback that calls watchAd on the fragment with argument 2.
 */
package com.zendelia.loan.home.ui

/**
 * 看广告点击
 * */
class WatchAdUnlockContinueAction(private val homeFragment: HomeFragment) :
    Function0<Unit> {
    override fun invoke() {
        homeFragment.watchAd(2)
    }
}
