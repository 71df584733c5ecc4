/*
 * Loads user info from the repository once, when the view model is constructed, but only if
 * CommonUtils.isLogin() reports a logged-in user.
 */
package com.zendelia.loan.base

import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.model.common.UserInfo

class BannerViewModel(private val repository: BannerRepository) : BaseViewModel() {

    init {
        if (CommonUtils.isLogin()) getUserInfo()
    }

    override fun getUserInfo() {
        launch(userInfoResponse) {
            repository.getUserInfo()
        }
    }

}
