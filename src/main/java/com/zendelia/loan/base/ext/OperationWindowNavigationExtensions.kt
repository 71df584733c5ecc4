/*
 * Opens whatever an operation-window popup is configured to lead to, after recording an
 * interactive-ad event for it. jumpType picks the route: 1 is an internal path, 2 a web page, 3 a
 * named loan flow and 4 the window's embedded product, and any other value shows a
 * configuration-error toast. The 普通网贷申请 flow under type 3 returns its products through a local
 * SingleLiveData, observed at the end, which continues with the first product.
 */
package com.zendelia.loan.base.ext

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BankLoanHelper
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.InternalPathUtils
import com.zendelia.loan.base.R
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.common.enums.CommonEnums.ApplySource
import com.zendelia.loan.common.enums.CommonEnums.InteractiveADType
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.appendPrams
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.OperationWindow

fun FragmentActivity.navigationOperationWindowDetail(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    operationWindow: OperationWindow,
    bankLoanBusinessViewModel: BankLoanBusinessViewModel,
    curPage: Any,
    applySource: ApplySource = ApplySource.OTHER
) {
    val data = SingleLiveData<BaseResult<List<ProductBean>>>()
    // The event is sent before routing, so it is recorded even when jumpType is unknown or the
    // product is missing.
    BuriedUtils.interactiveAdBuriedPoint(
        operationWindow.id,
        curPage,
        InteractiveADType.TYPE_POPUPS.type,
        true,
        false
    )
    when (operationWindow.jumpType) {
        1 -> {
            InternalPathUtils.starter(activity, operationWindow.processName)
        }

        2 -> {
            // A null jumpUrl leaves url null in the bundle; the title is passed empty.
            NavigationUtils.navigationWebView(
                bundleOf(
                    "url" to operationWindow.jumpUrl?.appendPrams(),
                    "title" to ""
                )
            )
        }

        3 -> {
            // Only these two names act; any other processName under type 3 does nothing and shows
            // no toast.
            when (operationWindow.processName) {
                "信贷业务" -> {
                    GlobalVariables.applySource = ApplySource.API_BASE_INFO_CAPITAL_SECOND_WINDOW
                    BankLoanHelper(
                        activity,
                        this,
                        bankLoanBusinessViewModel
                    ).start(2)
                }

                "普通网贷申请" -> {
                    GlobalVariables.applySource =
                        ApplySource.API_BASE_INFO_CAPITAL_SECOND_WINDOW
                    bankLoanBusinessViewModel.walletOnlineLendingLoan(data)
                }
            }
        }

        4 -> {
            // Type 4 is the only branch that uses the applySource parameter, which defaults to
            // OTHER; the empty callback discards the helper's result.
            val product = operationWindow.onlineProductVO
            if (product != null) {
                GlobalVariables.applySource = applySource
                CheckLoanJumpHelper(activity, lifecycleOwner, bankLoanBusinessViewModel)
                    .neiLianStart(product, 2) { _: String?, _: Boolean -> }
            } else {
                ToastUtils.showLong("很遗憾，您暂无可申请的产品")
            }
        }

        else -> {
            ToastUtils.showShort(getString(R.string.operation_window_configuration_error_str))
        }
    }

    data.observe(lifecycleOwner, object : IStateObserver<List<ProductBean>> {
        override fun onStart() {
            bankLoanBusinessViewModel.isLoading.postValue(true)
        }

        override fun onSuccess(data: List<ProductBean>?) {
            // A null or empty list shows a toast; otherwise only the first product goes to
            // neiLianStart with 1, while the type 4 path passes 2.
            if (data.isNullOrEmpty()) {
                ToastUtils.showShort("很遗憾，您暂无可申请的产品")
                return
            }
            CheckLoanJumpHelper(activity, this@navigationOperationWindowDetail, bankLoanBusinessViewModel)
                .neiLianStart(data[0], 1)
        }

        override fun onEmpty(code: String?, msg: String?) {

        }

        override fun onFinish() {
            bankLoanBusinessViewModel.isLoading.postValue(false)
        }
    })
}
