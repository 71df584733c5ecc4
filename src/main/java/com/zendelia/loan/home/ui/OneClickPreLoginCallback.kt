/*
 * Routes the user after one-click pre-login: failure goes to the login route and success goes to
 * quick login. On Vivo marketing builds with the phone-state flag false, a permission dialog comes
 * first, where confirming sets the flag and opens quick login and declining opens login.
 */
package com.zendelia.loan.home.ui

import com.blankj.utilcode.util.LogUtils
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.home.R

class OneClickPreLoginCallback(private val homeFragment: HomeFragment) : GyCallBack {
    override fun onFailed(response: GYResponse) {
        //预登录失败 走登录页面
        LogUtils.d("预登录失败：" + response.msg)
        NavigationUtils.navigation("/home/dialog/Login")
    }

    override fun onSuccess(response: GYResponse) {
        //预登陆成功 走一键登陆页面
        if (CommonUtils.isVivoMarketingPackage() && CacheUtil.getVivoPhoneState() == false) {
            val vivoDialog = AskPermissionBeforeDialog(
                homeFragment.getString(R.string.phone_state_tip_str),
                {
                    CacheUtil.setVivoPhoneState(true)
                    NavigationUtils.navigation("/home/dialog/quickLogin")
                },
                {
                    NavigationUtils.navigation("/home/dialog/Login")
                })
            // With no activity, nothing is shown and no route opens.
            homeFragment.activity?.showFragmentDialog(vivoDialog)
        } else {
            NavigationUtils.navigation("/home/dialog/quickLogin")
        }
    }
}
