/*
 * Handles a tapped home window. Users not logged in get the login dialog through the view model.
 * Logged-in users get the banner refresh flag set and are sent to the window's detail navigation.
 * Nothing runs while the fragment has no activity.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.base.ext.navigationShowWindowDetail
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.model.home.HomeWindow

class HomeFragmentHomeWindowHandler(private val homeFragment: HomeFragment):(HomeWindow) -> Unit {
    override fun invoke(it: HomeWindow) {
        homeFragment.activity?.let { activity ->
            if (!CommonUtils.isLogin()) {
                homeFragment.viewModel.showLoginDialog.postValue(true)
            } else {
                homeFragment.viewModel.isRefreshBanner = true
                activity.navigationShowWindowDetail(homeFragment.requireActivity(), activity, it, homeFragment.bankLoanViewModel,homeFragment)
            }
        }
    }

}
