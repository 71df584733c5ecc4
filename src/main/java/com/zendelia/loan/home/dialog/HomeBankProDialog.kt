/*
 * Shows a full-width dialog with one product's logo, name, labels, rate text and a random lender
 * count, plus an apply button and a close icon that appears only after three seconds. On create,
 * it asks the view model for protocol documents and observes the result; when any arrive, the
 * agreement row is shown and the apply button demands the checkbox. Across start and stop, the
 * observer is attached and removed and the close timer is started and cancelled. The back key is
 * consumed, so the dialog closes only through the apply button or the close icon.
 */
package com.zendelia.loan.home.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.arouter.utils.showMultipleProtocols
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.databinding.ItemProductLabelLayoutBinding
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.home.R
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.ProtocolAll
import org.json.JSONObject
import kotlin.random.Random

class HomeBankProDialog(
    context: Context,
    themeResId: Int = R.style.wechat_dialog,
    private val bankLoanViewModel: BankLoanBusinessViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val productBean: ProDetail,
    private val applyCLickListner: () -> Unit = {},
) : Dialog(context, themeResId) {

    // Filled by the view model's protocol request and observed with the lifecycle owner passed in,
    // not the dialog's own.
    private val getProtocolAll = MutableLiveData<BaseResult<ProtocolAll>>()

    // Kept so that onStop can remove exactly the observer that onCreate and onStart added.
    private var protocolObserver: IStateObserver<ProtocolAll>? = null

    /**
     * 埋点
     */
    private fun bankPromaidian(productBean: ProDetail) {
        // Only the close icon calls this, so it always reports isApply 0 with the fixed channel
        // "1", along with the product's name and id.
        CommonBuriedUtils.bankProApplyBtnBuried(
            CommonModule.context, StringUtils.strToJsonStr(
                JSONObject().apply {
                    put("productNameList", productBean.textProName)
                    put("productIdList", productBean.id)
                    put("applyChannel", "1")
                    put("isApply", 0)
                },
            ).toString(),
        )
    }


    private fun showData(productBean:ProDetail){
        findViewById<RecyclerView>(R.id.dialogBankRyLabel)?.let {
            it.adapter = object :
                BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductLabelLayoutBinding>>(R.layout.item_product_label_layout) {

                override fun convert(
                    holder: BaseDataBindingHolder<ItemProductLabelLayoutBinding>,
                    item: String,
                ) {
                    holder.dataBinding?.let {
                        it.tvLabel.background =
                            context.getDrawable(R.drawable.corner_2_f7f7f9)
                        it.tvLabel.text = item
                    }
                    holder.apply {
                        dataBinding?.tvLabel?.setTextColor(Color.parseColor("#999999"))
                    }
                }


            }.apply {
                // Splitting the fixed text on the ASCII comma gives two labels, and blank pieces
                // are dropped. Each label is drawn by convert above in grey on the rounded
                // background.
                addData(
                    "正规可靠,快速到账".split(",").filter { it.isNotBlank() },
                )
            }
        }

        findViewById<ImageView>(R.id.proImg)!!.loadImage(productBean.textProLogo)

        findViewById<TextView>(R.id.proName)!!.text = productBean.textProName
        //可借额度
        findViewById<TextView>(R.id.amonut)!!.text = "19,800.00"

        TextViewUtil.setTwoColor(findViewById<TextView>(R.id.tvProLilvBankDialog)!!,"年化利率低至7.2%起",6,10,"#666666","#2B5DF5")
        // nextInt excludes its upper bound, so the remaining slots run from 5 to 19 and the lender
        // count from 6342 to 9755. A new pair is drawn each time showData runs.
        val shengyumingNum = Random.Default.nextInt(5, 20)
        val fangkukehu = Random.Default.nextInt(6342, 9756)
        LogUtil.i(
            "随机数", "$fangkukehu" + "人已放款，剩余名额：$shengyumingNum"
        )
        findViewById<TextView>(R.id.todayLeft)!!.text = "$fangkukehu" + "人已放款，剩余名额$shengyumingNum"
    }


    // Fires onFinish once, 3000 ms after start; the 1000 ms ticks do nothing. Cancelling before
    // the end keeps the close icon hidden.
    private val mCountDownTimer = object : CountDownTimer(3000, 1000) {

        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            findViewById<ImageView>(R.id.closeImg)!!.visibility = View.VISIBLE
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_bank_pro_dialog)

        val window = window
        window?.apply {
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

        findViewById<TextView>(R.id.amonut)!!.setNumberTypeFace(true)

        showData(productBean)

        findViewById<Button>(R.id.homeBankBtnApply)!!.setOnClickListener {

            // The agreement row is visible only after the protocol observer has received a
            // non-empty list, so without protocols the apply click skips the checkbox check.
            if (findViewById<LinearLayout>(R.id.llProtocol)!!.visibility ==View.VISIBLE){
                if (!findViewById<CheckBox>(R.id.cbAgreement)!!.isAgree()){
                    ToastUtils.showShort("请阅读并且同意协议")
                    return@setOnClickListener
                }
                }

            // Lowers the cached dialog count by one on each accepted apply. The !! means a null
            // cached value throws here.
            CacheUtil.setHomeBankDialogNum(CacheUtil.getHomeBankDialogNum()!!-1)

            applyCLickListner()

            // Dismisses only while the dialog is showing and its decor view is still attached to a
            // window.
            if (isShowing&&(window!=null&&window!!.decorView!=null&&window!!.decorView.isAttachedToWindow)) {
                dismiss()
            }
        }

        findViewById<ImageView>(R.id.closeImg)!!.setOnClickListener {
            if (isShowing&&(window!=null&&window!!.decorView!=null&&window!!.decorView.isAttachedToWindow)) {
                bankPromaidian(productBean)
                dismiss()
            }
        }

        // Protocol documents for this product are requested once per onCreate, and the result is
        // delivered through getProtocolAll.
        bankLoanViewModel.getProtocolAll(
            mapOf(
                "packageType" to 216,
                "productIds" to productBean.id,
                "compliantNewPackage" to 1
            ,"ysrOnlineLoanFlag" to "1"
                ,"platformCode" to productBean.platformCode
            ) as Map<String, Any>,
            getProtocolAll
        )

        val observer = object :IStateObserver<ProtocolAll>{
            override fun onSuccess(result: ProtocolAll?) {
                result?.let { it1 ->
                    it1.loanProductList?.apply {
                        // An empty or null list leaves the agreement row hidden, and onEmpty does
                        // nothing, so a failed request just means no checkbox is required.
                        if (this.isNotEmpty()) {
                            findViewById<LinearLayout>(R.id.llProtocol)!!.visibility = View.VISIBLE
                            val nameList = mutableListOf<String?>()
                            val urlList = mutableListOf<String?>()
                            // Builds two parallel lists so that the protocol at position i keeps
                            // its name and url at the same index when passed to
                            // showMultipleProtocols.
                            for (index in 0 until this.size) {
                                nameList.add(this.get(index).name)
                                urlList.add(this.get(index).url)
                            }
                            findViewById<TextView>(R.id.tvPrivacyName)!!.showMultipleProtocols(nameList as List<String>,urlList as List<String>)
                        }
                    }
                }
            }

            override fun onEmpty(elseResult: String?, errorCode: String?) {

            }

            override fun onStart() {}
            override fun onFinish() {}

        }
        protocolObserver = observer
        getProtocolAll.observe(viewLifecycleOwner, observer)

    }


    override fun onStart() {
        super.onStart()
        // LiveData ignores a second observe call with the same observer and owner, so on the first
        // start this is a no-op. After onStop has removed the observer, this re-attaches it.
        protocolObserver?.let { getProtocolAll.observe(viewLifecycleOwner, it) }
        // The timer runs only while the close icon is still hidden. Because onStop cancels it, a
        // dialog stopped before three seconds restarts the full countdown here.
        if (findViewById<ImageView>(R.id.closeImg)?.visibility != View.VISIBLE) {
            mCountDownTimer.start()
        }
    }

    override fun onStop() {
        mCountDownTimer.cancel()
        // Detaches the observer so that results arriving while stopped do not touch the views;
        // onStart attaches it again.
        protocolObserver?.let { getProtocolAll.removeObserver(it) }
        super.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true for a back press consumes it, so the dialog does not close on back.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {

            //点击了返回键-----自己处理
            true
        } else super.onKeyDown(keyCode, event)
    }

}
