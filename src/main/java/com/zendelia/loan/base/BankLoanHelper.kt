/*
 * Runs a capital check for a chosen exposure path and routes the user by its result. start stores
 * the path in buriedPath and asks the view model to fill ifCapitalLiveData, which the observer
 * registered in init handles. With capital and moneyGte2w it requests the bank product list, and a
 * non-empty list opens the bank detail web view. With no capital but an online product it writes a
 * home status and opens the capital page. Other outcomes log a position exposure and start
 * ExposureHelper, with code 10 for path 4 and code 2 otherwise.
 */
package com.zendelia.loan.base

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.ProDetail

class BankLoanHelper(
    private var activity: FragmentActivity?,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: BankLoanBusinessViewModel
) {

    /**
     * 埋点路径
     */
    private var buriedPath = 0

    /**
     * Written by viewModel.ifUserCapital. The capital observer in init reacts to it.
     */
    private val ifCapitalLiveData = MutableLiveData<BaseResult<IfCapital>>()
    /**
     * Requested only when the user has capital and moneyGte2w is set.
     */
    private var bankProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()

    init {
        ifCapitalLiveData.observe(lifecycleOwner, object : IStateObserver<IfCapital> {
            // An empty capital result always falls back to ExposureHelper code 2, even when
            // buriedPath is 4.
            override fun onEmpty(code: String?, message: String?) {
                //曝光统计
                CommonBuriedUtils.exposurePositionTriggerBuried(
                    CommonModule.context,
                    triggerPosition = 0
                )
                ExposureHelper(activity, lifecycleOwner, viewModel).start(2)
            }

            override fun onFinish() {
                viewModel.isLoading.postValue(false)
            }

            override fun onStart() {
                // The loading flag is raised for the capital request and cleared in onFinish;
                // postValue lets either call come from any thread.
                viewModel.isLoading.postValue(true)
            }

            override fun onSuccess(o: IfCapital?) {
                val data = (o as IfCapital?)
                // A null result triggers nothing: no navigation and no exposure.
                data?.let { capital ->
                    if (capital.hasCapital) {
                        // For example, hasCapital true with moneyGte2w true requests products,
                        // while hasCapital true with moneyGte2w false takes the exposure fallback.
                        if (capital.moneyGte2w) {
                            viewModel.bankProProductPage(
                                mapOf("isHome" to 2),
                                bankProListLiveData
                            )
                        } else {
                            //曝光统计
                            CommonBuriedUtils.exposurePositionTriggerBuried(
                                CommonModule.context,
                                triggerPosition = 0
                            )
                            // After start(4) this becomes start(10, null, {}), and after start(2)
                            // it becomes start(2).
                            if (buriedPath == 4) {
                                ExposureHelper(activity, lifecycleOwner, viewModel).start(10,
                                    null,
                                    {})
                            } else {
                                ExposureHelper(activity, lifecycleOwner, viewModel).start(2)
                            }

                        }
                    } else {
                        if (capital.hasOnlineProduct) {
                            // The home status is cached before navigating, and the capital page
                            // receives the current buriedPath as where_pos.
                            CacheUtil.setHomeStatus("-1001")
                            NavigationUtils.navigation(
                                "/bankLoan/capital",
                                bundleOf("where_pos" to buriedPath)
                            )
                        } else {
                            //曝光统计
                            CommonBuriedUtils.exposurePositionTriggerBuried(
                                CommonModule.context,
                                triggerPosition = 0
                            )
                            // This uses the same path-4 choice as the branch with capital.
                            if (buriedPath == 4) {
                                ExposureHelper(activity, lifecycleOwner, viewModel).start(10,
                                    null,
                                    {})
                            } else {
                                ExposureHelper(activity, lifecycleOwner, viewModel).start(2)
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
                viewModel.isLoading.postValue(true)
            }

            override fun onSuccess(o: List<ProDetail>?) {
                val data = (o as List<ProDetail>?)
                // A null list and an empty list are handled the same way, by the exposure
                // fallback.
                if (data.isNullOrEmpty()) {
                    //曝光统计
                    CommonBuriedUtils.exposurePositionTriggerBuried(
                        CommonModule.context,
                        triggerPosition = 0
                    )
                    if (buriedPath == 4) {
                        ExposureHelper(activity, lifecycleOwner, viewModel).start(
                            10,
                            null,
                            {})
                    } else {
                        ExposureHelper(activity, lifecycleOwner, viewModel).start(2)
                    }

                } else {
                    // Any non-empty list opens the bank detail web view; the list contents are not
                    // passed on.
                    NavigationUtils.navigationBankDetailWebView()
                }
            }

            // An empty product result does nothing here, so no exposure or navigation follows.
            override fun onEmpty(code: String?, message: String?) {

            }

        })
    }

    /**
     * Each call starts a new capital check. Results arrive only through the observers registered
     * in init.
     */
    fun start(buriedPath: Int) {
        // This reads the path passed to this call, so the product display event fires for path 2.
        // It is skipped when activity is null.
        if (buriedPath == 2) {
            activity?.let {
                val productDisplayBuriedPoint = ProductDisplayBuriedPointEvent(it)
                productDisplayBuriedPoint.productDisplayBuriedPoint(
                    null,
                    position = CommonEnums.ProductPointPosition.OTHER
                )
            }
        }
        // The field is set before the request so that the observers read this call's path.
        this.buriedPath = buriedPath
        viewModel.ifUserCapital(ifCapitalLiveData)
    }
}
