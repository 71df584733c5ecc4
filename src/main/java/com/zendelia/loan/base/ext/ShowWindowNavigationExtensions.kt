/*
 * Routes a tap on a home showcase window to its destination based on the window's jumpType, after
 * recording two tracking events. Type 1 opens an internal path by processName. Type 2 opens a web
 * view with parameters appended to jumpUrl. Type 3 sets the apply source to ad and then either
 * starts BankLoanHelper or requests online-lending products. Type 4 starts CheckLoanJumpHelper on
 * the window's embedded product. The type-3 product request reports back through a local
 * SingleLiveData observed at the end, which toggles the view model's loading flag and passes on
 * the first product.
 */
package com.zendelia.loan.base.ext

import android.os.Bundle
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
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.appendPrams
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.home.HomeWindow

/**跳转到橱窗规则
 */
fun FragmentActivity.navigationShowWindowDetail(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner, showWindow: HomeWindow?
    ,bankLoanBusinessViewModel: BankLoanBusinessViewModel, curPage: Any,
) {
    //橱窗主tab埋点
    BuriedUtils.operatorBuriedPoint(
        point = "WINDOW_TAB", objectId = showWindow?.id.toString()
    )
    // 推广埋点(点击后埋点)
    BuriedUtils.interactiveAdBuriedPoint(
        spaceId = showWindow?.id, curPage = curPage, adScenarios = CommonEnums.InteractiveADType.TYPE_WINDOW.type, adNotClicked = true, adNotSkipped = false
    )
    // Created before the branch so that the observer registered below sees what
    // walletOnlineLendingLoan writes into it; only the type-3 online-lending branch passes it
    // anywhere.
    val details = SingleLiveData<BaseResult<List<ProductBean>>>()
    // A null showWindow makes the subject null and falls to else, which shows the
    // configuration-error toast; inside the numbered branches showWindow is known to be non-null.
    when (showWindow?.jumpType) {
        1 -> InternalPathUtils.starter(
            context = activity,
            name = showWindow.processName
        )
        2 -> {
            NavigationUtils.navigationWebView(Bundle().apply {
                putString("url", showWindow.jumpUrl?.appendPrams())
                putString("title", "")
            })
        }
        3 -> {
            GlobalVariables.applySource = CommonEnums.ApplySource.SOURCE_AD
            // A processName matching neither string does nothing beyond having set applySource.
            when (showWindow.processName) {
                "信贷业务" -> BankLoanHelper(activity, this,bankLoanBusinessViewModel).start(2)
                "普通网贷申请" -> {
                    bankLoanBusinessViewModel.walletOnlineLendingLoan(details)
                }
            }
        }

        4 -> {
            val product = showWindow.onlineProductVO
            // Without an embedded product only the toast is shown and no request is made.
            if (product != null) {
                GlobalVariables.applySource = CommonEnums.ApplySource.OTHER
                val helper = CheckLoanJumpHelper(activity, lifecycleOwner,bankLoanBusinessViewModel)
                helper.neiLianStart(product,
                    chanpinLiudCheng = 2) { _, _ -> }
            } else {
                ToastUtils.showLong("很遗憾，您暂无可申请的产品")
            }
        }

        else -> ToastUtils.showShort(getString(R.string.show_window_configuration_error_str))
    }

    // Registered on every call, whichever branch ran; onStart and onFinish bracket the request by
    // setting and clearing the view model's isLoading flag.
    details.observe(lifecycleOwner, object : IStateObserver<List<ProductBean>> {

        override fun onStart() {
            bankLoanBusinessViewModel.isLoading.postValue(true)
        }


        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(t: List<ProductBean>?) {
            val data = t as List<ProductBean>?
            if (data.isNullOrEmpty()) {
                ToastUtils.showShort("很遗憾，您暂无可申请的产品")
            } else {
                // Uses the receiver activity as lifecycle owner, while branch 4 passes the
                // lifecycleOwner argument; only data[0] is used, with chanpinLiudCheng 1 instead
                // of the 2 used in branch 4.
                val helper = CheckLoanJumpHelper(activity, this@navigationShowWindowDetail,bankLoanBusinessViewModel)
                helper.neiLianStart(data[0], chanpinLiudCheng = 1)
            }
        }

        override fun onFinish() {
            bankLoanBusinessViewModel.isLoading.postValue(false)
        }

        override fun onEmpty(message: String?, code: String?) {
        }

    })
}
