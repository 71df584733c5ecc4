/*
 * Click callbacks for the about-us screen: follow us, business cooperation and hotline.
 */
package com.zendelia.loan.home.listener

interface OnAboutUsViewClickListener {

    /**
     * 关注我们
     */
    fun onAttentionUsClicked()

    /**
     * 商务合作
     */
    fun onBusinessCooperationClicked()

    /**
     * 客服热线
     */
    fun onCustomerServiceHotlineClicked()
}
