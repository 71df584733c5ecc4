/*
 * Routes a banner click to its destination after recording buried-point events.
 * navigationBannerDetail branches on jumpType: 1 opens an internal path by processName, 2 opens a
 * web view with the URL passed through appendPrams, 3 starts one of two loan flows chosen by
 * processName, and 4 starts the check-loan flow with the banner's product. Any other value shows a
 * configuration-error toast. A SingleLiveData created on each call receives the product list from
 * the online-lending request, and its observer toggles the loading flag and starts the flow with
 * the first product.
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
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.Banner

/**
 * Handles a banner click: reports the buried points, then navigates according to the banner's jump type.
 */
fun FragmentActivity.navigationBannerDetail(
    activity: FragmentActivity?,
    lifecycleOwner: LifecycleOwner,
    banner: Banner?,
    bankLoanBusinessViewModel: BankLoanBusinessViewModel,
    curPage:Any
) {
    // If banner or its id is null, the reported id is the string "null".
    BuriedUtils.operatorBuriedPoint("BANNER", banner?.id.toString())
    BuriedUtils.interactiveAdBuriedPoint(
        spaceId = banner?.id,
        curPage = curPage,
        adScenarios = InteractiveADType.TYPE_BANNER.type,
        adNotClicked = true,
        adNotSkipped = false
    )
    // Observed on every call, but only the walletOnlineLendingLoan branch of case 3 writes to it.
    val productData =
        SingleLiveData<BaseResult<List<ProductBean>>>()
    // A null banner gives a null jumpType and falls to the else toast, so banner is non-null
    // inside branches 1 to 4.
    when (banner?.jumpType) {
        1 -> {
            LogUtil.i("\u8f66\u62b5\u8d37\u5217\u8868", "curPage:${curPage}")

            InternalPathUtils.starter(activity, banner.processName)
        }
        2 -> {
            // A null jumpUrl puts a null "url" into the bundle.
            val url = banner.jumpUrl?.appendPrams()
            NavigationUtils.navigationWebView(bundleOf("url" to url, "title" to ""))
        }
        3 -> {
            // Set before matching processName, so it also changes when neither name matches and
            // nothing is started.
            GlobalVariables.applySource = ApplySource.SOURCE_AD
            when (banner.processName) {
                "\u4fe1\u8d37\u4e1a\u52a1" -> {
                    val bankLoanHelper =
                        BankLoanHelper(activity, this, bankLoanBusinessViewModel)
                    bankLoanHelper.start(2)
                }
                "\u666e\u901a\u7f51\u8d37\u7533\u8bf7" -> {
                    bankLoanBusinessViewModel.walletOnlineLendingLoan(productData)
                }
            }
        }
        4 -> {
            val product = banner.onlineProductVO
            product?.let {
                GlobalVariables.applySource = ApplySource.OTHER
                val checkLoanHelper =
                    CheckLoanJumpHelper(activity,lifecycleOwner, bankLoanBusinessViewModel)
                // The flow here runs with chanpinLiudCheng 2, while the product-list path below
                // uses 1, and the result callback is ignored.
                checkLoanHelper.neiLianStart(product, chanpinLiudCheng = 2) { _: String?, _: Boolean -> }

            }?:let{
                ToastUtils.showLong("\u5f88\u9057\u61be\uff0c\u60a8\u6682\u65e0\u53ef\u7533\u8bf7\u7684\u4ea7\u54c1")
            }

        }
        else -> ToastUtils.showShort(getString(R.string.banner_configuration_error_str))
    }
    productData.observe(lifecycleOwner,object:IStateObserver<List<ProductBean>>{
        override fun onChanged(result: BaseResult<List<ProductBean>>?) {
            super.onChanged(result)
        }
        override fun onStart() {
            // postValue lets the loading flag change from any thread, and onFinish below clears
            // it.
            bankLoanBusinessViewModel.isLoading.postValue(true)
        }
        override fun onSuccess(o: List<ProductBean>?) {
            val productBeans = o as List<ProductBean>?
            if (productBeans == null || productBeans.isEmpty()) {
                ToastUtils.showShort("\u5f88\u9057\u61be\uff0c\u60a8\u6682\u65e0\u53ef\u7533\u8bf7\u7684\u4ea7\u54c1")
            } else {
                // Only the first returned product is used; the others are ignored.
                val product = productBeans[0]
                val checkLoanHelper =
                    CheckLoanJumpHelper(activity, this@navigationBannerDetail, bankLoanBusinessViewModel);
                checkLoanHelper.neiLianStart(product, chanpinLiudCheng = 1)
            }
        }

        override fun onFinish() {
            bankLoanBusinessViewModel.isLoading.postValue(false)

        }
        override fun onEmpty(status: String?, message: String?) {

        }

    })

}
