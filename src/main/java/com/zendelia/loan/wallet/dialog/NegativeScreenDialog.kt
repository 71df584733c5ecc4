/*
 * Shows one loan product in a top-aligned dialog stretched to full screen, with an estimated
 * amount, term, rate and interest, the loan protocols to agree to, and apply, cancel and back
 * buttons. build inflates the layout and stores the binding before initNegativeScreenData fills
 * the views and wires every button. Each button ends in onDismiss, which only calls the onFinish
 * callback, so actually closing the dialog is up to the caller; apply also calls applyCLick first.
 * onShowFragment and onHideFragment send page start and end events, and onResume makes the window
 * full-screen with a transparent status bar.
 */
package com.zendelia.loan.wallet.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.PageBuriedEvent
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.DateUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.home.databinding.DialogWalletNegativeScreenBinding
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.wallet.R
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal

@PageLabel(code = "ysr1043", name = "负一屏")
@WindowParam(fillHeight = false, gravity = Gravity.TOP)
class NegativeScreenDialog(
    private val context: FragmentActivity,
    private var productBean: ProductBean,
    private val bankLoanViewModel: BankLoanViewModel,
    private val bankLoanBusinessViewModel: BankLoanBusinessViewModel,
    private val onFinish: () -> Unit,
    private val applyCLick: () -> Unit

) : BaseDialogFragment() {
    /**
     * Stays null until build's binding callback runs; initNegativeScreenData uses it through a
     * safe call, so running it earlier would change nothing.
     */
    private var binding: DialogWalletNegativeScreenBinding? = null

    /**
     * 产品建议点位
     */
    private val productDisplay: ProductDisplayBuriedPointEvent by lazy {
        // Created on first access in onShowFragment and reused for later shows, always flagged as
        // shown in a window.
        ProductDisplayBuriedPointEvent(context)
            .setIsWindow(CommonTypeEnums.IsYes.YES)
    }

    /**
     * 初始化负一屏数据
     */
    private fun initNegativeScreenData() {
        // Cleared before the protocol check, so it is reset even when the method returns early
        // below.
        bankLoanBusinessViewModel.popRecommendProduct.value = null
        val protocolList =
            bankLoanViewModel.protocolAll.value?.data?.loanProductList ?: bankLoanViewModel.protocolAll.value?.data?.onlineLoanList
        // If the protocol data has neither list, the method stops here: no views are filled, no
        // pop record is saved and no click listeners are set.
        protocolList ?: return
        binding?.run {
            // Runs once per binding, only after the protocol list is found.
            bankLoanBusinessViewModel.negativeScreenSavePopRecord()
            tvProductName.text = productBean.textProName
            etAmount.setNumberTypeFace(true)
            ivProduct.loadImage(productBean.textProLogo, productBean.ysrOnlineLoanFlag() != 1)
            tvProductName.text = productBean.textProName ?: ""
            // Bank-type products always show a fixed 20000 amount and 12 periods, whatever their
            // own fields hold.
            if (productBean.isBankType()) {
                etAmount.setText("20000")
                etTerm.setText("12")
                bankLoanViewModel.protocolAll.value?.data?.loanProductList
                    ?: bankLoanViewModel.protocolAll.value?.data?.onlineLoanList
            } else {
                // The amount is truncated to an integer, and the term is the last comma-separated
                // entry, e.g. "3,6,12" gives "12".
                etAmount.setText(productBean.maxAmount?.toInt()?.toString() ?: "20000")
                etTerm.setText(productBean.loanPeriod?.split(",")?.lastOrNull() ?: "12")
            }
            // Without a yearly rate, the monthly interestRate is multiplied by 12, so the default
            // "0.5" becomes "6.0".
            var yearRate = productBean.yearRate
            if (yearRate == null) {
                yearRate = (((productBean.interestRate ?: "0.5")
                    .toDouble() * 12)).toString()
            }
            tvInterestRate.text = StringUtils.convert2decimal(yearRate.toDouble()) + "%"
            // Interest is amount × yearRate / 1200 × term: with 20000, 6.0 and 12 the monthly
            // factor is 0.005, giving 100 per month and "1200.00元". The factor keeps 10 decimals
            // rounded up, and the total is rounded half up to 2.
            tvInterest.text =
                BigDecimal(etAmount.text.toString()).multiply(
                    BigDecimal(yearRate).divide(
                        BigDecimal.valueOf(1200),
                        10,
                        BigDecimal.ROUND_CEILING
                    )
                ).multiply(BigDecimal(etTerm.text.toString()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元"
            // Daily interest is amount × yearRate / 36500, e.g. 20000 at 6.0 gives about 3.2877,
            // then multiplied by the day count from DateUtils.getDaysDifference().
            tvFirstInterest.text =
                StringUtils.convert2decimal((etAmount.text.toString().toInt() * (yearRate.toFloat() / 36500) * DateUtils.getDaysDifference()).toDouble()) + "元"
            llProtocol.visibility = View.VISIBLE
            // Names and URLs are added in the same loop, so index i in both lists refers to the
            // same protocol.
            val list = ArrayList<String>()
            val urlList = ArrayList<String>()
            for (i in protocolList.indices) {
                list.add(protocolList[i].name)
                urlList.add(protocolList[i].url)
            }
            tvPrivacyName.showMultipleProtocols(list, urlList)

            // Order matters: click events are sent, the apply source is set to the wallet tab and
            // applyCLick runs before onFinish is called.
            tvApply.setSingleClick {
                ClickPointBuriedEvent(tvApply)
                    .setKeyName(tvApply.text.toString())
                    .setKeyContent(productBean.textProName ?: "")
                    .start()
                CommonBuriedUtils.clickProductburied(context, CommonTypeEnums.ClikcType.APPLY_CLICK, CommonTypeEnums.PageLoca.OVERALL_PAGE, productBean)
                GlobalVariables.applySource = CommonEnums.ApplySource.WALLET_TAB
                applyCLick()
                onDismiss()
            }
            cbAgreement.setOnCheckedChangeListener { _, isChecked ->
                ClickPointBuriedEvent(cbAgreement)
                    .setKeyName("勾选协议")
                    .setKeyContent(if (isChecked) "勾选" else "取消勾选")
                    .start()
                // The apply button follows the checkbox, so it can only be used while the
                // agreement is ticked.
                tvApply.isEnabled = isChecked
            }
            ivBackHome.setSingleClick {
                ClickPointBuriedEvent(ivBackHome).setKeyName("回到钱包列表页")
                    .setKeyContent("回到钱包列表页")
                    .start()
                onDismiss()
            }
            tvCancel.setSingleClick {
                ClickPointBuriedEvent(tvCancel)
                    .setKeyName(tvCancel.text.toString())
                    .setKeyContent(productBean.textProName ?: "")
                    .start()
                CommonBuriedUtils.clickProductburied(context, CommonTypeEnums.ClikcType.GIVE_CLICKING, CommonTypeEnums.PageLoca.OVERALL_PAGE, productBean)
                onDismiss()
            }
        }

    }

    /**
     * 关闭负一屏
     */
    fun onDismiss() {
        onFinish()
    }

    /**
     * 设置沉浸式状态栏
     * @receiver Window
     */
    private fun Window.setTranslucentStatus() {
        this.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.statusBarColor = Color.TRANSPARENT
    }

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_wallet_negative_screen
        }
        onView {
            onBindingView<DialogWalletNegativeScreenBinding> {
                // The binding must be stored before initNegativeScreenData, which reads it through
                // binding?.run.
                this@NegativeScreenDialog.binding = this
                executePendingBindings()
                initNegativeScreenData()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //去除标题
        if (mDialog.window?.peekDecorView() == null) mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onHideFragment() {
        super.onHideFragment()
        PageBuriedEvent.Builder().build(this).pageEnd()
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, so the transparent status bar and the MATCH_PARENT width
        // and height are restored whenever the dialog comes back to the foreground.
        dialog?.window?.setTranslucentStatus()
        val lp = dialog?.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = lp

    }

    override fun onShowFragment() {
        super.onShowFragment()
        PageBuriedEvent.Builder().build(this).pageStart()
        // Reports this product as displayed in the dialog position each time the fragment is
        // shown.
        productDisplay.productDisplayBuriedPoint(productBean, CommonEnums.ProductPointPosition.DIALOG)
    }

}
