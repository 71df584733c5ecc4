/*
 * Shows the page after a repayment is submitted: a withdrawable loan offer, a single banner, and
 * buttons to view repayment progress or take the offer. onCreate reads the order extras, wires
 * click handlers, registers LiveData observers, and then fires the product and banner requests.
 * The withdraw-product response fills withdrawData, which the submit button later reads. That
 * button either navigates directly or, for whole-process products, requests an examine result
 * whose observer decides where to go.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityRepaymentSubmissionLayoutBinding
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.base.ext.navigationBannerDetail
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.WithdrawProducts
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/apiLoan/repaymentSubmission")
@AndroidEntryPoint
@PageLabel(code = "ysr5007", name = "还款提交页")
class RepaymentSubmissionActivity : Hilt_RepaymentSubmissionActivity() {
    private lateinit var binding : ActivityRepaymentSubmissionLayoutBinding
    /**
     * Returned through getViewModel to the base activity; it also serves the banner and
     * examine-result requests. All three view models are created lazily and scoped to this
     * activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[PersonCenterViewModel::class.java] }
    private val bankLoanViewModel by lazy { ViewModelProvider(this)[BankLoanBusinessViewModel::class.java] }
    private val viewModelApi by lazy { ViewModelProvider(this)[ApiLoanViewModel::class.java] }
    override val getViewModel: BaseViewModel
        get() = viewModel
    /**
     * Copied from the launching intent and only forwarded to the progress page. getInt yields 0
     * when extras exist but lack the key, and null only when there are no extras.
     */
    private var productId : Int ?= null
    private var orderNo : String ?= null
    private var serialNumber : String ?= null
    /**
     * Stays null until the withdraw-product response has a status-3 item, and is replaced on each
     * later successful response.
     */
    private var withdrawData : WithdrawProducts.WithdrawProductsItem ?= null
    private var banner : List<Banner> ?= null
    /**
     * The title-bar back and the hardware back key both go to the repayment bill page and close
     * this screen.
     */
    override fun onBackBtnClick() {
        NavigationUtils.navigation("/home/mine/repaymentBill")
        finish()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN is handled and consumed by returning true, so the default back
        // behaviour never runs for this key.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN){
            onBackBtnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repayment_submission_layout)
        binding.lifecycleOwner = this
        setTitleBar("还款提交")
        productId = intent?.extras?.getInt("product_id")
        orderNo = intent?.extras?.getString("order_no")
        serialNumber = intent?.extras?.getString("serial_number")
        // Listeners and observers are registered before initPageInfo issues the requests whose
        // results they handle.
        setListener()
        subscribeUi()
        initPageInfo()
    }
    private fun initPageInfo(){
        viewModelApi.withdrawCashProduct()
        // The banner slot is selected by locationId 6 and the user type cached in CacheUtil.
        viewModel.getIndexBannerByDoubleTwo(mapOf("locationId" to 6,"userType" to
                CacheUtil.aorBPackage
        ))
    }
    private fun setListener() {
        binding.submissionClick.setSingleClick {
            // When withdrawData is still null, the == true test is false, so the else branch runs
            // with null id and order values.
            if(withdrawData?.wholeProcess == true){
                // Whole-process products need a server check first, and the examineResultResponse
                // observer performs the navigation.
                viewModel.examineResult(mapOf("loanProductId" to withdrawData?.id,"orderNo" to withdrawData?.orderId) as Map<String, Any>)
            }else{
                NavigationUtils.navigation("/apiLoan/receive/organ",bundleOf("product_id" to withdrawData?.id, "order_no" to withdrawData?.orderId))
            }
        }
        binding.submissionStateClick.setSingleClick {
            NavigationUtils.navigation("/apiLoan/repaymentProgress", bundleOf("product_id" to productId, "order_no" to orderNo, "serial_number" to serialNumber))
            // Finishing here keeps this page out of the back stack once progress is shown.
            finish()
        }
        binding.submissionBanner.setOnClickListener {
            // Only the first banner is shown and opened. A null or empty list makes the click do
            // nothing.
            banner?.let {
                if(it.isNotEmpty()){
                    navigationBannerDetail(this,this,it[0],bankLoanViewModel,this)
                }
            }
        }
    }
    private fun subscribeUi() {
        bankLoanViewModel.isLoading.observe(this, Observer {
            // A null loading value counts as not loading.
            handleLoading(it == true)
        })
        viewModelApi.withdrawProductsResponse.observe(this, object : IStateObserver<WithdrawProducts> {
            override fun onEmpty(code: String?, msg: String?) {
                binding.submissionApiLayout.visibility = View.GONE
            }
            override fun onSuccess(data: WithdrawProducts?) {
                // For example, statuses [1, 3, 3] give index 1. With no status-3 item, index stays
                // -1 and the section is hidden.
                var index = -1
                data as WithdrawProducts?
                if(data != null){
                    // first product whose status is 3
                    for(i in data.indices){
                        if(data[i].status == 3){
                            index = i
                            break
                        }
                    }
                    if(index >= 0){
                        withdrawData = data[index]
                        binding.submissionApiLayout.visibility = View.VISIBLE
                        binding.repaymentAmount.text = data[index].amount.toString()
                        binding.repaymentContent.text = "额度由${data[index].agencyName}提供 | 额度有效期${data[index].expirationTime}天"
                        return
                    }
                    // A null payload changes nothing, which leaves both the layout and
                    // withdrawData as they were.
                    binding.submissionApiLayout.visibility = View.GONE
                }
            }
            override fun onStart() {
            }

            override fun onFinish() {
            }

        })
        viewModel.bannerByDoubleResponseTwo.observe(this, object : IStateObserver<List<Banner>> {
            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onSuccess(data: List<Banner>?) {
                data as List<Banner>?
                if(data != null && data.isNotEmpty()){
                    binding.submissionBanner.visibility = View.VISIBLE
                    banner = data
                    binding.submissionBanner.loadImage(data[0].imgUrl)
                    // Records an exposure of the first banner's id as a banner-type interactive
                    // ad.
                    BuriedUtils.interactiveAdBuriedPoint(data[0].id,this@RepaymentSubmissionActivity,
                        CommonEnums.InteractiveADType.TYPE_BANNER.type,false,false)
                }
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

        })
        viewModel.examineResultResponse.observe(this, object : IStateObserver<ExamineResult> {
            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onSuccess(data: ExamineResult?) {
                data as ExamineResult?
                if(data != null){
                    // Internal withdrawals stay in the app and pass the product name along with
                    // the id and order number.
                    if(data.internalWithdraw){
                        NavigationUtils.navigation("/apiLoan/confirm/receive",bundleOf("product_id" to withdrawData?.id, "product_name" to withdrawData?.textProName,"order_no" to withdrawData?.orderId))
                    }else{
                        // An external withdrawal opens jumpUrl in a web view with an empty title,
                        // after a withdraw event is recorded. A blank URL only shows a toast.
                        if(!StringUtils.isEmpty(data.jumpUrl)) {
                            CommonBuriedUtils.withdrawDeposit(this@RepaymentSubmissionActivity,withdrawData?.id.toString(),withdrawData?.orderId,CommonTypeEnums.ProductType.API_WHOLE_PROCESS)
                            NavigationUtils.navigationWebView(bundleOf("url" to data.jumpUrl, "title" to ""))
                        } else {
                            ToastUtils.showShort("提现地址为空")
                        }
                    }
                }
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

        })
    }
}
