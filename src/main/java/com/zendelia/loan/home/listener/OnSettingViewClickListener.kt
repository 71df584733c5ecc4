/*
 * Click callbacks for the settings screen's five actions, including logout and update checking.
 */
package com.zendelia.loan.home.listener

interface OnSettingViewClickListener {

    fun onMyProtocolClicked()

    fun onAboutUsClicked()

    fun onCancelAccountClicked()

    fun onSignOutClicked()

    fun onCheckUpdateClicked()
}
