/*
 * Runs the loan-jump check on the popup's recommended product from bankViewModel; the finish
 * callback does nothing.
 */
package com.zendelia.loan.home.ui.wallet

import com.zendelia.loan.base.CheckLoanJumpHelper

class WatchAdUnlockJumpAction(private val fragment: WalletTabFragment) : () -> Unit {
    override fun invoke() {
        // Bails out when detached, as requireActivity below would throw; also when no product
        // data.
        if (fragment.activity == null) {
            return
        }
        //判断数据
        val data = fragment.bankViewModel.popRecommendProduct.value?.data ?: return
        CheckLoanJumpHelper(
            fragment.requireActivity(),
            fragment.viewLifecycleOwner,
            fragment.bankViewModel
        ).start(data, onHelperFinishCallBack = WatchAdUnlockJumpCallback)
    }
}
