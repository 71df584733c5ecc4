/*
 * Drives the bill screen's no-data area. Tapping the apply button, either directly or after a
 * confirmation dialog, asks the bank-loan view model for an API product page, which arrives in a
 * private LiveData. An observer on that LiveData logs a click-point event named by the button
 * text, adding product ids when there are any. The tap also logs an exposure event and shows
 * loading until ExposureHelper calls back.
 */
package com.zendelia.loan.home.ext

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.home.viewmodels.WalletViewModel
import com.zendelia.loan.model.common.ProDetail

/**
 * All views are nullable and used through safe calls, so a missing view is skipped. noDataLayout
 * is only styled in init and is not kept.
 */
class BillNoDataUtil(
    private val lifecycleOwner: LifecycleOwner,
    private val context: FragmentActivity,
    private val walletViewModel: WalletViewModel,
    private val bankLoanViewModel: BankLoanBusinessViewModel,
    private val normalText: TextView?,
    private val simpleText: TextView?,
    private val noDataTip: TextView?,
    private val noDataSmallTip: TextView?,
    private val applyNodataBtn: TextView?,
    private val normalAndSimpleLayout: LinearLayout?,
    noDataLayout: TextView?,
) {

    /**
     * goNext fills this through apiProductPage, and the observer in init reads it; only onSuccess
     * reacts.
     */
    private var apiProListLiveData = MutableLiveData<BaseResult<List<ProDetail>>>()

    init {


        noDataLayout?.setNumberTypeFace(true)


        // The observer is bound to lifecycleOwner, so LiveData removes it once that owner is
        // destroyed.
        apiProListLiveData.observe(lifecycleOwner, object : IStateObserver<List<ProDetail>> {
            override fun onStart() {

            }

            override fun onChanged(result: BaseResult<List<ProDetail>>?) {
                super.onChanged(result)
            }

            override fun onFinish() {

            }

            override fun onEmpty(message: String?, code: String?) {

            }

            // A null or empty list maps to 1 and a non-empty one to 0. For example, products with
            // ids 3 and 7 send the event with "3,7".
            override fun onSuccess(data: List<ProDetail>?) {
                data.run {
                    if (this == null || this.isEmpty()) {
                        1
                    } else {
                        0
                    }
                }.let {
                    if (it == 0) {
                        this.let {
                            data?.let { list ->
                                list.map { it.id }.joinToString(",")
                            } ?: kotlin.run {
                                null
                            }
                        }?.let {
                            ClickPointBuriedEvent(context)
                                .setKeyName("${applyNodataBtn?.text}").setKeyContent("账单-API网贷曝光位").start(it)
                        } ?: kotlin.run {
                            ClickPointBuriedEvent(context)
                                .setKeyName("${applyNodataBtn?.text}").setKeyContent("账单-API网贷曝光位").start()
                        }
                    } else {
                        // A null or empty result still logs the exposure event, just without ids.
                        ClickPointBuriedEvent(context)
                            .setKeyName("${applyNodataBtn?.text}").setKeyContent("账单-API网贷曝光位").start()
                    }
                }
            }
        })


        // If the CommonUtils package check is true, goNext runs only from the dialog's confirm
        // callback.
        applyNodataBtn?.setSingleClick {
            if (!CommonUtils.isOppoMarketingPackage()) {
                goNext()
            } else {
                AskPermissionBeforeDialog("您正在申请网络借贷产品", {
                    goNext()
                }).also { context.showFragmentDialog(it) }
            }
        }
    }

    /**
     * Requests the products, logs exposure position 0, and then sets loading on; the
     * ExposureHelper callback turns loading off again.
     */
    private fun goNext() {
        bankLoanViewModel.apiProductPage(apiProListLiveData)
        CommonBuriedUtils.exposurePositionTriggerBuried(context, 0)
        bankLoanViewModel.isLoading.postValue(true)
        ExposureHelper(context, lifecycleOwner, bankLoanViewModel).start(8) {
            bankLoanViewModel.isLoading.postValue(false)
        }
    }

    /**
     * The from value is ignored; the call only hides the normal/simple layout.
     */
    fun start(from: Int) {
        normalAndSimpleLayout?.visibility = View.GONE
    }

}
