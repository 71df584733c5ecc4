/*
 * Lists the bank cards for a product and lets the user pick one, remove one, or open the bind-card
 * page to add one. onCreate wires data binding and the adapter, subscribes to the view model's
 * list and removal responses, and then requests the list. Picking a card returns it to the caller
 * and closes the page. A successful removal records the id, reloads the list and sets a result
 * carrying every id removed so far. Coming back from the bind-card page with a non-cancelled
 * result reloads the list.
 */
package com.zendelia.loan.apiloan.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.adapter.BankCardAdapter
import com.zendelia.loan.apiloan.databinding.ActivityPaymentAcountLayoutBinding
import com.zendelia.loan.apiloan.listener.OnAdapterClickListener
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.RequestCode
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.constant.ConstantsRequest
import com.zendelia.loan.model.apiloan.BankCardListResult
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @description :选择银行卡账户
 */
@PageLabel(code = "ysr1024", name = "选择银行卡页")
@AndroidEntryPoint
@Route(path = "/apiLoan/bankCardList")
class BankCardAccountActivity :   Hilt_BankCardAccountActivity(), OnAdapterClickListener {
    /**
     * Ids of cards removed while this page is open; it grows with each successful removal and is
     * sent back whole in every removal result.
     */
    private var unBindCardList = arrayListOf<String>()
    /**
     * Id of the latest removal request, read when that request succeeds; a second tap before the
     * first answer overwrites it.
     */
    private var removingCardId: String? = null
    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this).get(ApiLoanViewModel::class.java)
    }
    private lateinit var binding: ActivityPaymentAcountLayoutBinding
    private lateinit var adapter: BankCardAdapter
    override val getViewModel: BaseViewModel get() {
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored whatever the request code, so only a non-cancelled
        // bind-card result triggers a reload.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        if (requestCode == RequestCode.BIND_CARD_SUCCESS_REQUEST_CODE) {
            requestBankCards()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_payment_acount_layout)
        binding.data = viewModel
        adapter = BankCardAdapter(this)
        binding.recyclerView.adapter = adapter
        // Without a lifecycle owner, LiveData expressions bound in the layout would not update.
        binding.lifecycleOwner = this
        setTitleBar("选择银行卡")
        subscribeUi()
        initPageInfo()
        setListener()
    }

    private fun initPageInfo(){
        requestBankCards()
    }
    private fun requestBankCards(){
        // Null when the intent has no extras; if extras exist but lack the key, Bundle.getInt
        // gives 0, which is then sent as productId.
        val productId =  intent?.extras?.getInt( "product_id")
        val mapValue = mapOf(
            "productId" to productId
        )
        viewModel.bankCardList(mapValue)
    }
    private fun setListener(){
        binding.llAddCard.let {
            it.setSingleClick {
                //跳转绑定银行卡页
                val isSelectBank = intent?.extras?.getBoolean( "is_select_bank",false)
                val productId = intent?.extras?.getInt( "product_id")
                val productName = intent?.extras?.getString( "product_name","")
                val orderNo = intent?.extras?.getString( "order_no","")
                val whetherFormerTheCard =
                    intent?.extras?.getInt( "whether_former_the_card", CommonTypeEnums.BindType.REAR_STRAPPING_CARD.type)
                // Forwards the caller's extras to the bind-card page, defaulting to false, empty
                // strings and the rear strapping card bind type when a key is missing; the request
                // code lets onActivityResult reload the list after a bind.
                val bundle = bundleOf(
                    "is_select_bank" to isSelectBank ,
                    "product_id" to productId,
                    "product_name" to productName,
                    "order_no" to orderNo,
                    "whether_former_the_card" to whetherFormerTheCard,
                )
                NavigationUtils.navigationForResult(this, "/apiLoan/bindCard", bundle, RequestCode.BIND_CARD_SUCCESS_REQUEST_CODE)
            }
        }
    }
    private fun subscribeUi() {
        viewModel.bankCardListResponse.observe(this,object : IStateObserver<BankCardListResult>{
            override fun onStart() {

            }

            override fun onEmpty(errorCode: String?, errorMessage: String?) {
            }

            override fun onFinish() {

            }

            override fun onSuccess(data: BankCardListResult?) {
                data?.let{
                    // A null payload leaves the current list as it is.
                    adapter.setList(it)
                }
            }
        })
        viewModel.removeBankCardResponse.observe(this,object: IStateObserver<Any>{
            override fun onStart() {
                // Loading starts and stops only through this observer, so list requests show no
                // loading state here.
                handleLoading(true)
            }

            override fun onEmpty(errorCode: String?, errorMessage: String?) {
                ToastUtils.showShort(errorMessage)
            }

            override fun onFinish() {
                handleLoading(false)
            }

            override fun onSuccess(data: Any?) {
                ToastUtils.showShort("解绑成功")
                // With a null id nothing is recorded, but the reload and the result still happen.
                removingCardId?.let { unBindCardList.add(it) }
                requestBankCards()
                // The result reuses this page's launching intent, so the id list is added to the
                // caller's extras; a later onItemClicked replaces this result with RESULT_OK.
                setResult(ConstantsRequest.UNBIND_CARD_RESULT,intent.putExtra("bind_bank_card_id_list", unBindCardList))
            }
        })
    }
    override fun onItemClicked(data: BankCardListResult.BankCardItem) {
        // The card item goes into the intent as an extra, so it must be Parcelable or
        // Serializable.
        setResult(Activity.RESULT_OK,Intent().putExtra("bank_card",data))
        finish()
    }

    override fun onRemoveClicked(position: Int) {
        // The id is recorded only once the removal succeeds.
        removingCardId = position.toString()
        viewModel.removeBankCard(mapOf(
            "productId" to intent?.extras?.getInt("product_id") ,
            "bankCardId" to position
        ))
    }
}
