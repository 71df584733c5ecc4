/*
 * Handles a loan term chosen in the dialog. It reports the click, shows the term, resolves its id
 * from the loaded detail response and, when the screen info is present, asks the view model for a
 * new repayment plan.
 */
package com.zendelia.loan.apiloan.ui

import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.model.apiloan.ConfirmReceiveInfo

private class ConfirmReceiveCashActivityLoanTermDialog(private val activity: ConfirmReceiveCashActivity): Function1<String, Unit> {
    override fun invoke(it1: String) {
        //借多久点击上报
        ClickPointBuriedEvent(activity)
            .setKeyName("借多久")
            .setKeyContent(it1)
            .start()
        // The label and the id update before the bank-card check, so they change even when the
        // plan request is skipped.
        activity.binding.tvLoanTime.text = it1
        // Takes the id of the first term whose value equals the chosen text. The result is null
        // when no term matches or the response or its data is null.
        activity.loanTermId = (activity.viewModel.confirmReceiveDetailResponse.value as BaseResult<ConfirmReceiveInfo>?)?.data?.loanTerm?.find { it.value == it1 }?.id
        // If confirmReceiveInfo is null, no repayment plan is requested.
        activity.confirmReceiveInfo?.run {
            // The condition needs bindCardFirst equal to 1 and a non-empty bankCards list.
            if (bindCardFirst != null && bindCardFirst == 1 && !bankCards.isNullOrEmpty()) {
                // The toast reads "Please bind a bank card first".
                ToastUtils.showShort("请先绑定银行卡")
                // run is inline, so this return leaves invoke itself and skips the repaymentPlan
                // call.
                return
            }
            // 更新还款计划信息
            activity.viewModel.repaymentPlan(
                mapOf(
                    "quota" to activity.binding.etAmount.text.toString(),
                    "loanTerm" to activity.loanTermId,
                    "loanProductId" to activity.productId,
                    "orderNo" to activity.orderNo,
                    "userId" to CacheUtil.userInfo?.userId
                )
            )
        }
    }
}
