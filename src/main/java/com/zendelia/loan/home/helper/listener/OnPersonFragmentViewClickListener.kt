package com.zendelia.loan.home.helper.listener

/**
 * 用户中心事件
 */
interface OnPersonFragmentViewClickListener {
    /**
     * borrowing records
     */
    fun onBorrowingRecordsClicked()

    /**
     * redbag amount
     */
    fun onRedBagAmount()

    /**
     * 红包
     */
    fun onRedBagRecord()

    /**
     * banner one
     */
    fun onBannerOneClicked()

    /**
     * banner two
     */
    fun onBannerTwoClicked()

    /**
     * window 1
     */
    fun onWindowOneClicked()

    /**
     * window 2
     */
    fun onWindowTwoClicked()

    /**
     * repayment bill
     */
    fun onRepaymentBillClicked()

    /**
     * view bill
     */
    fun onViewBillClicked()

    /**
     * setting
     */
    fun onSettingClicked()

    /**
     * pending info
     */
    fun onPendingCreditAndPendingWithdrawalClicked()

}
