/*
 * Shows the amount due and the repayment card for one loan order, lets the user switch cards and
 * starts the repayment. Intent extras feed initPageInfo, whose repaymentInfo result fills the
 * amount and card label. The confirm button builds a request from that loaded data, or from a card
 * picked on the card list page, and the initiate result opens either a message-verify page or a
 * submission page and then finishes this activity. Both the toolbar and hardware back open a
 * retention dialog, and a successful reason report closes the page. bankCardInfo, bankCardId and
 * isFetchInfo are shared across callbacks to decide which card is sent and when onResume reloads.
 */
package com.zendelia.loan.apiloan.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.collection.arrayMapOf
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityConfirmRepaymentLayoutBinding
import com.zendelia.loan.apiloan.dialog.WithdrawBackInterceptDialog
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.RequestCode
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.constant.Constants
import com.zendelia.loan.common.constant.ConstantsRequest
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.model.apiloan.BankCardListResult
import com.zendelia.loan.model.apiloan.ConfirmReceiveInfo
import com.zendelia.loan.model.apiloan.ReasonItem
import com.zendelia.loan.model.apiloan.RepaymentInfo
import com.zendelia.loan.model.apiloan.RepaymentInitiate
import dagger.hilt.android.AndroidEntryPoint
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Description: <支付还款页><br>
 */
@PageLabel(code = "ysr5006", name = "支付还款页")
@AndroidEntryPoint
@Route(path = "/apiLoan/repaymentConfirm")
class RepaymentConfirmActivity : Hilt_RepaymentConfirmActivity() {

    /**
     * Created lazily with this activity as owner, so the same ApiLoanViewModel and its LiveData
     * are reused across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ApiLoanViewModel::class.java] }
    override val getViewModel: BaseViewModel
        get() = viewModel
    private lateinit var binding: ActivityConfirmRepaymentLayoutBinding

    /**
     * Replaced with a new dialog each time showInterceptDialog runs, so dismiss acts on the latest
     * one.
     */
    private var backInterceptDialog: WithdrawBackInterceptDialog? = null

    private var orderNo: String? = null
    private var productId: Int? = null
    private var loanSerialNumber: String? = null
    private var periods: String? = null

    /**
     * Set only by a card picked on the card list page and cleared on every successful info load.
     * While null, the loaded info's own card is used for both the request and the next page.
     */
    private var bankCardInfo: ConfirmReceiveInfo.BankCard? = null
    /**
     * Holds "-1" until the repayment info loads or a card is picked. The UNBIND_CARD_RESULT check
     * compares against this value.
     */
    private var bankCardId = "-1"

    /**
     * This starts true, so the first onResume fetches even though onCreate has already fetched
     * once. Later it is set only by a bind-success event or by UNBIND_CARD_RESULT.
     */
    private var isFetchInfo = true

    /**
     * The toolbar back button opens the same retention dialog as the hardware back key instead of
     * leaving at once.
     */
    override fun onBackBtnClick() {
        showInterceptDialog()
    }

    override fun addInterfaceListener() {
        // A successful bind elsewhere only raises the flag; the reload happens at the next
        // onResume.
        EventBusManager.getInstance().register("bank_card_bind_success", object : EventCallback<String> {
            override fun function(data: String?) {
                isFetchInfo = true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleOwner is set so LiveData expressions in the layout follow this activity's
        // lifecycle.
        binding = DataBindingUtil.setContentView<ActivityConfirmRepaymentLayoutBinding>(this, R.layout.activity_confirm_repayment_layout).apply {
            tvRepayAmount.setNumberTypeFace(true)
            lifecycleOwner = this@RepaymentConfirmActivity
        }

        // If extras exist but the key is missing, Bundle.getInt gives 0. If there are no extras,
        // productId stays null.
        productId = intent?.extras?.getInt("product_id")
        // These getString calls default to an empty string rather than null when the key is
        // missing.
        orderNo = intent?.extras?.getString("order_no", "")
        loanSerialNumber = intent?.extras?.getString("loanSerialNumber", "")
        periods = intent?.extras?.getString("periods", "")

        setTitleBar("支付还款")

        setListener()
        subscribeUi()
        initPageInfo()
    }

    private fun initPageInfo() {
        // The same four keys are sent on every reload, whether it comes from onCreate or from
        // onResume.
        val info = arrayMapOf(
            "loanProductId" to productId,
            "orderNo" to orderNo,
            "periods" to periods,
            "loanSerialNumber" to loanSerialNumber,
        )
        viewModel.repaymentInfo(info)
    }

    private fun setListener() {
        binding.tvConfirm.setSingleClick {
            // The card label is empty until info loads or a card is picked, so this blocks
            // confirming with no card shown.
            if (binding.tvBankCard.text.toString().isEmpty()) {
                ToastUtils.showShort("请先选择还款卡")
                return@setSingleClick
            }
            val info = mutableMapOf<String, Any?>()
            viewModel.repaymentInfoResponse.value?.data?.run {
                // amount, quota and repayAmount all carry the loaded repayAmount. Nothing is sent
                // if repaymentInfoResponse has no data yet.
                info["loanProductId"] = intent?.extras?.getInt("product_id")
                info["orderNo"] = orderNo
                info["periods"] = periods
                info["amount"] = repayAmount
                info["quota"] = repayAmount
                info["repayAmount"] = repayAmount
                info["buriedFieldsJson"] = PointBuriedPageList.getFromPageAndCurrentPageJson()
                // A picked card wins over the card from the loaded info.
                if (bankCardInfo != null) {
                    info["bankCard"] = bankCardInfo?.bankCardNo
                    info["bankCardId"] = bankCardInfo?.id
                } else {
                    info["bankCard"] = bankCardNo
                    info["bankCardId"] = id
                }
                viewModel.repaymentInitiate(info as Map<String, Any>)
            }
        }

        binding.chooseBankCard.setOnClickListener {
            // The result comes back through onActivityResult under RequestCode.CHANGE_BANK_CARD.
            NavigationUtils.navigationForResult(this@RepaymentConfirmActivity, "/apiLoan/bankCardList", bundleOf(
                "product_id" to intent?.extras?.getInt("product_id"),
                "product_name" to intent?.extras?.getString("product_name"),
                "whether_former_the_card" to CommonTypeEnums.BindType.REPAYMENT.type
            ), RequestCode.CHANGE_BANK_CARD)
        }

    }

    private fun showInterceptDialog() {
        // The first callback only dismisses the dialog. The second reports the selected reasons
        // and typed feedback.
        backInterceptDialog = WithdrawBackInterceptDialog({ backInterceptDialog?.dismiss() },
            { reasonItems: List<ReasonItem>, inputContent: String ->
                val joinToString = reasonItems.filter {
                    it.selected
                }.joinToString(",") {
                    // Each selected reason is turned into a code from its position in
                    // REFUSE_REPAYMENT_REASON_ITEMS. The last entry maps to "5" and any other
                    // index i maps to i + 6, so indexes 0 and 2 give "6" and "8". A reason not
                    // found gives -1 and so also yields "5". Codes are joined with commas, for
                    // example "6,8".
                    val id = Constants.REFUSE_REPAYMENT_REASON_ITEMS.indexOf(it.reason)
                    if (id == Constants.REFUSE_REPAYMENT_REASON_ITEMS.lastIndex) {
                        "5"
                    } else {
                        (id + 6).toString()
                    }
                }
                val info = mapOf(
                    "orderNo" to orderNo,
                    "withdraw" to joinToString.trim(),
                    "feedback" to inputContent
                )
                viewModel.refuseWithdrawReason(info as Map<String, Any>)
            }).apply {
            setDialogType("giveUpRepaymentBack")
        }
        backInterceptDialog?.let { showFragmentDialog(it) }
    }

    // 拦截物理返回键，弹出挽留弹窗
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down half is consumed, so pressing back shows the dialog and does not close
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
        ) {
            showInterceptDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun subscribeUi() {
        // Each observer turns the loading view on in onStart and off in onFinish, and onEmpty
        // toasts the server message.
        viewModel.repaymentInfoResponse.observe(this, object : IStateObserver<RepaymentInfo> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onSuccess(data: RepaymentInfo?) {
                data?.run {
                    // Any earlier picked card is dropped, so after a reload the label and the
                    // request both use the server's card again.
                    bankCardId = id.toString()
                    bankCardInfo = null
                    binding.tvRepayAmount.text = repayAmount
                    discountAmount = "-${discountAmount}元"
                    // Shows the bank name with the last four characters of the card number, so a
                    // number ending 6789 appears as Name(6789).
                    binding.tvBankCard.text = "$bankName(${bankCardNo.substring(bankCardNo.length - 4,bankCardNo.length)})"
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })

        viewModel.repaymentInitiateResponse.observe(this, object : IStateObserver<RepaymentInitiate> {
            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onSuccess(data: RepaymentInitiate?) {
                data?.run {
                    // needVerify == 1 routes to the message-verify page, which also gets the card
                    // id. Otherwise the submission page opens. Either way this activity finishes,
                    // so back does not return here.
                    if (needVerify == 1) {
                        NavigationUtils.navigation("/apiLoan/repaymentMessageVerify", bundleOf(
                            "product_id" to productId,
                            "order_no" to orderNo,
                            "quota" to viewModel.repaymentInfoResponse.value?.data?.repayAmount,
                            "periods" to periods,
                            "serial_number" to serialNumber,
                            "bank_card" to (bankCardInfo?.bankCardNo ?: viewModel.repaymentInfoResponse.value?.data?.bankCardNo),
                            "bank_card_id" to (bankCardInfo?.id ?: viewModel.repaymentInfoResponse.value?.data?.id)
                        ))
                        finish()
                    } else {
                        NavigationUtils.navigation("/apiLoan/repaymentSubmission", bundleOf(
                            "product_id" to productId,
                            "quota" to viewModel.repaymentInfoResponse.value?.data?.repayAmount,
                            "periods" to periods,
                            "bank_card" to (bankCardInfo?.bankCardNo ?: viewModel.repaymentInfoResponse.value?.data?.bankCardNo),
                            "serial_number" to serialNumber,
                            "order_no" to orderNo
                        ))
                        finish()
                    }
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })

        // No loading view is shown for the reason report. Only success closes the page, and a
        // failure leaves the user here with a toast.
        viewModel.refuseWithdrawReasonResponse.observe(this, object : IStateObserver<Any> {
            override fun onStart() {}

            override fun onFinish() {}

            override fun onSuccess(data: Any?) {
                finish()
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, such as leaving the card list without choosing, keeps the current
        // card unchanged.
        if (resultCode == RESULT_CANCELED) return
        // UNBIND_CARD_RESULT carries the ids of the cards just unbound, and the current card id is
        // compared against that list. A match sets the flag so onResume reloads the repayment
        // info. The early return keeps this result out of the request-code handling below.
        if(resultCode == ConstantsRequest.UNBIND_CARD_RESULT){
            val list = ArrayList<String>()
            data?.getStringArrayListExtra("bind_bank_card_id_list")?.let {
                list.addAll(it)
            }
            if (list.contains(bankCardId)) {
                isFetchInfo = true
            }
            return
        }
        when (requestCode) {
            RequestCode.CHANGE_BANK_CARD -> {
                // The picked item is copied into ConfirmReceiveInfo.BankCard so the confirm and
                // navigation code can read bankCardNo and id from one type. bankCardId is updated
                // so a later unbind of this card triggers a reload.
                data?.extras?.getParcelable<BankCardListResult.BankCardItem>("bank_card")?.let {
                    val bankCard = ConfirmReceiveInfo.BankCard(it.bankId, it.bankCardNo, it.bankName, it.mobileNo, it.id, it.userId)
                    bankCardInfo = bankCard
                    bankCardId = bankCard.id.toString()

                    val bankCardNo = bankCard.bankCardNo
                    binding.tvBankCard.text = "${bankCard.bankName}(${bankCardNo.substring(bankCardNo.length - 4, bankCardNo.length)})"
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(isFetchInfo){
            // The flag is cleared before fetching, so later resumes skip reloading until an event
            // or an unbind result raises it again.
            isFetchInfo = false
            initPageInfo()
        }
    }
}
