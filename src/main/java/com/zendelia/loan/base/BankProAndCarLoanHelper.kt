/*
 * Decides where to send the user from a bank product and car loan entry. start stores a finish
 * callback. It either goes straight to the wallet fallback or requests the bank product list, and
 * a non-empty list leads to a capital check. The capital result opens the bank detail web view or
 * the capital page, or continues to the car loan banner or the wallet. When carLoanSwitch is 1,
 * the banner request's result is handled by an observer on the view model's carLoanBannerResponse,
 * which opens the first banner or falls back to the wallet. Each navigation the helper makes is
 * followed by the stored callback.
 */
package com.zendelia.loan.base

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.ext.navigationBannerDetail
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.ProDetail

class BankProAndCarLoanHelper(
    private var activity: FragmentActivity?,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: BankLoanBusinessViewModel
) {

    /**
     * Filled by ifUserCapital, which is requested only after a non-empty product list.
     */
    private val ifCapitalLiveData = MutableLiveData<BaseResult<IfCapital>>()
    /**
     * Filled by bankProProductPage, which start requests only when isOpenProSwitch is set.
     */
    private var bankProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()

    // 回调
    internal var onHelperFinishCallBack: (() -> Unit)? = null

    init {
        ifCapitalLiveData.observe(lifecycleOwner, object : IStateObserver<IfCapital> {
            // An empty capital result shows the server message as a toast and ends the flow
            // without navigating.
            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showShort(message)
                onHelperFinishCallBack?.invoke()
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            override fun onStart() {
                // Loading is shown for the capital request and cleared in onFinish.
                viewModel.isLoading.postValue(true)
            }

            override fun onSuccess(o: IfCapital?) {
                val data = (o as IfCapital?)
                // A null result ends here without navigating or invoking the callback.
                data?.let { capital ->
                    if (capital.hasCapital) {
                        // With capital, the bank detail web view opens with 101 and the flow ends.
                        NavigationUtils.navigationBankDetailWebView(101)
                        onHelperFinishCallBack?.invoke()
                    } else {
                        if (capital.hasOnlineProduct) {
                            // Without capital but with an online product, the capital page opens
                            // with fixed IS_LIUCHENG and exploreWherePage extras.
                            NavigationUtils.navigation(
                                "/bankLoan/capital",
                                bundleOf(
                                    "IS_LIUCHENG" to "IS_LIUCHENG",
                                    "exploreWherePage" to 101
                                )
                            )
                            onHelperFinishCallBack?.invoke()
                        } else {
                            val updateData = CacheUtil.updateData
                            // When carLoanSwitch is 1, only the banner request is made here, and
                            // the callback waits for the banner observer. A null updateData or any
                            // other switch value takes the wallet path at once.
                            if (updateData != null && updateData.carLoanSwitch == 1) {
                                //查询车贷的banner
                                viewModel.getCarLoanBanner(
                                    mapOf(
                                        "locationId" to 62,
                                        "userType" to CacheUtil.aorBPackage,
                                    )
                                )
                            } else {
                                // Wallet fallback, repeated across branches: the native walletNew
                                // route when isOpenwalletPage is set, otherwise a web view of
                                // WALLET_LIST_EMPTY_URL followed by "id=" and the cached user id,
                                // with an empty title.
                                if (GlobalVariables.isOpenwalletPage) {
                                    NavigationUtils.navigation("/home/home/walletNew")
                                } else {
                                    //钱包列表
                                    val userInfo = CacheUtil.userInfo
                                    val url =
                                        ConfigUrls.WALLET_LIST_EMPTY_URL + "id=" + userInfo?.userId
                                    NavigationUtils.navigationWebView(
                                        bundleOf("url" to url, "title" to "")
                                    )
                                }
                                // The callback follows the wallet navigation, whichever of the two
                                // routes was taken.
                                onHelperFinishCallBack?.invoke()
                            }
                        }
                    }
                }
            }
        })

        bankProListLiveData.observe(lifecycleOwner, object : IStateObserver<List<ProDetail>> {
            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            override fun onStart() {
                // Loading is shown for the product request and cleared in onFinish.
                viewModel.isLoading.postValue(true)
            }

            override fun onSuccess(o: List<ProDetail>?) {
                val data = (o as List<ProDetail>?)
                // A null or empty list skips the capital check and makes the same car loan or
                // wallet choice. A non-empty list goes on to the capital check.
                if (data.isNullOrEmpty()) {
                    val updateData = CacheUtil.updateData
                    if (updateData != null && updateData.carLoanSwitch == 1) {
                        //查询车贷的banner
                        viewModel.getCarLoanBanner(
                            mapOf(
                                "locationId" to 62,
                                "userType" to CacheUtil.aorBPackage,
                            )
                        )
                    } else {
                        if (GlobalVariables.isOpenwalletPage) {
                            NavigationUtils.navigation("/home/home/walletNew")
                        } else {
                            //钱包列表
                            val userInfo = CacheUtil.userInfo
                            val url =
                                ConfigUrls.WALLET_LIST_EMPTY_URL + "id=" + userInfo?.userId
                            NavigationUtils.navigationWebView(
                                bundleOf("url" to url, "title" to "")
                            )
                        }
                        onHelperFinishCallBack?.invoke()
                    }
                } else {
                    //判断资金
                    viewModel.ifUserCapital(ifCapitalLiveData)
                }
            }

            // An empty product result does nothing, and the callback is not invoked.
            override fun onEmpty(code: String?, message: String?) {

            }

        })

        // This observes the view model's shared LiveData rather than a local one, so any value
        // posted to it reaches this observer, including values from requests this helper did not
        // make.
        viewModel.carLoanBannerResponse.observe(lifecycleOwner, object : IStateObserver<List<Banner>> {
            // The banner request leaves the loading flag unchanged; onStart and onFinish are
            // empty.
            override fun onStart() {

            }

            override fun onSuccess(o: List<Banner>?) {
                val data = (o as List<Banner>?)
                // No banners means the wallet fallback runs, followed by the callback.
                if (data.isNullOrEmpty()) {
                    if (GlobalVariables.isOpenwalletPage) {
                        NavigationUtils.navigation("/home/home/walletNew")
                    } else {
                        //钱包列表
                        val userInfo = CacheUtil.userInfo
                        val url =
                            ConfigUrls.WALLET_LIST_EMPTY_URL + "id=" + userInfo?.userId
                        NavigationUtils.navigationWebView(
                            bundleOf("url" to url, "title" to "")
                        )
                    }
                    onHelperFinishCallBack?.invoke()
                } else {
                    val updateData = CacheUtil.updateData
                    // The switch is read again when the banners arrive. If it is no longer 1, the
                    // wallet fallback runs instead of opening a banner.
                    if (updateData != null && updateData.carLoanSwitch == 1) {
                        // carLoanWhere is set before the banner opens. Only data[0] is used, and
                        // any other banners are ignored.
                        GlobalVariables.carLoanWhere = 1
                        // With a null activity no banner opens, but the callback below still runs.
                        activity?.let { activity ->
                            activity.navigationBannerDetail(
                                activity,
                                lifecycleOwner,
                                data[0],
                                viewModel,
                                this@BankProAndCarLoanHelper
                            )
                        }
                        onHelperFinishCallBack?.invoke()
                    } else {
                        if (GlobalVariables.isOpenwalletPage) {
                            NavigationUtils.navigation("/home/home/walletNew")
                        } else {
                            //钱包列表
                            val userInfo = CacheUtil.userInfo
                            val url =
                                ConfigUrls.WALLET_LIST_EMPTY_URL + "id=" + userInfo?.userId
                            NavigationUtils.navigationWebView(
                                bundleOf("url" to url, "title" to "")
                            )
                        }
                        onHelperFinishCallBack?.invoke()
                    }
                }
            }

            override fun onFinish() {

            }

            // An empty banner result goes to the wallet fallback and ends the flow.
            override fun onEmpty(code: String?, message: String?) {
                if (GlobalVariables.isOpenwalletPage) {
                    NavigationUtils.navigation("/home/home/walletNew")
                } else {
                    //钱包列表
                    val userInfo = CacheUtil.userInfo
                    val url =
                        ConfigUrls.WALLET_LIST_EMPTY_URL + "id=" + userInfo?.userId
                    NavigationUtils.navigationWebView(
                        bundleOf("url" to url, "title" to "")
                    )
                }
                onHelperFinishCallBack?.invoke()
            }

        })

    }

    /**
     * Replaces any previously stored callback, so later results invoke only the callback from the
     * most recent call.
     */
    fun start(onHelperFinishCallBack: (() -> Unit)? = null) {
        this.onHelperFinishCallBack = onHelperFinishCallBack
        // With the switch off, the wallet opens and the callback runs before start returns, with
        // no network request.
        if (GlobalVariables.isOpenProSwitch) {
            viewModel.bankProProductPage(
                mapOf("isHome" to 2),
                bankProListLiveData
            )
        } else {
            if (GlobalVariables.isOpenwalletPage) {
                NavigationUtils.navigation("/home/home/walletNew")
            } else {
                //钱包列表
                val userInfo = CacheUtil.userInfo
                val url =
                    ConfigUrls.WALLET_LIST_EMPTY_URL + "id=" + userInfo?.userId
                NavigationUtils.navigationWebView(
                    bundleOf("url" to url, "title" to "")
                )
            }
            onHelperFinishCallBack?.invoke()
        }
    }

}
